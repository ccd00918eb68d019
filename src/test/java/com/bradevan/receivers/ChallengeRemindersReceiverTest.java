package com.bradevan.receivers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.bradevan.data.entities.PredefinedChallenge;
import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.data.entities.challenges.ChallengeKind;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import unnamed.ChallengeDetailHost;
import unnamed.DatabaseManager;
import unnamed.EntryService;
import unnamed.Modules;

/** The reminder alarm of a running challenge not yet ticked today posts its reminder. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeRemindersReceiverTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void reminderOfUntickedChallengeIsPosted() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        final var service = (ChallengeDetailHost) Modules.getInstance(EntryService.class);
        final AtomicBoolean saved = new AtomicBoolean();
        service.saveChallenge(new Challenge(new ChallengeKind(PredefinedChallenge.DRINK_WATER)), (Object) (Runnable) () -> saved.set(true));
        await(saved::get);
        final Challenge challenge = (Challenge) Executors.newSingleThreadExecutor()
                .submit(() -> ChallengeDetailHost.challenges().getAll(DatabaseManager.getDatabase()).get(0)).get();

        final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        app.sendBroadcast(new Intent(app, ChallengeRemindersReceiver.class).putExtra("CHALLENGE_ID", challenge.getId()));
        await(() -> !shadowOf(notifications).getAllNotifications().isEmpty());

        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        assertEquals(challenge.getName(app),
                shadowOf(notifications).getAllNotifications().get(0).extras.getCharSequence("android.title").toString());
    }
}
