/*
 * Shows an NGA SDK banner inside a FrameLayout that is added over the activity's content. init
 * must run first: it stores the activity and builds the container and its layout params. load(top)
 * then sets top-centre or bottom-centre gravity on those params and calls loadAd, which clears the
 * current banner and requests a new one with mAdListener. When the SDK reports a ready ad, the
 * listener stores the controller and shows it. onCloseAd drops the controller, and hide empties
 * the container and closes the ad on the UI thread.
 */
package org.garlebex.uc.media;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGABannerController;
import cn.sirius.nga.properties.NGABannerListener;
import cn.sirius.nga.properties.NGABannerProperties;
import cn.sirius.nga.properties.NGAdController;

public class BannerLoader {

    private FrameLayout.LayoutParams mLayoutParams;
    private FrameLayout mFrameLayout;
    private NGABannerProperties mProperties;
    private Activity loaderActivity;
    private NGABannerController mController;
    /**
     * Banner width in dp, which SetBannerLayout converts to pixels. For example, 360 dp at density
     * 2.0 gives 720 px. It is read only when init builds the container, so changing it later does
     * not resize an existing banner.
     */
    public static int bannerWidth = 360;
    public static int notchHeight = 60;

    private void SetBannerLayout() {
        Log.i("UC_MEDIA", "BannerLoader SetBannerLayout:" + bannerWidth);
        mFrameLayout = new FrameLayout(loaderActivity);
        // WRAP_CONTENT height lets the loaded banner set the container's height, while the width
        // is fixed in pixels.
        mLayoutParams = new FrameLayout.LayoutParams(dip2px(bannerWidth), ViewGroup.LayoutParams.WRAP_CONTENT);
        // addContentView adds the container as an extra view over the current content and does not
        // replace it.
        loaderActivity.addContentView(mFrameLayout, mLayoutParams);
    }

    private void loadAd() {
        // Clears the previous banner and closes its controller before a new request targets the
        // same container.
        hide();
        mProperties = new NGABannerProperties(loaderActivity, Constants.APP_ID, Constants.BANNER_POS_ID, mFrameLayout);
        mProperties.setListener(mAdListener);
        // The result arrives asynchronously through mAdListener, not as a return value.
        NGASDKFactory.getNGASDK().loadAd(mProperties);
    }

    private void showAd() {
        Log.i("UC_MEDIA", "BannerLoader showAd：" + (mController != null));
        // mController is null until onReadyAd runs and becomes null again after onCloseAd, so this
        // guard skips the show in those windows.
        if (mController != null) {
            mController.showAd();
            Log.i("UC_MEDIA", "BannerLoader showAd");
        }

    }

    public int dip2px(float dpValue) {
        final float scale = loaderActivity.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating. For
        // example, 25 dp at density 1.5 is 37.5, plus 0.5 gives 38.0, which becomes 38 rather than
        // 37.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Must run before load, because load writes gravity into mLayoutParams, which is created here;
     * calling load first throws NullPointerException.
     */
    public void init(Activity activity, FrameLayout fl) {
        Log.i("UC_MEDIA", "BannerLoader initLoader");
        loaderActivity = activity;
        SetBannerLayout();
    }

    public void hide() {
        // The views and controller are touched inside runOnUiThread, which runs the block at once
        // on the UI thread or posts it there otherwise.
        loaderActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mFrameLayout != null) {
                    mFrameLayout.removeAllViews();
                }

                if (mController != null) {
                    mController.closeAd();
                }
            }
        });
        // This log line can be written before the posted block has run.
        Log.i("UC_MEDIA", "banner hide");
    }

    NGABannerListener mAdListener = new NGABannerListener() {

        @Override
        public void onRequestAd() {
            Log.i("UC_MEDIA", "onRequestAd");
        }

        @Override
        public <T extends NGAdController> void onReadyAd(T controller) {
            // The cast assumes the SDK hands back a banner controller for the banner properties
            // built in loadAd.
            mController = (NGABannerController) controller;
            Log.i("UC_MEDIA", "BannerLoader onReadyAd：" + (mController != null));
            showAd();
        }

        @Override
        public void onErrorAd(int code, String msg) {
            Log.i("UC_MEDIA", "onErrorAd errorCode:" + code + ", message:" + msg);
        }

        @Override
        public void onClickAd() {
            Log.i("UC_MEDIA", "onClickAd");
        }

        @Override
        public void onCloseAd() {
            // Clearing the controller makes a later showAd do nothing until another ad reports
            // ready.
            mController = null;
            Log.i("UC_MEDIA", "onCloseAd");
        }

        @Override
        public void onShowAd() {
            Log.i("UC_MEDIA", "onShowAd");
        }
    };

    public void load() {
        // The no-argument form places the banner at the top.
        load(true);
    }

    public void load(boolean top) {
        if (!top) {
            Log.i("UC_MEDIA", "BannerLoader -> edge load at BOTTOM");
            // This changes the gravity on the same params object the container was added with.
            mLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL; // 底部居中显示
        } else {
            mLayoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL; // 顶部居中显示
            Log.i("UC_MEDIA", "BannerLoader -> edge load at TOP");
        }
        loadAd();
    }

}
