/*
 * Static launchers for the supported-bank screen and the prepayment screen. Each starts its screen
 * from the given activity with no extras, so that activity stays beneath it on the back stack.
 */
package com.finance.userclient.manager;

import android.app.Activity;
import android.content.Intent;

import com.finance.userclient.module.payment.activity.PrepaymentActivity;
import com.finance.userclient.module.payment.activity.SupportCardActivity;

public class ActivityManager {

    public static void startSupportCardActivity(Activity activity) {
        activity.startActivity(new Intent(activity, SupportCardActivity.class));
    }

    public static void startPrepaymentActivity(Activity activity) {
        activity.startActivity(new Intent(activity, PrepaymentActivity.class));
    }
}
