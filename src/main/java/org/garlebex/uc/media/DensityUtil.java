/*
 * Converts between dp and px, reads the screen width in dp and the orientation, and changes the
 * orientation. Each method passes its Context or Activity, plus any value, to Vmp.call1 under a
 * fixed selector and unboxes the result. dp2px takes and returns int, while px2dp takes and
 * returns float, so fractional dp values survive.
 */
package org.garlebex.uc.media;

import android.app.Activity;
import android.content.Context;

import org.garlebex.vmp.Vmp;

public class DensityUtil {

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dp2px(Context context, int dpValue) {
        // The int argument is boxed for the Object array, and the result must be an Integer, or
        // the cast throws.
        return ((Integer) Vmp.call1(114, new Object[] { context, Integer.valueOf(dpValue) }))
                .intValue();
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static float px2dp(Context context, float pxValue) {
        return ((Float) Vmp.call1(117, new Object[] { context, Float.valueOf(pxValue) }))
                .floatValue();
    }

    /**
     * 获取屏幕宽度的dp值
     */
    public static float getScreenWidthDP(Context context) {
        return ((Float) Vmp.call1(116, new Object[] { context })).floatValue();
    }

    public static int getOrientation(Context context) {
        return ((Integer) Vmp.call1(115, new Object[] { context })).intValue();
    }

    /**
     * This takes an Activity rather than a plain Context and returns nothing.
     */
    public static void changeScreenOrientation(Activity activity) {
        Vmp.call1(113, new Object[] { activity });
    }
}
