/*
 * An interstitial ad loader for the NGA SDK that is also its own NGAInsertListener, so the SDK
 * reports request, ready, error, click, close and show back to this instance. Each method,
 * including each callback, passes this and its arguments to Vmp.call1 under its own selector. The
 * instance holds the activity, the properties, the controller and three load-state flags.
 */
package org.garlebex.uc.media;

import android.app.Activity;

import cn.sirius.nga.properties.NGAInsertController;
import cn.sirius.nga.properties.NGAInsertListener;
import cn.sirius.nga.properties.NGAInsertProperties;
import cn.sirius.nga.properties.NGAdController;

import org.garlebex.vmp.Vmp;

public class InterstitialLoader implements NGAInsertListener {

    private NGAInsertController mController;
    private NGAInsertProperties mProperties;
    private Activity hActivity;
    /**
     * The loaded, loading and showing flags all start false for each new loader.
     */
    private boolean isLoaded = false;
    private boolean isLoading = false;
    private boolean isShowing = false;

    /**
     * A static accessor that takes a loader and returns its insert controller, cast from the
     * Vmp.call1 result.
     */
    static NGAInsertController access$000(InterstitialLoader loader) {
        return (NGAInsertController) Vmp.call1(85, new Object[] { loader });
    }

    private void closeAd() {
        Vmp.call1(86, new Object[] { this });
    }

    public void preLoad() {
        Vmp.call1(95, new Object[] { this });
    }

    /**
     * The activity is passed along with this, so the loader is bound to it through that call.
     */
    public void init(final Activity activity) {
        Vmp.call1(87, new Object[] { this, activity });
    }

    public void load() {
        Vmp.call1(88, new Object[] { this });
    }

    @Override
    public void onRequestAd() {
        Vmp.call1(93, new Object[] { this });
    }

    @Override
    public <T extends NGAdController> void onReadyAd(T ad) {
        Vmp.call1(92, new Object[] { this, ad });
    }

    @Override
    public void onErrorAd(int code, String msg) {
        // The error code is boxed so it can travel in the Object array alongside this and msg.
        Vmp.call1(91, new Object[] { this, Integer.valueOf(code), msg });
    }

    @Override
    public void onClickAd() {
        Vmp.call1(89, new Object[] { this });
    }

    @Override
    public void onCloseAd() {
        Vmp.call1(90, new Object[] { this });
    }

    @Override
    public void onShowAd() {
        Vmp.call1(94, new Object[] { this });
    }
}
