/*
 * Holds the method bodies of the billing, ad, splash, layout, resource-lookup, device-info and
 * tracking classes in one switch. Each caller passes an index and its arguments, with this first
 * for instance methods. call1 runs the case for that index and returns its result, or null for
 * void bodies. The cases reach the callers' private fields and methods, and construct their inner
 * classes, through the reflection helpers at the end: field/get/set, call, make and callSuper.
 * Those helpers look members up by name, so renaming a field or method in a caller also means
 * changing the strings here. State lives in the calling classes' fields, not in Vmp.
 */
package org.garlebex.vmp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.gundam.sdk.shell.ChannelSdk;
import cn.oaid.OaidService;
import cn.sirius.nga.NGASDK;
import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGAInsertController;
import cn.sirius.nga.properties.NGAInsertListener;
import cn.sirius.nga.properties.NGAInsertProperties;
import cn.sirius.nga.properties.NGANativeAdData;
import cn.sirius.nga.properties.NGANativeController;
import cn.sirius.nga.properties.NGANativeListener;
import cn.sirius.nga.properties.NGANativeProperties;
import cn.sirius.nga.properties.NGAVideoController;
import cn.sirius.nga.properties.NGAVideoListener;
import cn.sirius.nga.properties.NGAVideoProperties;
import cn.sirius.nga.properties.NGAWelcomeListener;
import cn.sirius.nga.properties.NGAWelcomeProperties;
import cn.sirius.nga.properties.NGAdController;
import com.kuaishou.tracking.AdTracker;
import com.unity3d.player.UnityPlayer;

import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.garlebex.kuaishou.log.KuaishouLogManager;
import org.garlebex.resfix.ResFix;
import org.garlebex.uc.billing.UCBillingManager;
import org.garlebex.uc.media.BannerLoader;
import org.garlebex.uc.media.Constants;
import org.garlebex.uc.media.DensityUtil;
import org.garlebex.uc.media.InterstitialLoader;
import org.garlebex.uc.media.LoadImageUtil;
import org.garlebex.uc.media.NativeLoader;
import org.garlebex.uc.media.RewardVideoLoader;
import org.garlebex.uc.media.SplashActivity;
import org.garlebex.uc.media.UCMediaManager;
import org.garlebex.util.DeviceUtils;

/**
 * The bodies of the project's methods. Each method hands its index and arguments (an instance
 * method puts this first) to call1, whose case for that index is the method's body.
 */
public class Vmp {
    /**
     * Used as the log tag for every media-side case.
     */
    private static final String MEDIA_TAG = UCMediaManager.TAG;
    /**
     * Base name for building UCBillingManager's nested class names, such as BILLING + "$1$1" for
     * the login Runnable.
     */
    private static final String BILLING = "org.garlebex.uc.billing.UCBillingManager";
    /**
     * Package prefix for make and post; the class name is appended, e.g. MEDIA + "NativeLoader$4".
     */
    private static final String MEDIA = "org.garlebex.uc.media.";
    /**
     * Passing a Class as owner to get, set or call makes them work on static members.
     */
    private static final Class<?> UCB = UCBillingManager.class;
    private static final Class<?> UCM = UCMediaManager.class;

