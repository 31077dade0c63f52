/*
 * Connects the NGA rewarded-video listener and a set of static callback setters to Vmp.call1. Each
 * method passes an index plus an Object array: instance methods put this first, and static ones
 * pass only their raw arguments. The static String fields hold three id/object/function triples,
 * one per callback kind, and every instance shares them. No Java method here reads or writes any
 * field, so all use of this state happens inside Vmp.
 */
package org.garlebex.uc.media;

import android.app.Activity;

import cn.sirius.nga.properties.NGAVideoController;
import cn.sirius.nga.properties.NGAVideoListener;
import cn.sirius.nga.properties.NGAVideoProperties;
import cn.sirius.nga.properties.NGAdController;

import org.garlebex.vmp.Vmp;

// Method bodies are in Vmp.call1, selected by index.
public class RewardVideoLoader implements NGAVideoListener {
    /**
     * Both flags start false, and no Java method here assigns them.
     */
    private boolean isVideoReady = false;
    private boolean isPlayOnLoad = false;
    public static String rewardId;
    public static String rewardObject;
    public static String rewardFunction;
    private NGAVideoProperties properties;
    public static String rewardCloseId;
    public static String rewardCloseObject;
    public static String rewardCloseFunction;
    public static String rewardFailId;
    public static String rewardFailObject;
    public static String rewardFailFunction;
    private NGAVideoController mController;

    private String videoSerialNum = "0|";
    private Activity hActivity;

    // Accessor used by RewardVideoLoader$1, through Vmp.
    static Activity access$000(RewardVideoLoader loader) {
        // The Vmp result is cast to Activity, so a result of any other type throws
        // ClassCastException at this line.
        return (Activity) Vmp.call1(148, new Object[]{loader});
    }

    public static void setCallback(String id, String object, String function) {
        Vmp.call1(150, new Object[]{id, object, function});
    }

    public static void setVideoCloseCallback(String id, String object, String function) {
        Vmp.call1(151, new Object[]{id, object, function});
    }

    public static void setVideoCompleteCallback(String id, String object, String function) {
        Vmp.call1(152, new Object[]{id, object, function});
    }

    public static void setVideoFailCallback(String id, String object, String function) {
        Vmp.call1(153, new Object[]{id, object, function});
    }

    public static void sendMessage(String id, String object, String function) {
        // The three strings go into the array as separate elements, in the same order as the
        // setter methods use.
        Vmp.call1(149, new Object[]{id, object, function});
    }

    public void init(Activity activity) {
        Vmp.call1(154, new Object[]{this, activity});
    }

    public void loadAd(){
        Vmp.call1(155, new Object[]{this});
    }

    public void tryPlay(){
        Vmp.call1(163, new Object[]{this});
    }

    @Override
    public void onErrorAd(int code, String msg) {
        // code is autoboxed to Integer so it fits into the Object array beside this and msg.
        Vmp.call1(159, new Object[]{this, code, msg});
    }

    @Override
    public void onRequestAd() {
        Vmp.call1(161, new Object[]{this});
    }

    @Override
    public <T extends NGAdController> void onReadyAd(T ngAdController) {
        // T is erased, so the controller reaches Vmp as a plain NGAdController
        // reference.
        Vmp.call1(160, new Object[]{this, ngAdController});
    }

    @Override
    public void onShowAd() {
        Vmp.call1(162, new Object[]{this});
    }

    @Override
    public void onClickAd() {
        Vmp.call1(156, new Object[]{this});
    }

    @Override
    public void onCloseAd() {
        Vmp.call1(157, new Object[]{this});
    }

    @Override
    public void onCompletedAd() {
        Vmp.call1(158, new Object[]{this});
    }
}
