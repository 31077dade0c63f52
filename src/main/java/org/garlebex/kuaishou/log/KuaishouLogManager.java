/*
 * Reports role creation, role level-ups and purchase results. Each method packs its arguments into
 * an Object array and passes it to Vmp.call1 under its own fixed selector, and none returns a
 * value.
 */
package org.garlebex.kuaishou.log;

import org.garlebex.vmp.Vmp;

public class KuaishouLogManager {

    public static final String TAG = "KuaishouLog";

    /**
     * 创建角色
     */
    public static void onCreateRole(String roleName) {
        Vmp.call1(373, new Object[] { roleName });
    }

    /**
     * 升级角色
     */
    public static void onUpgradeRole(int level) {
        // The int level is boxed with Integer.valueOf because arguments travel as Object;
        // onGamePurchase boxes isSuccessful the same way.
        Vmp.call1(375, new Object[] { Integer.valueOf(level) });
    }

    /**
     * 游戏支付
     */
    public static void onGamePurchase(String purchaseType, String amount,
            boolean isSuccessful, String failedReason) {
        Vmp.call1(374,
                new Object[] { purchaseType, amount, Boolean.valueOf(isSuccessful), failedReason });
    }
}
