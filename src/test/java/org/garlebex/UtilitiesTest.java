/*
 * Checks the helper classes on their own, with no activity from the game. ResFix looks up
 * resources by name and type. DensityUtil converts sizes at a fixed density, and DeviceUtils reads
 * device facts from system services that each test sets first through Robolectric shadows. Further
 * tests cover the IPv4 helpers and KuaishouLogManager's forwarding to AdTracker.
 */
package org.garlebex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.kuaishou.tracking.AdTracker;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.util.Arrays;

import org.garlebex.kuaishou.log.KuaishouLogManager;
import org.garlebex.resfix.ResFix;
import org.garlebex.uc.media.DensityUtil;
import org.garlebex.util.DeviceUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebSettings;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void resourcesAreFoundByName() {
        // Lookups use the resources of the context given here, so this must come first.
        ResFix.setContext(app);
        assertEquals(R.layout.uc_splash, ResFix.getResourceLayout("uc_splash"));
        assertEquals(R.id.native_ad_close, ResFix.getResourceId("native_ad_close"));
        assertEquals(R.string.app_name, ResFix.getResourceString("app_name"));
        assertEquals(R.dimen.native_ad_icon_size, ResFix.getResourceDimen("native_ad_icon_size"));
        assertEquals(R.drawable.splash_holder, ResFix.getResourceId("splash_holder", "drawable"));
        // getDimensionPixelSize must match the framework's own conversion of the same dimension.
        int px = app.getResources().getDimensionPixelSize(R.dimen.native_ad_icon_size);
        assertEquals(px, ResFix.getDimensionPixelSize("native_ad_icon_size", "dimen"));
        // A name that is not found gives 0 rather than an exception, and lookups are scoped by
        // type: "uc_splash" is a layout, so it is not found as a string.
        assertEquals(0, ResFix.getResourceLayout("no_such_layout"));
        assertEquals(0, ResFix.getResourceString("uc_splash"));
    }

    @Test
    @Config(qualifiers = "w400dp-h700dp-port-hdpi")
    public void screenSizesFollowTheDensity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // 1 dp is 1.5 px, which dp2px must round up to 2 rather than cut to 1; 10 dp gives exactly
        // 15, and px2dp turns 15 back into 10.
        assertEquals(2, DensityUtil.dp2px(activity, 1));
        assertEquals(15, DensityUtil.dp2px(activity, 10));
        assertEquals(10f, DensityUtil.px2dp(activity, 15f), 0.001f);
        assertEquals(400f, DensityUtil.getScreenWidthDP(activity), 0.5f);
        assertEquals(Configuration.ORIENTATION_PORTRAIT, DensityUtil.getOrientation(activity));
        // From portrait, the change must request landscape.
        DensityUtil.changeScreenOrientation(activity);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
    }

    @Test
    public void deviceFactsComeFromTheSystem() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // IMEI reading needs READ_PHONE_STATE, so it is granted before getImei.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_PHONE_STATE");
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // The MAC and IP both come from the Wi-Fi connection info; the InetAddress set here must
        // come back from getIpAddr as a dotted string.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setMacAddress("02:11:22:33:44:55");
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.7.21"));
        shadowOf(wifi).setConnectionInfo(info);
        ShadowWebSettings.setDefaultUserAgent("TestAgent/1.0");

        assertEquals("860000000000001", DeviceUtils.getImei(app));
        assertEquals("a1b2c3", DeviceUtils.getAndroidId(activity));
        assertEquals("02:11:22:33:44:55", DeviceUtils.getMacAddr(app));
        assertEquals("TestAgent/1.0", DeviceUtils.getUaInfo(app));
        assertEquals("192.168.7.21", DeviceUtils.getIpAddr(app));
        // The OAID is not checked for a value, only that it is present and the same on two calls.
        assertNotNull(DeviceUtils.getOaid());
        assertEquals(DeviceUtils.getOaid(), DeviceUtils.getOaid());
    }

    @Test
    public void addressesAreReadAndChecked() throws Exception {
        // The lowest byte comes first: 0xC0=192, 0xA8=168, 0x01=1, 0x14=20; in the second case
        // 0xFF must read as 255, not -1, and the high byte 0x01 comes last.
        assertEquals("192.168.1.20", DeviceUtils.intToIp(0x1401A8C0));
        assertEquals("255.0.0.1", DeviceUtils.intToIp(0x010000FF));
        // isIPv4Address is private, so it is called through reflection.
        Method check = DeviceUtils.class.getDeclaredMethod("isIPv4Address", String.class);
        check.setAccessible(true);
        assertEquals(true, check.invoke(null, "10.0.255.1"));
        // Rejects a part over 255, three or five parts, letters, an empty part and an empty
        // string.
        for (String bad : new String[] { "256.1.1.1", "1.2.3", "1.2.3.4.5", "a.b.c.d", "1..2.3", "" }) {
            assertFalse(bad, (Boolean) check.invoke(null, bad));
        }
    }

    @Test
    public void eventReportsReachTheTracker() {
        // reports is a static list that other tests add to, so it is emptied first.
        AdTracker.reports.clear();
        KuaishouLogManager.onCreateRole("Hero");
        KuaishouLogManager.onUpgradeRole(7);
        KuaishouLogManager.onGamePurchase("gems", "6.00", false, "cancelled");
        // Reports keep call order, each as the event name followed by its arguments, with 7 kept
        // as an Integer.
        assertEquals(Arrays.asList(
                Arrays.asList("onCreateRole", "Hero"),
                Arrays.asList("onUpgradeRole", 7),
                Arrays.asList("onGamePurchase", "gems", "6.00", false, "cancelled")), AdTracker.reports);
    }
}
