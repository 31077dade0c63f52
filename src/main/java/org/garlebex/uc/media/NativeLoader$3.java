package org.garlebex.uc.media;

import android.graphics.drawable.Drawable;

import org.garlebex.vmp.Vmp;

/**
 * An image-loading task tied to a NativeLoader and a URL; onReceived passes itself and the
 * Drawable to Vmp.call1 under selector 145.
 */
class NativeLoader$3 extends LoadImageUtil {
    final NativeLoader this$0;

    public void onReceived(Drawable result) {
        Vmp.call1(145, new Object[] { this, result });
    }

    NativeLoader$3(NativeLoader loader, String url) {
        super(url);
        this$0 = loader;
    }
}
