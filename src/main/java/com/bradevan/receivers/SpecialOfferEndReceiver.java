/*
 * When the offer-end alarm fires, logs an offer_expired event naming the running offer, if there
 * is one, then stops it through SpecialOfferModule.
 */
package com.bradevan.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import unnamed.AppUtils3;
import unnamed.ISpecialOfferModule;
import unnamed.Modules;
import unnamed.SpecialOfferModule;

public class SpecialOfferEndReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        SpecialOfferModule specialOfferModule = (SpecialOfferModule) (ISpecialOfferModule) Modules.getInstance(ISpecialOfferModule.class);

        // Log that the running offer expired
        if (specialOfferModule.runningOffer != null) {
            // The null check guards only the logging step.
            Bundle bundle = new Bundle();
            bundle.putString("name", specialOfferModule.runningOffer.getLabel());
            AppUtils3.logBundleEvent(bundle, "offer_expired");
        }

        // Runs whether or not an offer was running.
        specialOfferModule.stopRunningOffer();
    }

}
