/* Stand-in for the cn.sirius.nga ad SDK: a insert ad request. */
package cn.sirius.nga.properties;

import android.app.Activity;

public class NGAInsertProperties extends NGAdProperties {
    public NGAInsertProperties(Activity activity, String appId, String posId) {
        super(activity, appId, posId, null);
    }
}
