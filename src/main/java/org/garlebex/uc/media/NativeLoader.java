/*
 * Drives an NGA SDK native ad and is its own NGANativeListener, so request, ready, error, click,
 * close, show and status-change events come back to this instance. It holds the views of an ad
 * card: title, description, score, icon, image, logo, click button and close area, inside a
 * container attached to the activity. Each method, public, private or callback, passes this and
 * its arguments to Vmp.call1 under its own selector and casts any result. NativeLoader$1 to $5
 * keep a reference to a loader for image loading, clicks and a Runnable.
 */
package org.garlebex.uc.media;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sirius.nga.properties.NGANativeAdData;
import cn.sirius.nga.properties.NGANativeController;
import cn.sirius.nga.properties.NGANativeListener;
import cn.sirius.nga.properties.NGANativeProperties;
import cn.sirius.nga.properties.NGAdController;

import java.util.Map;

import org.garlebex.vmp.Vmp;

public class NativeLoader implements NGANativeListener {
    private TextView mBtnClick;
    private ImageView mIvAppIcon;
    private ImageView mIvAppImg;
    private ImageView mIvAdLogo;
    private TextView mTvAppTitle;
    private TextView mTvAppDesc;
    private TextView mTvAppScore;
    private RelativeLayout mAdContainer;
    private FrameLayout mContainer;
    private Activity mActivity;
    private NGANativeController mController;
    private NGANativeProperties mProperties;
    private FrameLayout.LayoutParams layoutParams;
    private RelativeLayout close;
    /**
     * Public static sizes, 300 and 233, that callers can change before an ad card is built.
     */
    public static int interWidth = 300;
    public static int interHeight = 233;
    private NGANativeAdData mAdDataItem;

    /**
     * The access$ methods are static accessors that take a loader and return one of its views, its
     * container or its ad data, cast to the declared type.
     */
    static ImageView access$000(NativeLoader loader) {
        return (ImageView) Vmp.call1(166, new Object[] { loader });
    }

    static RelativeLayout access$100(NativeLoader loader) {
        return (RelativeLayout) Vmp.call1(167, new Object[] { loader });
    }

    static NGANativeAdData access$200(NativeLoader loader) {
        return (NGANativeAdData) Vmp.call1(168, new Object[] { loader });
    }

    static ImageView access$300(NativeLoader loader) {
        return (ImageView) Vmp.call1(169, new Object[] { loader });
    }

    static ImageView access$400(NativeLoader loader) {
        return (ImageView) Vmp.call1(170, new Object[] { loader });
    }

    static FrameLayout access$500(NativeLoader loader) {
        return (FrameLayout) Vmp.call1(171, new Object[] { loader });
    }

    private void close() {
        Vmp.call1(172, new Object[] { this });
    }

    private ViewGroup getDecorView() {
        return (ViewGroup) Vmp.call1(174, new Object[] { this });
    }

    private void showAd() {
        Vmp.call1(178, new Object[] { this });
    }

    /**
     * Takes the activity and a FrameLayout together and passes both, with this, to Vmp.call1.
     */
    public void init(Activity activity, FrameLayout fl) {
        Vmp.call1(180, new Object[] { this, activity, fl });
    }

    private void refreshAdContainer() {
        Vmp.call1(177, new Object[] { this });
    }

    /**
     * This private lookup takes a name and a resource type and unboxes an Integer id, like
     * ResFix.getResourceId(String, String) but with its own selector.
     */
    private int getResourceId(String idStr, String defType) {
        return ((Integer) Vmp.call1(175, new Object[] { this, idStr, defType })).intValue();
    }

    private void closeAd() {
        Vmp.call1(173, new Object[] { this });
    }

    public void hide() {
        Vmp.call1(179, new Object[] { this });
    }

    public void load() {
        Vmp.call1(181, new Object[] { this });
    }

    private void loadAd() {
        Vmp.call1(176, new Object[] { this });
    }

    @Override
    public void onRequestAd() {
        Vmp.call1(187, new Object[] { this });
    }

    @Override
    public void onAdStatusChanged(NGANativeAdData adData, int status, Map<String, String> param) {
        // The status is boxed and passed with the ad data and the parameter map, so the whole
        // status event reaches Vmp.call1 in one array.
        Vmp.call1(182, new Object[] { this, adData, Integer.valueOf(status), param });
    }

    @Override
    public <T extends NGAdController> void onReadyAd(T controller) {
        Vmp.call1(186, new Object[] { this, controller });
    }

    @Override
    public void onErrorAd(int code, String msg) {
        Vmp.call1(185, new Object[] { this, Integer.valueOf(code), msg });
    }

    @Override
    public void onClickAd() {
        Vmp.call1(183, new Object[] { this });
    }

    @Override
    public void onCloseAd() {
        Vmp.call1(184, new Object[] { this });
    }

    @Override
    public void onShowAd() {
        Vmp.call1(188, new Object[] { this });
    }
}
