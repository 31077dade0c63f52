/*
 * A Runnable that captures its enclosing UCBillingManager$1 and a sid string at construction; run
 * passes the object, with both captured fields, to Vmp.call1.
 */
package org.garlebex.uc.billing;

import org.garlebex.vmp.Vmp;

class UCBillingManager$1$2 implements Runnable {
    final UCBillingManager$1 this$0;
    final String val$sid;

    UCBillingManager$1$2(UCBillingManager$1 outer, String sid) {
        this$0 = outer;
        val$sid = sid;
    }

    public void run() {
        Vmp.call1(39, new Object[] { this });
    }
}
