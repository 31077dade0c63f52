/*
 * Static entry points for ads. The class holds one loader of each kind, built when the class
 * loads, plus a host Activity, a container and a context that all callers share. Every method
 * forwards its arguments to Vmp.call1. Because everything is static, this state is process-wide,
 * and the loaders exist before initContext or initLoader is called.
 */
package org.garlebex.uc.media;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import org.garlebex.vmp.Vmp;

// Method bodies are in Vmp.call1, selected by index.
public class UCMediaManager {
    public static final String TAG = "UC_MEDIA";
    public static FrameLayout mediaContainer;
    private static Context context;
    public static Activity mediaHost;
    /**
     * MEDIA_COUNT and isUnlimited are public and mutable, so any class can change them.
     */
    public static int MEDIA_COUNT = 0;

    /**
     * These are built in the static initializer, so an exception in a loader constructor surfaces
     * as ExceptionInInitializerError on the first use of this class.
     */
    private static BannerLoader bannerLoader = new BannerLoader();
    private static RewardVideoLoader rewardVideoLoader = new RewardVideoLoader();
    private static InterstitialLoader interstitialLoader = new InterstitialLoader();
    private static NativeLoader nativeLoader = new NativeLoader();
    public static boolean isUnlimited = true;

    // Accessor used by UCMediaManager$1, through Vmp.
    static void access$000() {
        Vmp.call1(98, new Object[0]);
    }

    public static void initContext(Context context) {
        Vmp.call1(104, new Object[]{context});
    }

    public static boolean canShowAD() {
        // The Boolean from Vmp is unboxed, so a null result throws NullPointerException.
        return (Boolean) Vmp.call1(99, new Object[0]);
    }

    public static void hideBanner() {
        Vmp.call1(102, new Object[0]);
    }

    public static void loadNative() {
        Vmp.call1(111, new Object[0]);
    }

    public static void loadBanner() {
        Vmp.call1(108, new Object[0]);
    }

    public static void loadBanner(boolean forceLoad) {
        // forceLoad is boxed to Boolean, and this overload uses index 109 while the no-argument
        // one uses 108.
        Vmp.call1(109, new Object[]{forceLoad});
    }

    public static void loadRewardVideo() {
        Vmp.call1(112, new Object[0]);
    }

    public static void loadInter() {
        Vmp.call1(110, new Object[0]);
    }

    public static void initLoader(Activity activity, FrameLayout group) {
        Vmp.call1(107, new Object[]{activity, group});
    }


    private static void initAdSDK() {
        Vmp.call1(103, new Object[0]);
    }

    public static int getResourceId(String name, String type) {
        return (Integer) Vmp.call1(101, new Object[]{name, type});
    }

    public static int getLayoutResourceId(String name) {
        return (Integer) Vmp.call1(100, new Object[]{name});
    }

    private static void initLoader() {
        Vmp.call1(106, new Object[0]);
    }

    private static void initController(Context context) {
        Vmp.call1(105, new Object[]{context});
    }

}
