/*
 * A Runnable that keeps the InterstitialLoader it was built for; run passes itself, with that
 * reference, to Vmp.call1.
 */
package org.garlebex.uc.media;

import org.garlebex.vmp.Vmp;

class InterstitialLoader$1 implements Runnable {
    final InterstitialLoader this$0;

    InterstitialLoader$1(InterstitialLoader loader) {
        this$0 = loader;
    }

    public void run() {
        Vmp.call1(97, new Object[] { this });
    }
}
