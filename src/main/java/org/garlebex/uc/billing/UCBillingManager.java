/*
 * Provides the entry points for initialising the payment SDK, leaving through it, paying by
 * product id or by order number, and reporting success or failure. Each method forwards its
 * arguments to Vmp.call1 under a fixed selector and casts any result. An SDKEventReceiver is
 * created as soon as the class is initialised. The static fields hold the host activity, the
 * product in progress and the pending amount.
 */
package org.garlebex.uc.billing;

import android.app.Activity;

import cn.gundam.sdk.shell.even.SDKEventReceiver;

import org.garlebex.vmp.Vmp;

public class UCBillingManager {
    public static final String UC_TAG = "UC_PAY";
    public static String GAME_ID = "YOUR_GAME_ID";
    public static String GAME_NAME = "我要去洗脚";
    public static String remainCallback = null;
    private static Activity billingHost;
    private static String curProductId = null;
    private static String curProductParams = null;
    /**
     * Starts as an empty string rather than null, unlike the other product fields.
     */
    private static String pendingProductAmount = "";

    /**
     * An instance of UCBillingManager$1, the outer class of the Runnables that carry sid, desc and
     * Bundle data. It is built once, when this class is first initialised.
     */
    private static SDKEventReceiver receiver = new UCBillingManager$1();

    /**
     * The access$ methods are package-private static bridges that UCBillingManager$1 can call from
     * the same package. Each forwards to Vmp.call1 and casts the result where there is one.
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

    /**
     * The two pay overloads are told apart by arity. This form takes a product id plus a params
     * string, and pay(String) takes a single order number.
     */
    public static void pay(String productId, String params) {
        Vmp.call1(63, new Object[] { productId, params });
    }

    public static void pay(String cpOrderNo) {
        Vmp.call1(62, new Object[] { cpOrderNo });
    }

    private static ProxyPayInfo parsePayInfo(String cpOrderNo) {
        return (ProxyPayInfo) Vmp.call1(61, new Object[] { cpOrderNo });
    }

    /**
     * Holds three strings, a description, an amount and a title; parsePayInfo returns one of these
     * for a cpOrderNo.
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

    /**
     * The long productId is boxed with Long.valueOf so it can travel in the Object array.
     */
    private static void onPaySuccess(String productDesc, String productPrice, long productId) {
        Vmp.call1(60, new Object[] { productDesc, productPrice, Long.valueOf(productId) });
    }

    private static void onPayFail() {
        Vmp.call1(57, new Object[0]);
    }

    /**
     * The public overload receives a product id and a description; the private no-argument
     * onPayFail uses a different selector.
     */
    public static void onPayFail(String productId, String desc) {
        Vmp.call1(58, new Object[] { productId, desc });
    }
}
