/*
 * A Runnable tied to one RewardVideoLoader, whose run hands itself to Vmp.call1 under index 144.
 */
package org.garlebex.uc.media;

import org.garlebex.vmp.Vmp;

class RewardVideoLoader$1 implements Runnable {

    final RewardVideoLoader this$0;

    RewardVideoLoader$1(RewardVideoLoader loader) {
        this$0 = loader;
    }

    @Override
    public void run() {
        Vmp.call1(144, new Object[]{this});
    }
}
