package org.garlebex;

import android.app.Activity;

import cn.gundam.sdk.shell.ChannelSdk;
import cn.sirius.nga.NGASDK;
import cn.sirius.nga.NGASDKFactory;
import com.kuaishou.tracking.AdTracker;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Field;

import org.garlebex.player.PlayerMainActivity;
import org.garlebex.uc.media.UCMediaManager;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the game's main activity as a new process would, with fresh loaders and stand-ins. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
    protected final NGASDK sdk = NGASDKFactory.getNGASDK();
    protected Activity game;

    @Before
    public void startGame() throws Exception {
        // UCMediaManager keeps its loaders in private static fields, which otherwise carry one
        // test's loaded ads and callbacks into the next, so each is replaced by a new instance
        // built with its type's no-argument constructor.
        for (String name : new String[] { "bannerLoader", "rewardVideoLoader", "interstitialLoader", "nativeLoader" }) {
            Field loader = UCMediaManager.class.getDeclaredField(name);
            loader.setAccessible(true);
            loader.set(null, loader.getType().getConstructor().newInstance());
        }
        // isUnlimited true lets canShowAD pass, so tests that check the gate turn it off
        // themselves.
        UCMediaManager.isUnlimited = true;
        // All resets happen before the activity is built, because building it makes the start-up
        // requests the tests count.
        sdk.failInit = sdk.failLoads = ChannelSdk.paying = false;
        sdk.requests.clear();
        UnityPlayer.sent.clear();
        AdTracker.reports.clear();
        // setup() runs the activity through create, start and resume, which starts the ad loaders.
        game = Robolectric.buildActivity(PlayerMainActivity.class).setup().get();
    }
}