    /**
     * a is indexed by position: a[0] is the caller's this for instance methods, followed by that
     * method's parameters in order. An index that no case and no resource range covers throws
     * IllegalArgumentException.
     */
    public static Object call1(int index, Object[] a) {
        switch (index) {
        // UCBillingManager$1$1..$1$4: the receiver's work on the UI thread.
        case 38:
            // access$000 returns UCBillingManager's billing host (case 51 reads billingHost), so
            // login runs on the activity that init was given.
            ChannelSdk.login((Activity) call(UCB, "access$000"));
            return null;
        case 39:
            // val$sid is the sid captured by the Runnable that case 47 posts.
            Log.i(UCBillingManager.UC_TAG, "login succeeded, sid: " + get(a[0], "val$sid"));
            return null;
        case 50:
            // Shows the failure text captured as val$desc by the Runnable that case 46 posts.
            Toast.makeText((Activity) call(UCB, "access$000"), (String) get(a[0], "val$desc"),
                    Toast.LENGTH_SHORT).show();
            return null;
        case 66: {
            Bundle data = (Bundle) get(a[0], "val$data");
            // The current product id, as case 53 returns it. A null id is reported as 0. Otherwise
            // it must be a decimal number, e.g. "1024" becomes 1024L, or Long.parseLong throws.
            String productId = (String) call(UCB, "access$200");
            call(UCB, "access$400", data.getString("desc"), call(UCB, "access$300"),
                    productId == null ? 0L : Long.parseLong(productId));
            return null;
        }
        // UCBillingManager$1: the channel SDK's events.
        case 45: // init succeeded: log in
        case 47: // login succeeded: log the session
        case 46: // login failed: show the reason
        case 49: // paid: report the purchase
            // The index picks the Runnable: 45 gives $1$1, 47 gives $1$2, 46 gives $1$3, and
            // anything else (49) gives $1$4. The same a is used as constructor arguments, so each
            // Runnable's constructor must take the receiver followed by that event's argument, or
            // only the receiver for 45.
            post((Activity) call(UCB, "access$000"),
                    BILLING + (index == 45 ? "$1$1" : index == 47 ? "$1$2" : index == 46 ? "$1$3" : "$1$4"), a);
            return null;
        case 48:
            // The current product id plus the channel's failure text.
            UCBillingManager.onPayFail((String) call(UCB, "access$200"), (String) a[1]);
            return null;
        case 42:
            // Hands the billing host to access$100, whose body, case 52, calls exitApp with it.
            call(UCB, "access$100", call(UCB, "access$000"));
            return null;
        case 40:
        case 41:
        case 43:
        case 44:
            // log prints the name of the handler that led here, with its arguments.
            return log(UCBillingManager.UC_TAG, a);
        // UCBillingManager
        case 51:
            return get(UCB, "billingHost");
        case 52:
            call(UCB, "exitApp", a[0]);
            return null;
        case 53:
            return get(UCB, "curProductId");
        case 54:
            return get(UCB, "pendingProductAmount");
        case 55:
            call(UCB, "onPaySuccess", a[0], a[1], a[2]);
            return null;
        case 56:
            ((Activity) a[0]).finish();
            // Finishing alone would leave the process alive, so it is killed right after the
            // activity ends.
            Process.killProcess(Process.myPid());
            return null;
        case 57:
            Log.i(UCBillingManager.UC_TAG, "pay failed");
            if (UCBillingManager.remainCallback != null) {
                // An empty message goes to the game object named in remainCallback, calling its
                // onPayFail.
                RewardVideoLoader.sendMessage("", UCBillingManager.remainCallback, "onPayFail");
            }
            return null;
        case 58:
            // Reports the failed purchase with the amount stored by case 62 before the pay call,
            // then notifies the game.
            KuaishouLogManager.onGamePurchase((String) a[0], (String) get(UCB, "pendingProductAmount"),
                    false, (String) a[1]);
            call(UCB, "onPayFail");
            return null;
        case 59:
            Log.i(UCBillingManager.UC_TAG, "pay succeeded: " + a[0]);
            // The message is the purchase result text; nothing is sent when no game callback is
            // registered.
            if (UCBillingManager.remainCallback != null) {
                RewardVideoLoader.sendMessage((String) a[0], UCBillingManager.remainCallback,
                        "onPaySuccess");
            }
            return null;
        case 60:
            // Reports a successful purchase with an empty failure reason. a[2] is turned into a
            // String for the game's onPaySuccess.
            KuaishouLogManager.onGamePurchase((String) a[0], (String) a[1], true, "");
            call(UCB, "onPaySuccess", String.valueOf(a[2]));
            return null;
        case 61:
            try {
                // The JSON must hold payTitle, payDesc and payAmount as strings. A missing key or
                // malformed text ends in the catch, and null tells case 62 to fail the payment.
                org.json.JSONObject json = new org.json.JSONObject((String) a[0]);
                Object info = make(BILLING + "$ProxyPayInfo");
                set(info, "payTitle", json.getString("payTitle"));
                set(info, "payDesc", json.getString("payDesc"));
                set(info, "payAmount", json.getString("payAmount"));
                return info;
            } catch (org.json.JSONException | RuntimeException e) {
                return null;
            }
        case 62: {
            // parsePayInfo's body is case 61.
            Object info = call(UCB, "parsePayInfo", a[0]);
            if (info == null) {
                // Bad pay data fails at once, without reaching the channel.
                call(UCB, "onPayFail");
                return null;
            }
            set(UCB, "pendingProductAmount", get(info, "payAmount"));
            // The raw JSON text is passed again as the last argument, after the three fields
            // parsed from it.
            ChannelSdk.pay((Activity) get(UCB, "billingHost"), (String) get(info, "payTitle"),
                    (String) get(info, "payDesc"), (String) get(info, "payAmount"), (String) a[0]);
            return null;
        }
        case 63:
            set(UCB, "curProductId", a[0]);
            set(UCB, "curProductParams", a[1]);
            // The id and params are stored before pay runs, because the failure and success paths
            // read curProductId back through access$200.
            UCBillingManager.pay((String) a[1]);
            return null;
        case 64:
            ChannelSdk.exit((Activity) a[0]);
            return null;
        case 65:
            set(UCB, "billingHost", a[0]);
            // The receiver is registered before init, so it is already subscribed when init
            // reports success or failure.
            ChannelSdk.register((cn.gundam.sdk.shell.even.SDKEventReceiver) get(UCB, "receiver"));
            ChannelSdk.init((Activity) a[0], UCBillingManager.GAME_ID);
            return null;
        // UCMediaManager and UCMediaManager$1
        case 67:
            return log(MEDIA_TAG, a);
        case 68:
            // access$000's body sits in UCMediaManager; this case only forwards to it.
            call(UCM, "access$000");
            return null;
        case 98:
            call(UCM, "initLoader");
            return null;
        case 99:
            // Ads may show when the count is unlimited or at least one ad is left; a count of 0
            // without isUnlimited blocks loads in cases 108, 110 and 111.
            return UCMediaManager.isUnlimited || UCMediaManager.MEDIA_COUNT > 0;
        case 100:
            // The lookup uses the context stored by case 104, so it needs that case to have run
            // first; 0 comes back when the resource does not exist.
            return identifier((Context) get(UCM, "context"), (String) a[0], "layout");
        case 101:
            return identifier((Context) get(UCM, "context"), (String) a[0], (String) a[1]);
        case 102:
            ((BannerLoader) get(UCM, "bannerLoader")).hide();
            return null;
        case 103:
            // UCMediaManager$1 is the SDK's init callback, constructed with no arguments.
            initAds(UCMediaManager.mediaHost, make(MEDIA + "UCMediaManager$1"));
            return null;
        case 104:
            set(UCM, "context", a[0]);
            call(UCM, "initController", a[0]);
            return null;
        case 105:
            ResFix.setContext((Context) a[0]);
            return null;
        case 106:
            ((BannerLoader) get(UCM, "bannerLoader")).init(UCMediaManager.mediaHost,
                    UCMediaManager.mediaContainer);
            ((RewardVideoLoader) get(UCM, "rewardVideoLoader")).init(UCMediaManager.mediaHost);
            ((InterstitialLoader) get(UCM, "interstitialLoader")).init(UCMediaManager.mediaHost);
            ((NativeLoader) get(UCM, "nativeLoader")).init(UCMediaManager.mediaHost,
                    UCMediaManager.mediaContainer);
            return null;
        case 107:
            // Both statics are set before initAdSDK, since the init and loader cases read them.
            UCMediaManager.mediaHost = (Activity) a[0];
            UCMediaManager.mediaContainer = (FrameLayout) a[1];
            call(UCM, "initAdSDK");
            return null;
        case 108:
        case 109:
            // Case 109 carries a flag that, when true, loads the banner even if canShowAD says no;
            // case 108 always checks canShowAD.
            if ((index == 109 && (Boolean) a[0]) || UCMediaManager.canShowAD()) {
                ((BannerLoader) get(UCM, "bannerLoader")).load();
            }
            return null;
        case 110:
            if (UCMediaManager.canShowAD()) {
                ((InterstitialLoader) get(UCM, "interstitialLoader")).load();
            }
            return null;
        case 111:
            if (UCMediaManager.canShowAD()) {
                ((NativeLoader) get(UCM, "nativeLoader")).load();
            }
            return null;
        case 112:
            ((RewardVideoLoader) get(UCM, "rewardVideoLoader")).tryPlay();
            return null;
        // DensityUtil
        case 113: {
            Activity activity = (Activity) a[0];
            // Flips the screen: landscape becomes portrait, and portrait or undefined becomes
            // landscape.
            boolean landscape = DensityUtil.getOrientation(activity) == Configuration.ORIENTATION_LANDSCAPE;
            activity.setRequestedOrientation(landscape
                    ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            return null;
        }
        case 114:
            // Converts dp to px and rounds to nearest: 3 dp at density 1.5 is 4.5, plus 0.5 gives
            // 5.0, cast to 5.
            return (int) ((Integer) a[1] * density(a[0]) + 0.5f);
        case 115:
            return ((Context) a[0]).getResources().getConfiguration().orientation;
        case 116:
            // Screen width in dp: 1080 px at density 3.0 gives 360.0.
            return ((Context) a[0]).getResources().getDisplayMetrics().widthPixels / density(a[0]);
        case 117:
            // The reverse of case 114, with no rounding: 45 px at density 1.5 gives 30.0.
            return (Float) a[1] / density(a[0]);
        // SplashActivity and SplashActivity$1
        case 119:
            log(MEDIA_TAG, a);
            // access$002 sets a boolean field of the outer SplashActivity to true before the ad is
            // closed.
            call(SplashActivity.class, "access$002", get(a[0], "this$0"), true);
            call(get(a[0], "this$0"), "closeAd");
            return null;
        case 120:
            call(get(a[0], "this$0"), "fetchSplashAd");
            return null;
        case 121:
            set(a[0], "canCloseAd", a[1]);
            // The setter returns the value it stored.
            return a[1];
        case 122:
            return identifier((Context) a[0], (String) a[1], (String) a[2]);
        case 123: {
            Activity activity = (Activity) a[0];
            activity.startActivity(new Intent().setClassName(activity, Constants.MAIN_ACTIVITY));
            // The splash finishes after starting the main activity, so Back cannot return to it.
            activity.finish();
            return null;
        }
        case 124:
            // Every permission in PERMISSIONS must pass case 125; an empty list counts as all
            // granted.
            for (String permission : (String[]) get(SplashActivity.class, "PERMISSIONS")) {
                if (!(Boolean) call(a[0], "hasPermission", permission)) {
                    return false;
                }
            }
            return true;
        case 125:
            return ((Activity) a[0]).checkSelfPermission((String) a[1]) == PackageManager.PERMISSION_GRANTED;
        case 126:
            if ((Boolean) call(a[0], "hasNecessaryPMSGranted")) {
                // With the permissions already granted the ads start at once; otherwise case 139
                // decides when the system answers.
                call(a[0], "initAdSdk");
            } else {
                ((Activity) a[0]).requestPermissions((String[]) get(SplashActivity.class, "PERMISSIONS"),
                        (Integer) get(SplashActivity.class, "REQ_PERMISSION_CODE"));
            }
            return null;
        case 127:
            // Two signals are needed before leaving the splash. The first one only sets
            // canCloseAd, and the second goes to the main activity. Case 136 resets the flag on
            // pause, so a signal that arrives while the app is in the background does not count.
            if ((Boolean) get(a[0], "canCloseAd")) {
                call(a[0], "goToMainActivity");
            } else {
                set(a[0], "canCloseAd", true);
            }
            return null;
        case 128: {
            Activity activity = (Activity) a[0];
            // Landscape screens use the landscape splash position; every other orientation uses
            // the portrait one.
            String posId = DensityUtil.getOrientation(activity) == Configuration.ORIENTATION_LANDSCAPE
                    ? Constants.LAND_SPLASH_POS_ID : Constants.SPLASH_POS_ID;
            NGAWelcomeProperties properties = new NGAWelcomeProperties(activity, Constants.APP_ID, posId,
                    (ViewGroup) get(a[0], "mAdContainer"));
            // The SplashActivity itself is the listener, so the SDK's welcome callbacks come back
            // through its own methods into this switch.
            properties.setListener((NGAWelcomeListener) a[0]);
            set(a[0], "properties", properties);
            NGASDKFactory.getNGASDK().loadAd(properties);
            return null;
        }
        case 129:
            // SplashActivity$1, built with the activity as its outer instance, becomes the SDK
            // init callback that case 130 passes on.
            call(a[0], "initSdk", a[0], make(MEDIA + "SplashActivity$1", a[0]));
            return null;
        case 130:
            // a[0] is the caller's this, so the activity and callback come in a[1] and a[2].
            initAds((Activity) a[1], a[2]);
            return null;
        case 132:
        case 134:
            call(a[0], "closeAd");
            return null;
        case 133: {
            Activity activity = (Activity) a[0];
            // super.onCreate must run before setContentView. callSuper reaches Activity's version,
            // because a plain call to onCreate would dispatch back to SplashActivity.
            callSuper(SplashActivity.class, activity, "onCreate",
                    MethodType.methodType(void.class, Bundle.class), a[1]);
            ViewGroup view = (ViewGroup) LayoutInflater.from(activity)
                    .inflate(identifier(activity, "uc_splash", "layout"), null);
            set(activity, "mConvertView", view);
            activity.setContentView(view);
            set(activity, "mAdContainer", view.findViewById(identifier(activity, "splash_container", "id")));
            set(activity, "splashHolder", view.findViewById(identifier(activity, "splash_holder", "id")));
            // The ad is fetched only after the permission check, through case 126.
            call(activity, "checkAndRequestPermission");
            return null;
        }
        case 135: {
            int keyCode = (Integer) a[1];
            // Back and Home are consumed while the splash shows; any other key goes to the
            // superclass handler.
            if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
                return true;
            }
            return callSuper(SplashActivity.class, a[0], "onKeyDown",
                    MethodType.methodType(boolean.class, int.class, KeyEvent.class), a[1], a[2]);
        }
        case 136:
            callSuper(SplashActivity.class, a[0], "onPause", MethodType.methodType(void.class));
            set(a[0], "canCloseAd", false);
            return null;
        case 137:
            ((SplashActivity) a[0]).showAd();
            return null;
        case 139: {
            int[] results = (int[]) a[3];
            // Answers to other request codes are ignored.
            if (!a[1].equals(get(SplashActivity.class, "REQ_PERMISSION_CODE"))) {
                return null;
            }
            // An empty result array counts as denied. Any single denial sends the user to the main
            // activity without ads.
            boolean granted = results.length > 0;
            for (int result : results) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            call(a[0], granted ? "initAdSdk" : "goToMainActivity");
            return null;
        }
        case 140:
            callSuper(SplashActivity.class, a[0], "onResume", MethodType.methodType(void.class));
            // Set by a close signal or an earlier resume, the flag means the ad should end when
            // the user returns. Case 136 clears it on pause, so a normal pause and resume only
            // re-arms it.
            if ((Boolean) get(a[0], "canCloseAd")) {
                call(a[0], "closeAd");
            }
            set(a[0], "canCloseAd", true);
            return null;
        case 143:
            ((View) get(a[0], "splashHolder")).setVisibility(View.GONE);
            ((View) get(a[0], "mAdContainer")).setVisibility(View.VISIBLE);
            return null;
        case 131:
        case 138:
        case 141:
        case 142:
        case 156:
        case 161:
        case 162:
        case 89:
        case 93:
        case 182:
        case 183:
        case 185:
        case 187:
        case 188:
            // These bodies only log the name of the method that reached them, with its arguments.
            return log(MEDIA_TAG, a);
        // RewardVideoLoader and RewardVideoLoader$1
        case 144:
            // access$000 yields the outer loader's hActivity, per case 148.
            Toast.makeText((Activity) call(RewardVideoLoader.class, "access$000", get(a[0], "this$0")),
                    "Video is loading, please wait", Toast.LENGTH_SHORT).show();
            return null;
        case 148:
            return get(a[0], "hActivity");
        case 149:
            // a[0] is the message, a[1] the game object and a[2] the method; UnitySendMessage
            // takes object, method, message, so the order changes here.
            UnityPlayer.UnitySendMessage((String) a[1], (String) a[2], (String) a[0]);
            return null;
        case 150:
        case 151:
        case 152:
        case 153: {
            // 150 and 152 both store the "reward" callback, 151 "rewardClose" and 153
            // "rewardFail"; each stores the game object, method and id into statics named prefix +
            // Id, Object and Function, which send reads back.
            String callback = index == 151 ? "rewardClose" : index == 153 ? "rewardFail" : "reward";
            set(RewardVideoLoader.class, callback + "Id", a[0]);
            set(RewardVideoLoader.class, callback + "Object", a[1]);
            set(RewardVideoLoader.class, callback + "Function", a[2]);
            return null;
        }
        case 154: {
            set(a[0], "hActivity", a[1]);
            NGAVideoProperties properties = new NGAVideoProperties((Activity) a[1], Constants.APP_ID,
                    Constants.REWARDED_VIDEO_POS_ID);
            // The loader is its own listener, so the SDK's video callbacks come back through cases
            // 157 to 160.
            properties.setListener((NGAVideoListener) a[0]);
            set(a[0], "properties", properties);
            ((RewardVideoLoader) a[0]).loadAd();
            return null;
        }
        case 155:
            set(a[0], "isVideoReady", false);
            NGASDKFactory.getNGASDK().loadAd((NGAVideoProperties) get(a[0], "properties"));
            return null;
        case 157:
            send("rewardClose");
            set(a[0], "isVideoReady", false);
            ((RewardVideoLoader) a[0]).loadAd();
            return null;
        case 158:
            send("reward");
            return null;
        case 159:
            log(MEDIA_TAG, a);
            set(a[0], "isVideoReady", false);
            // rewardFail is sent only when the game asked to play and is waiting; a background
            // load that fails stays silent.
            if ((Boolean) get(a[0], "isPlayOnLoad")) {
                set(a[0], "isPlayOnLoad", false);
                send("rewardFail");
            }
            return null;
        case 160:
            set(a[0], "mController", a[1]);
            set(a[0], "isVideoReady", true);
            // When tryPlay asked while the video was loading, the video shows as soon as it is
            // ready.
            if ((Boolean) get(a[0], "isPlayOnLoad")) {
                set(a[0], "isPlayOnLoad", false);
                ((NGAVideoController) a[1]).showAd();
            }
            return null;
        case 163:
            if ((Boolean) get(a[0], "isVideoReady")) {
                ((NGAVideoController) get(a[0], "mController")).showAd();
            } else {
                set(a[0], "isPlayOnLoad", true);
                ((RewardVideoLoader) a[0]).loadAd();
                post((Activity) get(a[0], "hActivity"), MEDIA + "RewardVideoLoader$1", a[0]);
            }
            return null;
        // InterstitialLoader and InterstitialLoader$1
        case 85:
            return get(a[0], "mController");
        case 86:
        case 173: {
            // The field is cleared before closeAd runs, so a second close finds null and does
            // nothing.
            NGAdController controller = (NGAdController) get(a[0], "mController");
            set(a[0], "mController", null);
            if (controller != null) {
                controller.closeAd();
            }
            return null;
        }
        case 87: {
            set(a[0], "hActivity", a[1]);
            NGAInsertProperties properties = new NGAInsertProperties((Activity) a[1], Constants.APP_ID,
                    Constants.INTERSTITIAL_POS_ID);
            // The loader is its own listener for the SDK's interstitial callbacks (cases 89 to
            // 94).
            properties.setListener((NGAInsertListener) a[0]);
            set(a[0], "mProperties", properties);
            ((InterstitialLoader) a[0]).preLoad();
            return null;
        }
        case 88:
            // A second show request is ignored while one is on screen.
            if ((Boolean) get(a[0], "isShowing")) {
                return null;
            }
            if ((Boolean) get(a[0], "isLoaded")) {
                // The show is posted to the UI thread through InterstitialLoader$1, whose body is
                // case 97; without a loaded ad the request starts a load instead.
                post((Activity) get(a[0], "hActivity"), MEDIA + "InterstitialLoader$1", a[0]);
            } else {
                ((InterstitialLoader) a[0]).preLoad();
            }
            return null;
        case 90:
            set(a[0], "isShowing", false);
            call(a[0], "closeAd");
            ((InterstitialLoader) a[0]).preLoad();
            return null;
        case 91:
            set(a[0], "isLoading", false);
            set(a[0], "isLoaded", false);
            log(MEDIA_TAG, a);
            return null;
        case 92:
            set(a[0], "mController", a[1]);
            set(a[0], "isLoaded", true);
            set(a[0], "isLoading", false);
            return null;
        case 94:
            set(a[0], "isShowing", true);
            set(a[0], "isLoaded", false);
            return null;
        case 95:
            // At most one load runs at a time, and nothing loads while an unshown ad is kept.
            if (!(Boolean) get(a[0], "isLoading") && !(Boolean) get(a[0], "isLoaded")) {
                set(a[0], "isLoading", true);
                NGASDKFactory.getNGASDK().loadAd((NGAInsertProperties) get(a[0], "mProperties"));
            }
            return null;
        case 97:
            ((NGAInsertController) call(InterstitialLoader.class, "access$000", get(a[0], "this$0"))).showAd();
            return null;
        // NativeLoader and NativeLoader$1..$5
        case 164:
        case 118:
        case 145:
            ((ImageView) call(NativeLoader.class, index == 164 ? "access$000" : index == 118 ? "access$300"
                    : "access$400", get(a[0], "this$0"))).setImageDrawable((Drawable) a[1]);
            return null;
        case 146:
            ((FrameLayout) call(NativeLoader.class, "access$500", get(a[0], "this$0")))
                    .removeView((View) call(NativeLoader.class, "access$100", get(a[0], "this$0")));
            return null;
        case 165: {
            View v = (View) a[1];
            Object loader = get(a[0], "this$0");
            // The close button and the action button share this listener (case 180); the view id
            // tells them apart, and every other click goes to the ad data.
            if (v.getId() == identifier(v.getContext(), "native_ad_close", "id")) {
                ((NativeLoader) loader).hide();
            } else {
                ((NGANativeAdData) call(NativeLoader.class, "access$200", loader)).onClick(v);
            }
            return null;
        }
        case 166:
            return get(a[0], "mIvAppIcon");
        case 167:
            return get(a[0], "mAdContainer");
        case 168:
            return get(a[0], "mAdDataItem");
        case 169:
            return get(a[0], "mIvAppImg");
        case 170:
            return get(a[0], "mIvAdLogo");
        case 171:
            return get(a[0], "mContainer");
        case 172:
            // NativeLoader$5 is posted to the UI thread; closeAd then runs here at once, without
            // waiting for it.
            post((Activity) get(a[0], "mActivity"), MEDIA + "NativeLoader$5", a[0]);
            call(a[0], "closeAd");
            return null;
        case 174:
            return ((Activity) get(a[0], "mActivity")).getWindow().getDecorView();
        case 175:
            return identifier((Context) get(a[0], "mActivity"), (String) a[1], (String) a[2]);
        case 176:
            NGASDKFactory.getNGASDK().loadAd((NGANativeProperties) get(a[0], "mProperties"));
            return null;
        case 177: {
            View box = (View) get(a[0], "mAdContainer");
            // addView throws for a view that already has a parent, so the container is added only
            // the first time.
            if (box.getParent() == null) {
                ((FrameLayout) get(a[0], "mContainer")).addView(box,
                        (FrameLayout.LayoutParams) get(a[0], "layoutParams"));
            }
            return null;
        }
        case 178: {
            NGANativeAdData data = (NGANativeAdData) get(a[0], "mAdDataItem");
            ((TextView) get(a[0], "mTvAppTitle")).setText(data.getTitle());
            ((TextView) get(a[0], "mTvAppDesc")).setText(data.getDesc());
            ((TextView) get(a[0], "mTvAppScore")).setText(data.getScore());
            ((TextView) get(a[0], "mBtnClick")).setText(data.getButtonText());
            ((AsyncTask<?, ?, ?>) make(MEDIA + "NativeLoader$1", a[0], data.getIconUrl())).execute();
            ((AsyncTask<?, ?, ?>) make(MEDIA + "NativeLoader$2", a[0], data.getImgUrl())).execute();
            ((AsyncTask<?, ?, ?>) make(MEDIA + "NativeLoader$3", a[0], data.getLogoUrl())).execute();
            call(a[0], "refreshAdContainer");
            // Exposure is reported on the container after refreshAdContainer has attached it.
            data.exposure((View) get(a[0], "mAdContainer"));
            return null;
        }
        case 179:
            call(a[0], "close");
            return null;
        case 180: {
            Activity activity = (Activity) a[1];
            set(a[0], "mActivity", activity);
            set(a[0], "mContainer", a[2]);
            // The decor view is given only for layout parameters; with false the inflated root is
            // not attached, and case 177 adds it later.
            View root = LayoutInflater.from(activity).inflate(nativeId(a[0], "uc_native_ad", "layout"),
                    (ViewGroup) call(a[0], "getDecorView"), false);
            // Each pair maps a field name of the loader to the view id that fills it; rows can be
            // added here without touching the loop.
            String[][] views = { { "mAdContainer", "native_ad_container" }, { "close", "native_ad_close" },
                    { "mIvAppIcon", "native_ad_icon" }, { "mIvAppImg", "native_ad_img" },
                    { "mIvAdLogo", "native_ad_logo" }, { "mTvAppTitle", "native_ad_title" },
                    { "mTvAppDesc", "native_ad_desc" }, { "mTvAppScore", "native_ad_score" },
                    { "mBtnClick", "native_ad_action" } };
            for (String[] view : views) {
                set(a[0], view[0], root.findViewById(nativeId(a[0], view[1], "id")));
            }
            View.OnClickListener listener = (View.OnClickListener) make(MEDIA + "NativeLoader$4", a[0]);
            ((View) get(a[0], "mBtnClick")).setOnClickListener(listener);
            ((View) get(a[0], "close")).setOnClickListener(listener);
            set(a[0], "layoutParams", new FrameLayout.LayoutParams(
                    DensityUtil.dp2px(activity, NativeLoader.interWidth),
                    DensityUtil.dp2px(activity, NativeLoader.interHeight), Gravity.CENTER));
            NGANativeProperties properties = new NGANativeProperties(activity, Constants.APP_ID,
                    Constants.NATIVE_POS_ID);
            properties.setListener((NGANativeListener) a[0]);
            set(a[0], "mProperties", properties);
            return null;
        }
        case 181:
            // Closes the current ad before loading a new one.
            call(a[0], "closeAd");
            call(a[0], "loadAd");
            return null;
        case 184:
            call(a[0], "close");
            return null;
        case 186: {
            NGANativeController controller = (NGANativeController) a[1];
            set(a[0], "mController", controller);
            set(a[0], "mAdDataItem", controller.getAdList().get(0));
            call(a[0], "showAd");
            return null;
        }
        // LoadImageUtil
        case 189: {
            String url = (String) get(a[0], "url");
            // The stream is closed whatever happens. A read failure is logged and yields null, so
            // onReceived can get a null Drawable.
            try (InputStream in = new URL(url).openStream()) {
                return Drawable.createFromStream(in, url);
            } catch (IOException e) {
                Log.i(MEDIA_TAG, "image not read: " + url);
                return null;
            }
        }
        case 190:
            // doInBackground takes varargs, so a new Void[0] is passed as the single argument.
            return invoke(method(LoadImageUtil.class, "doInBackground", Void[].class), a[0],
                    (Object) new Void[0]);
        case 191:
            ((LoadImageUtil) a[0]).onReceived((Drawable) a[1]);
            return null;
        case 192:
            return invoke(method(LoadImageUtil.class, "onPostExecute", Drawable.class), a[0], a[1]);
        // ResFix
        case 195: {
            Context context = (Context) get(ResFix.class, "context");
            // Returns the dimension in pixels; a missing name gives id 0, and
            // getDimensionPixelSize then throws.
            return context.getResources().getDimensionPixelSize(identifier(context, (String) a[0],
                    (String) a[1]));
        }
        case 205:
            return identifier((Context) get(ResFix.class, "context"), (String) a[0], (String) a[1]);
        case 212:
            set(ResFix.class, "context", a[0]);
            return null;
        // DeviceUtils
        case 306:
            return Settings.Secure.getString(((Activity) a[0]).getContentResolver(), Settings.Secure.ANDROID_ID);
        case 307:
            return ((TelephonyManager) ((Context) a[0]).getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        case 308: {
            WifiManager wifi = (WifiManager) ((Context) a[0]).getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi.getConnectionInfo();
            // The Wi-Fi address is used only when Wi-Fi is on and has one; 0 means none, and then
            // the network interfaces are searched.
            if (wifi.isWifiEnabled() && info != null && info.getIpAddress() != 0) {
                return DeviceUtils.intToIp(info.getIpAddress());
            }
            return call(DeviceUtils.class, "getLocalIpAddress");
        }
        case 309:
        case 313:
            try {
                for (NetworkInterface network : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                    for (InetAddress address : Collections.list(network.getInetAddresses())) {
                        // 309 takes the first non-loopback IPv4 address that also passes
                        // isIPv4Address; 313 takes the first non-loopback IPv6 one. The result
                        // follows the order the interfaces are listed in.
                        if (!address.isLoopbackAddress() && (index == 309
                                ? address instanceof Inet4Address
                                        && (Boolean) call(DeviceUtils.class, "isIPv4Address", address.getHostAddress())
                                : address instanceof Inet6Address)) {
                            return address.getHostAddress();
                        }
                    }
                }
            } catch (SocketException e) {
                // With no readable interfaces the result is null.
                Log.i((String) get(DeviceUtils.class, "TAG"), "no network interfaces: " + e);
            }
            return null;
        case 310:
            return ((WifiManager) ((Context) a[0]).getApplicationContext().getSystemService(Context.WIFI_SERVICE))
                    .getConnectionInfo().getMacAddress();
        case 311:
            return OaidService.getOaid();
        case 312:
            return WebSettings.getDefaultUserAgent((Context) a[0]);
        case 314: {
            int ip = (Integer) a[0];
            return (ip & 0xFF) + "." + (ip >> 8 & 0xFF) + "." + (ip >> 16 & 0xFF) + "." + (ip >>> 24);
        }
        case 315: {
            // The -1 limit keeps empty trailing parts, so "1.2.3." yields four parts whose last
            // one fails; null yields none, so it is invalid.
            String[] parts = a[0] == null ? new String[0] : ((String) a[0]).split("\\.", -1);
            boolean valid = parts.length == 4;
            for (String part : parts) {
                valid &= part.matches("\\d{1,3}") && Integer.parseInt(part) <= 255;
            }
            return valid;
        }
        // KuaishouLogManager
        case 373:
            log(KuaishouLogManager.TAG, a);
            // Each tracking call is logged first, then forwarded with the same arguments.
            AdTracker.onCreateRole((String) a[0]);
            return null;
        case 374:
            log(KuaishouLogManager.TAG, a);
            AdTracker.onGamePurchase((String) a[0], (String) a[1], (Boolean) a[2], (String) a[3]);
            return null;
        case 375:
            log(KuaishouLogManager.TAG, a);
            AdTracker.onUpgradeRole((Integer) a[0]);
            return null;
        default:
            // Indexes 196 to 211 are single-name lookups whose type comes from RES_TYPES[index -
            // 196]; for example 203 gives "drawable". Slot 9 is null, but index 205 has its own
            // case that takes the type from a[1].
            if (index >= 196 && index <= 211) {
                return identifier((Context) get(ResFix.class, "context"), (String) a[0], RES_TYPES[index - 196]);
            }
            throw new IllegalArgumentException("no method body for index " + index);
        }
    }

    /** The resource types of ResFix's single-name lookups, from index 196 on. */
    private static final String[] RES_TYPES = { "anim", "animator", "array", "attr", "bool", "color", "dimen",
            "drawable", "id", null, "integer", "layout", "menu", "string", "style", "xml" };

    /** Logs the name of the method that Vmp runs for, with its arguments. */
    private static Object log(String tag, Object[] args) {
        // Frame 0 is log and frame 1 is call1, so frame 2 is the method that called call1, e.g. a
        // handler like onInitFailed.
        Log.i(tag, new Throwable().getStackTrace()[2].getMethodName() + " " + Arrays.toString(args));
        return null;
    }

    /** Sends the game the message of RewardVideoLoader's named callback. */
    private static void send(String callback) {
        Class<?> loader = RewardVideoLoader.class;
        // Reads the game object, method and id that cases 150 to 153 stored for this callback.
        RewardVideoLoader.sendMessage((String) get(loader, callback + "Id"), (String) get(loader, callback + "Object"),
                (String) get(loader, callback + "Function"));
    }

    private static void initAds(Activity activity, Object callback) {
        Map<String, Object> config = new HashMap<>();
        // appId is the only setting passed to the SDK.
        config.put("appId", Constants.APP_ID);
        NGASDKFactory.getNGASDK().init(activity, config, (NGASDK.InitCallback) callback);
    }

    private static int identifier(Context context, String name, String type) {
        // Resolves names against the context's own package, and returns 0 when no such resource
        // exists.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    private static int nativeId(Object loader, String name, String type) {
        // getResourceId's body is case 175, which resolves against the loader's mActivity.
        return (Integer) call(loader, "getResourceId", name, type);
    }

    private static float density(Object context) {
        return ((Context) context).getResources().getDisplayMetrics().density;
    }

    /** Creates the named Runnable with the given arguments and runs it on the host's UI thread. */
    private static void post(Activity host, String runnable, Object... args) {
        // args are constructor arguments, usually the outer instance first, so the Runnable runs
        // against the caller.
        host.runOnUiThread((Runnable) make(runnable, args));
    }

    // Reflection on the project's private and package-private members. owner is a Class for a
    // static member, else the instance.

    private static Field field(Object owner, String name) {
        // Searches the class and then its superclasses, so the first declaration found, the
        // nearest one, wins.
        for (Class<?> c = owner instanceof Class ? (Class<?>) owner : owner.getClass(); c != null;
                c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("no field " + name + " in " + owner);
    }

    private static Object get(Object owner, String name) {
        try {
            // For a Class owner the target is null, which reads a static field.
            return field(owner, name).get(owner instanceof Class ? null : owner);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Object owner, String name, Object value) {
        try {
            field(owner, name).set(owner instanceof Class ? null : owner, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean fits(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            // Primitive types are boxed for the check, so an Integer argument fits an int
            // parameter.
            Class<?> type = MethodType.methodType(types[i]).wrap().returnType();
            // A null fits any reference type but no primitive one.
            if (args[i] == null ? types[i].isPrimitive() : !type.isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static Method method(Class<?> c, String name, Class<?>... types) {
        try {
            // Needs the exact declared parameter types; unlike call, it does not match by argument
            // values.
            Method m = c.getDeclaredMethod(name, types);
            m.setAccessible(true);
            return m;
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Calls the method of that name whose parameters fit the arguments. */
    private static Object call(Object owner, String name, Object... args) {
        // Takes the first method with this name whose parameters fit, walking up through
        // superclasses. When overloads could both fit, the one found first in reflection order is
        // used.
        for (Class<?> c = owner instanceof Class ? (Class<?>) owner : owner.getClass(); c != null;
                c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && fits(m.getParameterTypes(), args)) {
                    m.setAccessible(true);
                    return invoke(m, owner instanceof Class ? null : owner, args);
                }
            }
        }
        throw new IllegalArgumentException("no method " + name + " in " + owner);
    }

    private static Object invoke(Method m, Object target, Object... args) {
        try {
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            // The exception thrown by the method itself is rethrown, so callers see it instead of
            // the reflection wrapper.
            throw unchecked(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object make(String className, Object... args) {
        try {
            // Takes the first constructor that fits. For inner classes the outer instance is the
            // first parameter, which is why callers pass it first in args.
            for (Constructor<?> c : Class.forName(className).getDeclaredConstructors()) {
                if (fits(c.getParameterTypes(), args)) {
                    c.setAccessible(true);
                    return c.newInstance(args);
                }
            }
            throw new IllegalArgumentException("no constructor of " + className + " fits");
        } catch (InvocationTargetException e) {
            throw unchecked(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls the superclass's method of caller non-virtually, as super.name(args) would. */
    private static Object callSuper(Class<?> caller, Object self, String name, MethodType type, Object... args) {
        try {
            // findSpecial with caller as the special caller binds to the superclass's
            // implementation, like super.name(). privateLookupIn grants the access the lookup
            // needs.
            return MethodHandles.privateLookupIn(caller, MethodHandles.lookup())
                    .findSpecial(caller.getSuperclass(), name, type, caller).bindTo(self).invokeWithArguments(args);
        } catch (Throwable e) {
            throw unchecked(e);
        }
    }

    private static RuntimeException unchecked(Throwable e) {
        // Errors propagate unchanged, RuntimeExceptions are returned as they are and checked
        // exceptions are wrapped, so callers can write throw unchecked(e).
        if (e instanceof Error) {
            throw (Error) e;
        }
        return e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
    }
}
