/* Stand-in for the cn.sirius.nga ad SDK: the rewarded video's listener. */
package cn.sirius.nga.properties;

public interface NGAVideoListener extends NGAdListener {
    void onCompletedAd();
}
