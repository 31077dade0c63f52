/*
 * Exercises the ad side of the game through UCMediaManager, on the main activity that
 * GameTest.startGame builds before each test. It covers the loads made at start-up, the banner's
 * placement and its gate through canShowAD, and the order of the rewarded-video messages sent to
 * Unity. It also checks that closing an interstitial requests the next one. Assertions index into
 * sdk.requests and UnityPlayer.sent from 0 because startGame empties both before the activity
 * starts.
 */
package org.garlebex;

import static org.junit.Assert.*;

import android.view.Gravity;
import android.widget.FrameLayout;

import cn.sirius.nga.properties.NGAInsertController;
import cn.sirius.nga.properties.NGAdController;
import cn.sirius.nga.properties.NGAdProperties;
import com.unity3d.player.UnityPlayer;

import org.garlebex.uc.media.Constants;
import org.garlebex.uc.media.RewardVideoLoader;
import org.garlebex.uc.media.UCMediaManager;
import org.junit.Test;

public class AdsTest extends GameTest {
    /**
     * Takes the newest request; the list must not be empty, which holds here because every caller
     * runs after a load.
     */
    private NGAdProperties lastRequest() {
        return sdk.requests.get(sdk.requests.size() - 1);
    }

    @Test
    public void startSetsUpTheLoadersOnTheGame() {
        // Setup alone must have configured the app id and made exactly two requests, rewarded
        // video first and interstitial second, so the banner is only requested by an explicit
        // load.
        assertEquals(Constants.APP_ID, sdk.config.get("appId"));
        assertEquals(2, sdk.requests.size());
        assertEquals(Constants.REWARDED_VIDEO_POS_ID, sdk.requests.get(0).posId);
        assertEquals(Constants.INTERSTITIAL_POS_ID, sdk.requests.get(1).posId);
        // The interstitial is tied to the game activity itself, which the close and reload below
        // rely on.
        assertSame(game, sdk.requests.get(1).activity);
        assertEquals(R.layout.uc_native_ad, UCMediaManager.getLayoutResourceId("uc_native_ad"));
        assertEquals(R.id.splash_holder, UCMediaManager.getResourceId("splash_holder", "id"));
    }

    @Test
    public void bannerShowsAtTheTopAndHides() {
        UCMediaManager.loadBanner();
        // The banner's container is read back from the request, so the child counts below look at
        // the same FrameLayout each time.
        FrameLayout banner = (FrameLayout) lastRequest().container;
        assertEquals(Constants.BANNER_POS_ID, lastRequest().posId);
        assertEquals(1, banner.getChildCount());
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        // Hiding empties the container but keeps it, which lets the later loads be counted against
        // this same banner.
        UCMediaManager.hideBanner();
        assertEquals(0, banner.getChildCount());

        // With isUnlimited off and a count of 0, canShowAD is false: a plain loadBanner adds
        // nothing (0 children), while loadBanner(true) goes past the gate and adds one.
        UCMediaManager.isUnlimited = false;
        UCMediaManager.MEDIA_COUNT = 0;
        assertFalse(UCMediaManager.canShowAD());
        UCMediaManager.loadBanner();
        assertEquals(0, banner.getChildCount());
        UCMediaManager.loadBanner(true);
        assertEquals(1, banner.getChildCount());
    }

    @Test
    public void rewardedVideoRewardsThenCloses() {
        // Each callback is registered as (argument, object, method), but each sent entry is
        // {object, method, argument}; for example, "7" ends up third.
        RewardVideoLoader.setCallback("7", "Player", "OnReward");
        RewardVideoLoader.setVideoCloseCallback("8", "Player", "OnClose");
        RewardVideoLoader.setVideoFailCallback("9", "Player", "OnFail");
        UCMediaManager.loadRewardVideo();
        // A single load must send the reward before the close, at indexes 0 and 1.
        assertArrayEquals(new String[] { "Player", "OnReward", "7" }, UnityPlayer.sent.get(0));
        assertArrayEquals(new String[] { "Player", "OnClose", "8" }, UnityPlayer.sent.get(1));

        sdk.failLoads = true;
        UCMediaManager.loadRewardVideo(); // plays the ad loaded after the close; the next load fails
        // Clearing drops what the second call sent, so the count of 1 shows the failed load sends
        // only OnFail, with no reward or close.
        UnityPlayer.sent.clear();
        UCMediaManager.loadRewardVideo();
        assertEquals(1, UnityPlayer.sent.size());
        assertArrayEquals(new String[] { "Player", "OnFail", "9" }, UnityPlayer.sent.get(0));
    }

    @Test
    public void interstitialShowsThenLoadsTheNext() {
        // The interstitial served for the start-up request is the one loadInter shows.
        NGAdController first = sdk.lastServed;
        UCMediaManager.loadInter();
        assertEquals(NGAInsertController.class, first.getClass());
        assertTrue(first.shown);
        first.closeAd();
        // Closing it makes a third request, again for the interstitial position, and a new
        // controller is served, so the next show needs no fresh load.
        assertEquals(3, sdk.requests.size());
        assertEquals(Constants.INTERSTITIAL_POS_ID, lastRequest().posId);
        assertNotSame(first, sdk.lastServed);

        // With isUnlimited off, loadInter leaves the newly served interstitial unshown.
        UCMediaManager.isUnlimited = false;
        UCMediaManager.loadInter();
        assertFalse(sdk.lastServed.shown);
    }
}
