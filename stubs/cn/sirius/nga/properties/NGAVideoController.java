/* Stand-in for the cn.sirius.nga ad SDK: a loaded rewarded video; once shown it plays to its end at once. */
package cn.sirius.nga.properties;

public class NGAVideoController extends NGAdController {
    public NGAVideoController(NGAdProperties properties) {
        super(properties);
    }

    @Override
    public void showAd() {
        super.showAd();
        ((NGAVideoListener) properties.listener).onCompletedAd();
        closeAd();
    }
}
