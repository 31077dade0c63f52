/* Stand-in for the cn.sirius.nga ad SDK: a native ad request. */
package cn.sirius.nga.properties;

import android.app.Activity;

public class NGANativeProperties extends NGAdProperties {
    public NGANativeProperties(Activity activity, String appId, String posId) {
        super(activity, appId, posId, null);
    }
}
