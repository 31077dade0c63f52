/*
 * Tests UCBillingManager against ChannelSdk. Init logs in on the game, and a message posted as
 * event 5 is shown as a toast. pay parses a JSON order, hands its title, description and amount to
 * the channel, reports the purchase to AdTracker, and tells the Unity object named by
 * remainCallback how it ended. The static ChannelSdk.paying decides whether the channel pays, and
 * GameTest resets it to false.
 */
package org.garlebex;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.Process;

import cn.gundam.sdk.shell.ChannelSdk;
import com.kuaishou.tracking.AdTracker;
import com.unity3d.player.UnityPlayer;

import java.util.Arrays;

import org.garlebex.uc.billing.UCBillingManager;
import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

public class BillingTest extends GameTest {
    /**
     * The JSON keys payTitle, payDesc and payAmount become the order's title, desc and amount.
     */
    private static final String ORDER = "{\"payTitle\":\"Gems\",\"payDesc\":\"60 gems\",\"payAmount\":\"6.00\"}";

    @Test
    public void initLogsInOnTheGameAndAFailedLoginShowsWhy() {
        assertEquals(UCBillingManager.GAME_ID, ChannelSdk.gameId);
        assertSame(game, ChannelSdk.loginActivity);
        ChannelSdk.post(5, "network down");
        assertEquals("network down", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unpaidOrderFailsAndPaidOrderSucceeds() {
        // remainCallback is the Unity object that receives onPayFail and onPaySuccess, as index 0
        // of each sent entry.
        UCBillingManager.remainCallback = "Shop";
        UCBillingManager.pay("1001", ORDER);
        Bundle order = ChannelSdk.lastOrder;
        assertEquals(Arrays.asList("Gems", "60 gems", "6.00"),
                Arrays.asList(order.getString("title"), order.getString("desc"), order.getString("amount")));
        // The two outcomes report different second values: an unpaid order reports the id "1001"
        // with reason "unpaid", a paid one reports the description "60 gems" with an empty reason;
        // failure sends "" to Unity, success sends the id.
        assertEquals(Arrays.asList("onGamePurchase", "1001", "6.00", false, "unpaid"), AdTracker.reports.get(0));
        assertArrayEquals(new String[] { "Shop", "onPayFail", "" }, UnityPlayer.sent.get(0));

        ChannelSdk.paying = true;
        UCBillingManager.pay("1001", ORDER);
        assertEquals(Arrays.asList("onGamePurchase", "60 gems", "6.00", true, ""), AdTracker.reports.get(1));
        assertArrayEquals(new String[] { "Shop", "onPaySuccess", "1001" }, UnityPlayer.sent.get(1));
    }

    @Test
    public void unreadableOrderFailsAtOnce() {
        UCBillingManager.remainCallback = "Shop";
        // lastOrder is static and GameTest does not reset it, so it is nulled here; otherwise an
        // order left by another test could stand in for this one.
        ChannelSdk.lastOrder = null;
        // Text that is not JSON never reaches the channel, and onPayFail is sent at once.
        UCBillingManager.pay("not an order");
        assertNull(ChannelSdk.lastOrder);
        assertArrayEquals(new String[] { "Shop", "onPayFail", "" }, UnityPlayer.sent.get(0));
    }

    @Test
    public void exitFinishesTheGameAndEndsTheProcess() {
        // Exit must both finish the activity and kill the app's own process id, which
        // ShadowProcess records instead of doing.
        UCBillingManager.ucExit(game);
        assertTrue(game.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
