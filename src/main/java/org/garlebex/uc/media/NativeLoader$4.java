package org.garlebex.uc.media;

import android.view.View;

import org.garlebex.vmp.Vmp;

/**
 * A click listener that keeps its NativeLoader; onClick passes itself and the clicked View to
 * Vmp.call1.
 */
class NativeLoader$4 implements View.OnClickListener {
    final NativeLoader this$0;

    NativeLoader$4(NativeLoader loader) {
        this$0 = loader;
    }

    public void onClick(View v) {
        Vmp.call1(165, new Object[] { this, v });
    }
}
