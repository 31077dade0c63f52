package org.garlebex.uc.billing;

import android.app.Activity;
import android.os.Bundle;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;

import org.garlebex.vmp.Vmp;

/**
 * All state and methods are static, so one billing state is shared by the whole process.
 */
public class UCBillingManager {
    public static final String UC_TAG = "UC_PAY";
    /**
     * GAME_ID and GAME_NAME are public and non-final, so any code can reassign them at runtime.
     */
    public static String GAME_ID = "YOUR_GAME_ID";
    public static String GAME_NAME = "我要去洗脚";
    /**
     * Starts null, and any class can overwrite it.
     */
    public static String remainCallback = null;
    private static Activity billingHost;
    private static String curProductId = null;
    private static String curProductParams = null;
    private static String pendingProductAmount = "";

    /**
     * A single shared receiver instance. Every handler passes this first, so the call gets the
     * receiver along with the event's own argument.
     */
    private static SDKEventReceiver receiver =
            new SDKEventReceiver() {

                // The number in each @Subscribe picks the event. Handlers are not listed in
                // numeric order, so check the number, not the position, when editing.
                @Subscribe(event = 1)
                // 初始化成功
                private void onInitSucc() {
                    Vmp.call1(45, new Object[] { this });
                }

                @Subscribe(event = 2)
                // 初始化失败
                private void onInitFailed(String result) {
                    Vmp.call1(44, new Object[] { this, result });
                }

                @Subscribe(event = 4)
                // 登录成功
                private void onLoginSucc(String sid) {
                    Vmp.call1(47, new Object[] { this, sid });
                }

                @Subscribe(event = 5)
                // 登录失败
                private void onLoginFailed(String result) {
                    Vmp.call1(46, new Object[] { this, result });
                }

                // Unlike the other handlers, this one receives a Bundle rather than a String.
                @Subscribe(event = 7)
                private void onPaySucc(Bundle payInfo) {
                    Vmp.call1(49, new Object[] { this, payInfo });
                }

                @Subscribe(event = 15)
                // 退出成功
                private void onExit(String msg) {
                    Vmp.call1(42, new Object[] { this, msg });
                }

                @Subscribe(event = 16)
                // 退出取消
                private void onExitCanceled(String msg) {
                    Vmp.call1(43, new Object[] { this, msg });
                }

                @Subscribe(event = 8)
                // 支付失败
                private void onPayFail(String result) {
                    Vmp.call1(48, new Object[] { this, result });
                }

                @Subscribe(event = 20)
                // 执行特权成功
                private void onExecutePrivilegeSucc(String result) {
                    Vmp.call1(41, new Object[] { this, result });
                }

                @Subscribe(event = 21)
                // 执行特权失败
                private void onExecutePrivilegeFailed(String result) {
                    Vmp.call1(40, new Object[] { this, result });
                }
            };

    /**
     * access$000 takes no arguments, so an empty array is passed. The result is cast to Activity
     * and may be null.
     */
    static Activity access$000() {
        return (Activity) Vmp.call1(51, new Object[0]);
    }

    static void access$100(Activity activity) {
        Vmp.call1(52, new Object[] { activity });
    }

    static String access$200() {
        return (String) Vmp.call1(53, new Object[0]);
    }

    static String access$300() {
        return (String) Vmp.call1(54, new Object[0]);
    }

    /**
     * productId is a long here, boxed as Long, while the public pay methods take String ids.
     */
    static void access$400(String productDesc, String productPrice, long productId) {
        Vmp.call1(55, new Object[] { productDesc, productPrice, Long.valueOf(productId) });
    }

    public static void ucInit(Activity activity) {
        Vmp.call1(65, new Object[] { activity });
    }

    public static void ucExit(Activity activity) {
        Vmp.call1(64, new Object[] { activity });
    }

    private static void exitApp(Activity activity) {
        Vmp.call1(56, new Object[] { activity });
    }

    public static void pay(String productId, String params) {
        Vmp.call1(63, new Object[] { productId, params });
    }

    /**
     * This overload takes only an order number. The two-argument pay takes a product id and params
     * instead.
     */
    public static void pay(String cpOrderNo) {
        Vmp.call1(62, new Object[] { cpOrderNo });
    }

    /**
     * A null result passes the cast and reaches the caller as null.
     */
    private static ProxyPayInfo parsePayInfo(String cpOrderNo) {
        return ((ProxyPayInfo) Vmp.call1(61, new Object[] { cpOrderNo }));
    }

    /**
     * The fields are package-private and start null, because the constructor sets nothing.
     */
    static class ProxyPayInfo {
        String payDesc;
        String payAmount;
        String payTitle;

        ProxyPayInfo() {
        }
    }

    private static void onPaySuccess(String orderId) {
        Vmp.call1(59, new Object[] { orderId });
    }

    private static void onPaySuccess(String productDesc, String productPrice, long productId) {
        Vmp.call1(60, new Object[] { productDesc, productPrice, Long.valueOf(productId) });
    }

    private static void onPayFail() {
        Vmp.call1(57, new Object[0]);
    }

    /**
     * This is the public onPayFail. The no-argument overload above is private.
     */
    public static void onPayFail(String productId, String desc) {
        Vmp.call1(58, new Object[] { productId, desc });
    }
}
