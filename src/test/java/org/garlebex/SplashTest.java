/*
 * Tests SplashActivity, the screen shown before the game. With its permissions granted it hides
 * the holder, puts one splash ad into the container using the portrait or landscape position id,
 * then starts PlayerMainActivity and finishes. Without them it asks for both permissions with
 * request code 1001. Any answer goes on to the game, but only a full grant loads an ad. The back
 * key is consumed.
 */
package org.garlebex;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.sirius.nga.NGASDK;
import cn.sirius.nga.NGASDKFactory;

import org.garlebex.player.PlayerMainActivity;
import org.garlebex.uc.media.Constants;
import org.garlebex.uc.media.SplashActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * The same order the activity must request them in.
     */
    private static final String[] PERMISSIONS = { "android.permission.READ_PHONE_STATE",
            "android.permission.WRITE_EXTERNAL_STORAGE" };
    private final NGASDK sdk = NGASDKFactory.getNGASDK();

    @Before
    public void reset() {
        // The sdk object is shared across tests, so its flags and requests are reset before each
        // one.
        sdk.failInit = sdk.failLoads = false;
        sdk.requests.clear();
    }

    private SplashActivity launch(boolean granted) {
        if (granted) {
            // The grant comes before the activity is built, so its startup finds the permissions
            // already held and asks for nothing.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        }
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private boolean wentToMain(SplashActivity splash) {
        // Both starting PlayerMainActivity and finishing are required, so a splash that started
        // the game but stayed open would fail.
        Intent next = shadowOf(splash).getNextStartedActivity(); // the newest
        return next != null && PlayerMainActivity.class.getName().equals(next.getComponent().getClassName())
                && splash.isFinishing();
    }

    @Test
    public void splashAdShowsThenTheGameStarts() {
        SplashActivity splash = launch(true);
        assertEquals(View.GONE, splash.findViewById(R.id.splash_holder).getVisibility());
        ViewGroup container = splash.findViewById(R.id.splash_container);
        assertEquals(View.VISIBLE, container.getVisibility());
        // One child is the splash ad view.
        assertEquals(1, container.getChildCount());
        assertEquals(Constants.SPLASH_POS_ID, sdk.requests.get(0).posId);
        assertTrue(wentToMain(splash));
    }

    @Test
    public void permissionsAreAskedAndTheAnswerDecides() {
        SplashActivity splash = launch(false);
        assertEquals(1001, shadowOf(splash).getLastRequestedPermission().requestCode);
        assertArrayEquals(PERMISSIONS, shadowOf(splash).getLastRequestedPermission().requestedPermissions);
        // Robolectric does not answer the request, so the result is handed in by hand with the
        // same code 1001.
        splash.onRequestPermissionsResult(1001, PERMISSIONS, new int[] { PERMISSION_GRANTED, PERMISSION_GRANTED });
        assertEquals(1, ((ViewGroup) splash.findViewById(R.id.splash_container)).getChildCount());
        assertTrue(wentToMain(splash));

        SplashActivity denied = launch(false);
        // Any one denial, or empty arrays as when the request is cancelled, still leads to the
        // game.
        denied.onRequestPermissionsResult(1001, PERMISSIONS, new int[] { PERMISSION_GRANTED, PERMISSION_DENIED });
        assertTrue(wentToMain(denied));
        SplashActivity cancelled = launch(false);
        cancelled.onRequestPermissionsResult(1001, new String[0], new int[0]);
        assertTrue(wentToMain(cancelled));
        // A single request across all three launches shows that only the fully granted answer
        // asked for an ad.
        assertEquals(1, sdk.requests.size());
    }

    @Test
    public void backKeyIsKeptOtherKeysGoOn() {
        SplashActivity splash = launch(true);
        // Back returns true so it is consumed and cannot leave the splash, while other keys return
        // false and carry on.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(splash.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeAsksForItsAdAndFailedInitStillStartsTheGame() {
        launch(true);
        assertEquals(Constants.LAND_SPLASH_POS_ID, sdk.requests.get(0).posId);
        // Even when init fails, the game must still start.
        sdk.failInit = true;
        assertTrue(wentToMain(launch(true)));
    }
}
