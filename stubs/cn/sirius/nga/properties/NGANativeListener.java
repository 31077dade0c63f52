/* Stand-in for the cn.sirius.nga ad SDK: the native ad's listener. */
package cn.sirius.nga.properties;

import java.util.Map;

public interface NGANativeListener extends NGAdListener {
    void onAdStatusChanged(NGANativeAdData adData, int status, Map<String, String> param);
}
