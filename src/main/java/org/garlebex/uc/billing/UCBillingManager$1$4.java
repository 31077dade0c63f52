/*
 * A Runnable that captures its enclosing UCBillingManager$1 and an android.os.Bundle at
 * construction; run hands the object, with both captured fields, to Vmp.call1.
 */
package org.garlebex.uc.billing;

import android.os.Bundle;

import org.garlebex.vmp.Vmp;

class UCBillingManager$1$4 implements Runnable {
    final UCBillingManager$1 this$0;
    final Bundle val$data;

    UCBillingManager$1$4(UCBillingManager$1 outer, Bundle data) {
        this$0 = outer;
        val$data = data;
    }

    public void run() {
        Vmp.call1(66, new Object[] { this });
    }
}
