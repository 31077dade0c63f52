/*
 * Static helpers that return device identifiers and network addresses as Strings. Each helper
 * forwards its arguments to Vmp.call1 and casts the result. A result of another type fails with
 * ClassCastException. Results unboxed to boolean throw NullPointerException when they are null.
 */
package org.garlebex.util;

import android.app.Activity;
import android.content.Context;

import org.garlebex.vmp.Vmp;

// Method bodies are in Vmp.call1, selected by index.
public class DeviceUtils {
    private static String TAG = "DeviceUtils";

    public static String getOaid() {
        return (String) Vmp.call1(311, new Object[0]);
    }

    public static String getImei(Context context) {
        return (String) Vmp.call1(307, new Object[]{context});
    }

    public static String getMacAddr(Context context) {
        return (String) Vmp.call1(310, new Object[]{context});
    }

    public static String getAndroidId(Activity activity) {
        return (String) Vmp.call1(306, new Object[]{activity});
    }

    public static String getUaInfo(Context context) {
        return (String) Vmp.call1(312, new Object[]{context});
    }

    private static boolean isIPv4Address(String input) {
        return (Boolean) Vmp.call1(315, new Object[]{input});
    }

    public static String intToIp(int ipv4) {
        // ipv4 is boxed to Integer before it goes into the array.
        return (String) Vmp.call1(314, new Object[]{ipv4});
    }

    public static String getlocalIpByIpv6() {
        return (String) Vmp.call1(313, new Object[0]);
    }

    private static String getLocalIpAddress() {
        return (String) Vmp.call1(309, new Object[0]);
    }

    public static String getIpAddr(Context context) {
        // Takes a Context, unlike the no-argument address helpers above, and passes it on as the
        // only element.
        return (String) Vmp.call1(308, new Object[]{context});
    }


}
