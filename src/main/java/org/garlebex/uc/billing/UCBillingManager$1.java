/*
 * Receives the channel SDK's events and forwards each one to Vmp.call1, passing its own index, the
 * receiver itself and the event's argument. Vmp decides what each event does. Init success, login
 * success, login failure and payment success post a UCBillingManager$1$1..$1$4 Runnable to the
 * billing host's UI thread. Exit runs the app's exit path, payment failure goes to
 * UCBillingManager.onPayFail, and the remaining events are only logged.
 */
package org.garlebex.uc.billing;

import android.os.Bundle;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;

import org.garlebex.vmp.Vmp;

/**
 * UCBillingManager's receiver, in a file of its own so that UCBillingManager$1$1..$1$4 can name it.
 */
class UCBillingManager$1 extends SDKEventReceiver {

    // The number in each @Subscribe picks the event. Handlers are not listed in
    // numeric order, so check the number, not the position, when editing.
    @Subscribe(event = 1)
    // 初始化成功
    private void onInitSucc() {
        // Vmp posts UCBillingManager$1$1, which starts the channel login on the billing host.
        Vmp.call1(45, new Object[] { this });
    }

    @Subscribe(event = 2)
    // 初始化失败
    private void onInitFailed(String result) {
        // Only logged with the failure text. Nothing retries the init.
        Vmp.call1(44, new Object[] { this, result });
    }

    @Subscribe(event = 4)
    // 登录成功
    private void onLoginSucc(String sid) {
        // Vmp posts UCBillingManager$1$2, which logs this sid.
        Vmp.call1(47, new Object[] { this, sid });
    }

    @Subscribe(event = 5)
    // 登录失败
    private void onLoginFailed(String result) {
        // Vmp posts UCBillingManager$1$3, which shows the reason as a short toast.
        Vmp.call1(46, new Object[] { this, result });
    }

    // Unlike the other handlers, this one receives a Bundle rather than a String.
    @Subscribe(event = 7)
    private void onPaySucc(Bundle payInfo) {
        // Vmp posts UCBillingManager$1$4, which reads the Bundle's "desc" and reports the purchase
        // with the current product id.
        Vmp.call1(49, new Object[] { this, payInfo });
    }

    @Subscribe(event = 15)
    // 退出成功
    private void onExit(String msg) {
        // Vmp passes the billing host to UCBillingManager.access$100.
        Vmp.call1(42, new Object[] { this, msg });
    }

    @Subscribe(event = 16)
    // 退出取消
    private void onExitCanceled(String msg) {
        // Only logged. The game keeps running.
        Vmp.call1(43, new Object[] { this, msg });
    }

    @Subscribe(event = 8)
    // 支付失败
    private void onPayFail(String result) {
        // Vmp calls UCBillingManager.onPayFail with the current product id and this reason.
        Vmp.call1(48, new Object[] { this, result });
    }

    @Subscribe(event = 20)
    // 执行特权成功
    private void onExecutePrivilegeSucc(String result) {
        // Only logged.
        Vmp.call1(41, new Object[] { this, result });
    }

    @Subscribe(event = 21)
    // 执行特权失败
    private void onExecutePrivilegeFailed(String result) {
        // Only logged.
        Vmp.call1(40, new Object[] { this, result });
    }
}
