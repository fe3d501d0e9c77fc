/*
 * Stand-in for the UnionPay control (outside code that no registry serves; billing, so it answers
 * unpaid): startPay logs the order and starts nothing. A result comes only when the host hands an
 * activity result to the module.
 */
package com.unionpay;

import android.app.Activity;
import android.util.Log;

public class UPPayAssistEx {

    public static void startPay(Activity activity, String spId, String sysProvider, String tn, String mode) {
        Log.i("UPPayAssistEx", "startPay tn=" + tn + " mode=" + mode);
    }
}
