/*
 * Mutable static settings for the media loaders: the main activity class name, the media app id,
 * an ad position id for each format and a banner auto-switch flag. BannerLoader reads APP_ID and
 * BANNER_POS_ID each time it builds a banner request, so changes must be made before loading.
 */
package org.garlebex.uc.media;

public class Constants {
    public static String MAIN_ACTIVITY = "org.garlebex.player.PlayerMainActivity";
    public static String APP_ID = "YOUR_APP_ID"; // 媒体ID
    public static String SPLASH_POS_ID = "YOUR_SPLASH_POS_ID"; // 广告位ID
    public static String LAND_SPLASH_POS_ID = "0"; // 广告位ID
    public static String BANNER_POS_ID = "YOUR_BANNER_POS_ID"; // 广告位ID
    public static String REWARDED_VIDEO_POS_ID = "YOUR_REWARDED_VIDEO_POS_ID"; // 广告位ID
    public static String INTERSTITIAL_POS_ID = "YOUR_INTERSTITIAL_POS_ID"; // 广告位ID
    public static String NATIVE_POS_ID = "0"; // 广告位ID
    public static boolean IS_BANNER_LOOP = false; // Banner自动切换
}
