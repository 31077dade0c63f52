/*
 * A Runnable that keeps its enclosing UCBillingManager$1; run passes the whole object, outer
 * reference included, to Vmp.call1.
 */
package org.garlebex.uc.billing;

import org.garlebex.vmp.Vmp;

class UCBillingManager$1$1 implements Runnable {
    final UCBillingManager$1 this$0;

    UCBillingManager$1$1(UCBillingManager$1 outer) {
        this$0 = outer;
    }

    public void run() {
        Vmp.call1(38, new Object[] { this });
    }
}
