/*
 * A Runnable that captures its enclosing UCBillingManager$1 and a desc string at construction; run
 * hands the object, with both captured fields, to Vmp.call1.
 */
package org.garlebex.uc.billing;

import org.garlebex.vmp.Vmp;

class UCBillingManager$1$3 implements Runnable {
    final UCBillingManager$1 this$0;
    final String val$desc;

    UCBillingManager$1$3(UCBillingManager$1 outer, String desc) {
        this$0 = outer;
        val$desc = desc;
    }

    public void run() {
        Vmp.call1(50, new Object[] { this });
    }
}
