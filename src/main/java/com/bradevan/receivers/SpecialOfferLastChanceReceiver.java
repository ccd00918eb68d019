/*
 * Shows the last-chance notification for the offer code the alarm carries, but only while offers
 * can be received and one is running. Each path logs timed events for tracing.
 */
package com.bradevan.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AppUtils3;
import unnamed.ISpecialOfferModule;
import unnamed.Modules;
import unnamed.NotificationHelper;
import unnamed.SpecialOfferModule;
import unnamed.TimeWindow;
import unnamed.UriUtils;

public class SpecialOfferLastChanceReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        AppUtils3.logTimedEvent("SpecialOfferLastChanceReceiver tick");

        SpecialOfferModule specialOfferModule = (SpecialOfferModule) (ISpecialOfferModule) Modules.getInstance(ISpecialOfferModule.class);

        // Only applies while offers are enabled and one is running
        if (!specialOfferModule.canReceiveOffers() || !specialOfferModule.hasRunningOffer())
            return;

        // Proceed with searching for an offer
        int OFFER_CODE = intent.getIntExtra("SPECIAL_OFFER_CODE", -1);
        // A missing SPECIAL_OFFER_CODE extra becomes -1. If getOfferByCode finds no offer, nothing
        // is shown, and unlike the start receiver no exception is recorded.
        TimeWindow timeWindow = UriUtils.getOfferByCode(OFFER_CODE);

        if (timeWindow != null) {
            AppUtils3.logTimedEvent("SpecialOfferLastChanceReceiver last chance shown");

            NotificationHelper.sendLastChanceOfferNotification(context, timeWindow);
            // Logged only after the notification is sent.
            AppUtils3.logSimpleEvent("offer_last_chance_notification_shown");
        }
    }

}
