/*
 * Builds an empty FrameLayout as the whole screen, then hands this activity and that layout to
 * UCMediaManager for ads and starts UCBillingManager's channel setup.
 */
package org.garlebex.player;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import org.garlebex.uc.billing.UCBillingManager;
import org.garlebex.uc.media.UCMediaManager;

/**
 * The game's main activity, as Constants.MAIN_ACTIVITY names it: it starts the ads and the
 * channel's sign-in the way the game does at start.
 */
public class PlayerMainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is the container that UCMediaManager.initLoader receives, so the ad views
        // land inside this activity's content.
        FrameLayout layout = new FrameLayout(this);
        setContentView(layout);
        UCMediaManager.initContext(this);
        UCMediaManager.initLoader(this, layout);
        // Billing starts last, after the ad side has its context and container.
        UCBillingManager.ucInit(this);
    }
}
