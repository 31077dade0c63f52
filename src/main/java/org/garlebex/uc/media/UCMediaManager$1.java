/*
 * A stateless init callback with no enclosing instance: success goes to index 68, and fail goes to
 * index 67 with its throwable.
 */
package org.garlebex.uc.media;

import cn.sirius.nga.NGASDK;

import org.garlebex.vmp.Vmp;

final class UCMediaManager$1 implements NGASDK.InitCallback {

    @Override
    public void success() {
        Vmp.call1(68, new Object[]{this});
    }

    @Override
    public void fail(Throwable throwable) {
        Vmp.call1(67, new Object[]{this, throwable});
    }

}
