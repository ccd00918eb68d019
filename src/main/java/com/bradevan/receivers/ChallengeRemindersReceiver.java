/*
 * Posts challenge reminders using the same path as ChallengeFailReceiver. It reads CHALLENGE_ID,
 * calls goAsync, and loads the challenge through EntryServiceImpl into a
 * ChallengeWithDaysCallback. That wraps a ChallengeCallback given the repository, the
 * PendingResult and 1 instead of 0, which is the only difference between the two receivers.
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
 * Broadcast receiver that posts challenge reminders.
 */
public class ChallengeRemindersReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        long challengeId = intent.getLongExtra("CHALLENGE_ID", -1);

        // A missing extra yields -1; the receiver logs and returns before goAsync, leaving nothing
        // pending.
        if (challengeId == -1) {
            Logger3.log("Challenge id was not found. Should not happen!");
            return;
        }

        BroadcastReceiver.PendingResult pendingResult = goAsync();

        EntryService entryService = ((EntryService) Modules.getInstance(EntryService.class));
        ChallengeRepository challengeRepository = ((ChallengeRepository) Modules.getInstance(ChallengeRepository.class));
        // The value 1 is what separates this callback from the failure receiver's.
        ChallengeCallback challengeCallback = new ChallengeCallback(context, challengeRepository, pendingResult, 1);
        ((EntryServiceImpl) entryService).loadChallenge(challengeId, new ChallengeWithDaysCallback(challengeCallback));
    }

}
