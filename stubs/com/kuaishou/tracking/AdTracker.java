/* Stand-in for the ad-tracking SDK behind KuaishouLogManager (an ad service that cannot be had here): it logs and keeps each report. */
package com.kuaishou.tracking;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdTracker {
    public static final List<List<Object>> reports = new ArrayList<>();

    public static void onCreateRole(String roleName) {
        report("onCreateRole", roleName);
    }

    public static void onUpgradeRole(int level) {
        report("onUpgradeRole", level);
    }

    public static void onGamePurchase(String purchaseType, String amount, boolean isSuccessful,
            String failedReason) {
        report("onGamePurchase", purchaseType, amount, isSuccessful, failedReason);
    }

    private static void report(Object... values) {
        Log.i("AdTracker", Arrays.toString(values));
        reports.add(Arrays.asList(values));
    }
}
