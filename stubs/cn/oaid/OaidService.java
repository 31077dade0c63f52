/* Stand-in for the device's OAID service (a device service that cannot be had here): a stable id made from this device's build. */
package cn.oaid;

import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class OaidService {
    public static String getOaid() {
        String device = Build.MANUFACTURER + Build.MODEL + Build.FINGERPRINT;
        return UUID.nameUUIDFromBytes(device.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
