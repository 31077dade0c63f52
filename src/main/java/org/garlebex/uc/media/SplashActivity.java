/*
 * An Activity that also listens for NGA welcome-ad events. Each lifecycle hook, permission result,
 * ad callback and helper forwards to Vmp.call1 with this as the first array element. Results that
 * come back are cast: Boolean for onKeyDown, the permission checks and access$002, and Integer for
 * getResourceId. A null result therefore throws NullPointerException on unboxing, and a result of
 * the wrong type throws ClassCastException. The permission list, the request code and canCloseAd
 * are held on the instance or class for Vmp to use. canCloseAd starts false.
 */
package org.garlebex.uc.media;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.sirius.nga.NGASDK;
import cn.sirius.nga.properties.NGAWelcomeListener;
import cn.sirius.nga.properties.NGAWelcomeProperties;
import cn.sirius.nga.properties.NGAdController;

import org.garlebex.vmp.Vmp;

// Method bodies are in Vmp.call1, selected by index.
public class SplashActivity extends Activity implements NGAWelcomeListener {
    private static final int REQ_PERMISSION_CODE = 1001;
    /**
     * Two permissions, phone state and external storage writing, held as a fixed array.
     */
    private static final String[] PERMISSIONS = {"android.permission.READ_PHONE_STATE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    private FrameLayout mAdContainer;
    private ViewGroup mConvertView;
    private NGAWelcomeProperties properties;
    private boolean canCloseAd = false;
    private ImageView splashHolder;
    /**
     * Static and not final, so a change made to it is visible to every SplashActivity instance.
     */
    private static int TIME_OUT = 1000;

    // Setter for canCloseAd, used from Vmp.
    static boolean access$002(SplashActivity activity, boolean value) {
        // The value is boxed to Boolean for the array, and the returned Boolean is unboxed, so a
        // null result throws.
        return (Boolean) Vmp.call1(121, new Object[]{activity, value});
    }

    @Override
    public void onRequestAd() {
        Vmp.call1(138, new Object[]{this});
    }

    @Override
    public <T extends NGAdController> void onReadyAd(T t) {
        Vmp.call1(137, new Object[]{this, t});
    }

    @Override
    public void onShowAd() {
        Vmp.call1(141, new Object[]{this});
    }

    @Override
    public void onClickAd() {
        Vmp.call1(131, new Object[]{this});
    }

    @Override
    public void onCloseAd() {
        Vmp.call1(132, new Object[]{this});
    }

    @Override
    public void onErrorAd(int code, String msg) {
        Vmp.call1(134, new Object[]{this, code, msg});
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Both arrays are passed as single elements of the Object array rather than spread out, so
        // Vmp receives four elements.
        Vmp.call1(139, new Object[]{this, requestCode, permissions, grantResults});
    }

    @Override
    public void onTimeTickAd(long time) {
        // time is boxed to Long before the call.
        Vmp.call1(142, new Object[]{this, time});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Vmp.call1(133, new Object[]{this, savedInstanceState});
    }

    protected void checkAndRequestPermission() {
        Vmp.call1(126, new Object[]{this});
    }

    private boolean hasNecessaryPMSGranted() {
        return (Boolean) Vmp.call1(124, new Object[]{this});
    }

    private boolean hasPermission(String permission) {
        return (Boolean) Vmp.call1(125, new Object[]{this, permission});
    }

    public void showAd() {
        Vmp.call1(143, new Object[]{this});
    }

    protected void closeAd() {
        Vmp.call1(127, new Object[]{this});
    }

    private void goToMainActivity() {
        Vmp.call1(123, new Object[]{this});
    }

    protected void initSdk(Activity activity, NGASDK.InitCallback callback) {
        Vmp.call1(130, new Object[]{this, activity, callback});
    }

    protected void initAdSdk() {
        Vmp.call1(129, new Object[]{this});
    }

    protected void fetchSplashAd() {
        Vmp.call1(128, new Object[]{this});
    }

    @Override
    protected void onResume() {
        Vmp.call1(140, new Object[]{this});
    }

    @Override
    protected void onPause() {
        Vmp.call1(136, new Object[]{this});
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super.onKeyDown is not called in Java here, so the key result is whatever Boolean Vmp
        // returns.
        return (Boolean) Vmp.call1(135, new Object[]{this, keyCode, event});
    }


    private int getResourceId(String name, String type){
        return (Integer) Vmp.call1(122, new Object[]{this, name, type});
    }
}
