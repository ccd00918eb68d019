package com.bradevan.view.activities;

import com.bradevan.data.entities.challenges.Challenge;

import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import unnamed.ChallengeDetailHost;
import unnamed.DatabaseManager;
import unnamed.EntryService;
import unnamed.Modules;

/** Challenges and their done days stored through the challenge service as the app stores them; each test class waits its own way. */
final class ChallengeFixtures {

    /** A test class's wait: idles the main looper until the check passes or its rounds are up. */
    interface Wait {
        void until(BooleanSupplier done) throws InterruptedException;
    }

    private ChallengeFixtures() {
    }

    /** The challenge, saved through the challenge service, as read back (the first stored). */
    static Challenge saved(Challenge challenge, Wait wait) throws Exception {
        final AtomicBoolean saved = new AtomicBoolean();
        ((ChallengeDetailHost) Modules.getInstance(EntryService.class)).saveChallenge(challenge, (Object) (Runnable) () -> saved.set(true));
        wait.until(saved::get);
        return (Challenge) Executors.newSingleThreadExecutor()
                .submit(() -> ChallengeDetailHost.challenges().getAll(DatabaseManager.getDatabase()).get(0)).get();
    }

    /** Waits until that many challenge days are stored. */
    static void awaitDays(int count, Wait wait) throws InterruptedException {
        wait.until(() -> {
            try {
                return Executors.newSingleThreadExecutor()
                        .submit(() -> ChallengeDetailHost.days().getAll(DatabaseManager.getDatabase()).size()).get() == count;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }
}
