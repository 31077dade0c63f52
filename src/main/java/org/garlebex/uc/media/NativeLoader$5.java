package org.garlebex.uc.media;

import org.garlebex.vmp.Vmp;

/**
 * A Runnable that keeps its NativeLoader and passes itself to Vmp.call1 when run.
 */
class NativeLoader$5 implements Runnable {
    final NativeLoader this$0;

    NativeLoader$5(NativeLoader loader) {
        this$0 = loader;
    }

    public void run() {
        Vmp.call1(146, new Object[] { this });
    }
}
