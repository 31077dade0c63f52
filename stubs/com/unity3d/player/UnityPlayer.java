/* Stand-in for the game engine's player (a host program, not rebuilt here): it logs and keeps each message sent to the game. */
package com.unity3d.player;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer {
    public static final List<String[]> sent = new ArrayList<>();

    /**
     * Logs and keeps it only; Unity runs that GameObject's method.
     */
    public static void UnitySendMessage(String object, String method, String message) {
        Log.i("UnityPlayer", object + "." + method + "(" + message + ")");
        sent.add(new String[] { object, method, message });
    }
}
