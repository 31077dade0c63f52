/*
 * An NGASDK.InitCallback tied to one SplashActivity that forwards both outcomes to Vmp.call1:
 * success uses index 120, and fail uses index 119 with its throwable.
 */
package org.garlebex.uc.media;

import cn.sirius.nga.NGASDK;

import org.garlebex.vmp.Vmp;

class SplashActivity$1 implements NGASDK.InitCallback {

    /**
     * Set once in the constructor and never read by any Java code in this class.
     */
    final SplashActivity this$0;

    SplashActivity$1(SplashActivity activity){
        this$0 = activity;
    }

    @Override
    public void success() {
        Vmp.call1(120, new Object[]{this});
    }

    @Override
    public void fail(Throwable throwable) {
        Vmp.call1(119, new Object[]{this, throwable});
    }
}
