/*
 * On a broadcast carrying CHALLENGE_ID, keeps the receiver alive with goAsync, then loads that
 * challenge through EntryServiceImpl. The result goes to a ResultCallback4, wrapped in
 * ChallengeWithDaysCallback, that holds the Context and the PendingResult.
 */
package com.bradevan.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ChallengeWithDaysCallback;
import unnamed.EntryService;
import unnamed.EntryServiceImpl;
import unnamed.Logger3;
import unnamed.Modules;
import unnamed.ResultCallback4;

/**
 * Sends notification when specified challenge accomplishes.
 */
public class ChallengeAccomplishmentReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        long challengeId = intent.getLongExtra("CHALLENGE_ID", -1);

        // -1 is the default for a missing extra, so it is treated as no id. Returning before
        // goAsync leaves no PendingResult open.
        if (challengeId == -1) {
            Logger3.log("Challenge id was not found. Should not happen!");
            return;
        }

        // Lets the load complete after onReceive returns; Android expects finish() to be called on
        // this PendingResult.
        BroadcastReceiver.PendingResult pendingResult = goAsync();

        EntryService entryService = ((EntryService) Modules.getInstance(EntryService.class));
        ResultCallback4 resultCallback4 = new ResultCallback4(2, context, pendingResult, false);
        ((EntryServiceImpl) entryService).loadChallenge(challengeId, new ChallengeWithDaysCallback(resultCallback4));
    }

}
