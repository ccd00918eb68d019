/*
 * Handles a failed-challenge broadcast. It reads CHALLENGE_ID, keeps the receiver alive with
 * goAsync and loads the challenge through EntryServiceImpl. The result is passed to a
 * ChallengeCallback, wrapped in ChallengeWithDaysCallback, built with the ChallengeRepository, the
 * PendingResult and 0; ChallengeRemindersReceiver passes 1 in the same place.
 */
package com.bradevan.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ChallengeWithDaysCallback;
import unnamed.ChallengeCallback;
import unnamed.ChallengeRepository;
import unnamed.EntryService;
import unnamed.EntryServiceImpl;
import unnamed.Logger3;
import unnamed.Modules;

/**
 * Broadcast receiver that handles a failed challenge.
 */
public class ChallengeFailReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        long challengeId = intent.getLongExtra("CHALLENGE_ID", -1);

        // The missing-extra default of -1 ends handling early, before goAsync, so no PendingResult
        // is created.
        if (challengeId == -1) {
            Logger3.log("Challenge id was not found. Should not happen!");
            return;
        }

        // The PendingResult is handed to ChallengeCallback, which is expected to finish it once
        // the load returns.
        BroadcastReceiver.PendingResult pendingResult = goAsync();

        EntryService entryService = ((EntryService) Modules.getInstance(EntryService.class));
        ChallengeRepository challengeRepository = ((ChallengeRepository) Modules.getInstance(ChallengeRepository.class));
        ChallengeCallback challengeCallback = new ChallengeCallback(context, challengeRepository, pendingResult, 0);
        ((EntryServiceImpl) entryService).loadChallenge(challengeId, new ChallengeWithDaysCallback(challengeCallback));
    }

}
