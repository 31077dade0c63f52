/*
 * Stand-in for the channel's game SDK (a sign-in and billing service that cannot be had here): a
 * registry of receivers, to whose @Subscribe(event = N) methods each answer is posted. Init answers
 * 1, login 4 with a session id it makes, exit 15. Pay answers 8 (unpaid) unless a test's own call
 * set paying, then 7 with a Bundle of the order it was asked to pay.
 */
package cn.gundam.sdk.shell;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ChannelSdk {
    public static final List<SDKEventReceiver> receivers = new ArrayList<>();
    public static String gameId;
    public static Activity loginActivity;
    public static Bundle lastOrder;
    public static boolean paying;

    public static void register(SDKEventReceiver receiver) {
        if (!receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    public static void init(Activity activity, String gameId) {
        ChannelSdk.gameId = gameId;
        post(1);
    }

    public static void login(Activity activity) {
        loginActivity = activity;
        post(4, UUID.randomUUID().toString());
    }

    public static void pay(Activity activity, String title, String desc, String amount, String orderNo) {
        lastOrder = new Bundle();
        lastOrder.putString("title", title);
        lastOrder.putString("desc", desc);
        lastOrder.putString("amount", amount);
        lastOrder.putString("orderNo", orderNo);
        if (paying) {
            post(7, lastOrder);
        } else {
            post(8, "unpaid");
        }
    }

    public static void exit(Activity activity) {
        post(15, "exit");
    }

    /** Hands the event to every registered method that subscribes to it. */
    public static void post(int event, Object... args) {
        for (SDKEventReceiver receiver : new ArrayList<>(receivers)) {
            for (Method method : receiver.getClass().getDeclaredMethods()) {
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                if (subscribe == null || subscribe.event() != event) {
                    continue;
                }
                Log.i("ChannelSdk", "event " + event);
                method.setAccessible(true);
                try {
                    method.invoke(receiver, args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
