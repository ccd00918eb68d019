/*
 * Handles an offer's start alarm. If offers can be received and none is running, it looks up the
 * offer from the SPECIAL_OFFER_CODE extra and asks SpecialOfferModule whether it may start as of
 * five minutes from now. If so, it replaces existing offer notifications with the initial one.
 * Holiday offers are also started here with the current time; other offers only get the
 * notification.
 */
package com.bradevan.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bradevan.data.offers.HOLIDAY_SPECIAL_OFFER;

import unnamed.AppUtils3;
import unnamed.ISpecialOfferModule;
import unnamed.Modules;
import unnamed.NotificationHelper;
import unnamed.SpecialOfferModule;
import unnamed.TimeWindow;
import unnamed.UriUtils;

public class SpecialOfferStartReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        AppUtils3.logTimedEvent("SpecialOfferStartReceiver tick");

        // Check if module can receive offers
        SpecialOfferModule specialOfferModule = (SpecialOfferModule) (ISpecialOfferModule) Modules.getInstance(ISpecialOfferModule.class);

        // The reverse of the last-chance receiver's test: a start is skipped while any offer is
        // running.
        if (!specialOfferModule.canReceiveOffers() || specialOfferModule.hasRunningOffer())
            return;

        // Get offer by code
        int OFFER_CODE = intent.getIntExtra("SPECIAL_OFFER_CODE", -1);
        TimeWindow timeWindow = UriUtils.getOfferByCode(OFFER_CODE);

        // If offer not found by the code specified in alarm, this is an error
        if (timeWindow == null) {
            // The exception is recorded rather than thrown, and handling stops.
            AppUtils3.recordException(new IllegalStateException("Special offer code does not exist!"));
            return;
        }

        // 5 * 60 * 1000 = 300,000 ms, so the check uses a moment five minutes ahead, not the
        // current time.
        if (!specialOfferModule.canStartOffer(timeWindow, System.currentTimeMillis() + 5 * 60 * 1000))
            return;

        AppUtils3.logTimedEvent("SpecialOfferStartReceiver notification shown");

        // Remove previous notifications and send new one
        NotificationHelper.cancelOfferNotifications(context);
        NotificationHelper.sendInitialOfferNotification(context, timeWindow);
        AppUtils3.logSimpleEvent("offer_start_notification_shown");

        // Holiday offers are started immediately
        if (timeWindow instanceof HOLIDAY_SPECIAL_OFFER)
            specialOfferModule.startSpecialOffer(timeWindow, System.currentTimeMillis());
    }

}
