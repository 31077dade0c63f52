/* Stand-in for the cn.sirius.nga ad SDK: the welcome (splash) ad's listener. */
package cn.sirius.nga.properties;

public interface NGAWelcomeListener extends NGAdListener {
    void onTimeTickAd(long time);
}
