package org.garlebex.uc.media;

import android.graphics.drawable.Drawable;

import org.garlebex.vmp.Vmp;

/**
 * An image-loading task tied to a NativeLoader and a URL; onReceived passes itself and the
 * Drawable to Vmp.call1 under selector 118.
 */
class NativeLoader$2 extends LoadImageUtil {
    final NativeLoader this$0;

    public void onReceived(Drawable result) {
        Vmp.call1(118, new Object[] { this, result });
    }

    NativeLoader$2(NativeLoader loader, String url) {
        super(url);
        this$0 = loader;
    }
}
