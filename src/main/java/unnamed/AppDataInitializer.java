/*
 * Debug helpers that put the app into set states: subscription preferences near expiry, cleared
 * special offers, randomly seeded challenges, imported files, reloaded weight entries and
 * achievements. Most take an ActionRunnable that marks the end of the step, so a caller can chain
 * them. The preference setters run it directly at the end. The asynchronous steps hand it, with
 * this instance, to a callback given to a load, import or save. importFiles walks a shared queue
 * one file per call. Jobs passed to execute share one background thread.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Bundle;

import com.bradevan.data.entities.Achievement;
import com.bradevan.data.entities.PredefinedChallenge;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.data.entities.challenges.ChallengeKind;
import com.bradevan.data.offers.HOLIDAY_SPECIAL_OFFER;
import com.bradevan.data.offers.INITIAL_SPECIAL_OFFER;

import java.io.File;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Random;
import java.util.Set;

public class AppDataInitializer {

    /** Runs the debug jobs one after another, off the main thread. */
    public final java.util.concurrent.ExecutorService jobs = java.util.concurrent.Executors.newSingleThreadExecutor();

    /** The weight entries read by loadWeightEntries, for the step that runs after it. */
    public java.util.List loadedEntries = java.util.Collections.emptyList();

    /**
     * A fixed series of weight values that drifts from 68.0 down to 61.0, with small ups and downs
     * between neighbouring values.
     */
    public static final float[] WEIGHT_SAMPLES = new float[] {
            68.0f, 68.5f, 68.0f, 67.6f, 67.8f, 68.0f, 68.2f, 67.5f, 67.4f, 67.4f, 67.2f, 66.8f, 67.0f, 67.0f, 67.3f, 66.8f, 66.5f, 66.4f, 66.3f, 66.8f, 66.3f, 65.5f, 66.3f, 66.2f, 66.1f, 65.9f, 65.5f, 66.0f, 66.0f, 66.2f, 66.3f, 66.0f,
            66.0f, 66.0f, 66.0f, 65.5f, 65.8f, 65.5f, 65.2f, 65.0f, 65.0f, 65.0f, 65.0f, 65.0f, 65.4f, 65.0f, 65.0f, 65.2f, 65.0f, 64.8f, 64.7f, 64.5f, 64.0f, 64.0f, 64.5f, 64.8f, 64.2f, 64.3f, 64.9f, 64.3f, 64.0f, 64.0f, 63.8f, 63.7f,
            63.7f, 63.5f, 63.8f, 64.2f, 64.0f, 63.7f, 63.8f, 63.5f, 63.0f, 63.2f, 64.2f, 64.2f, 64.0f, 63.7f, 63.4f, 62.8f, 62.5f, 63.7f, 63.4f, 64.0f, 64.0f, 63.7f, 63.8f, 63.2f, 63.3f, 63.0f, 63.0f, 63.6f, 63.6f, 63.7f, 63.6f, 63.5f,
            63.2f, 63.1f, 62.8f, 62.5f, 62.2f, 62.0f, 62.0f, 61.9f, 62.4f, 62.8f, 62.5f, 62.1f, 63.1f, 63.2f, 63.0f, 62.8f, 62.5f, 63.0f, 62.4f, 62.0f, 62.3f, 62.0f, 62.0f, 61.2f, 61.5f, 61.1f, 61.0f
    };


    /** Runs a debug job (e.g. deleting entries) off the main thread. */
    public final void execute(Runnable job) {
        // The executor has a single thread, so jobs run in submission order and never overlap; a
        // job that blocks holds back every job queued after it.
        jobs.execute(job);
    }

    // Builds a challenge with randomized duration, reminder settings and time of day
    public static Challenge createChallenge(LocalDate startDate, ChallengeKind kind, int sin) {
        Random random = new Random();
        // nextInt(7) + 1 gives 1 to 7. The hour is 0 to 22, because nextInt(23) never returns 23,
        // and the minute is 0 to 59. The id is 0, the creation time is now, and sin is passed
        // through unchanged.
        return new Challenge(
                0L,
                startDate,
                OffsetDateTime.now(),
                random.nextInt(7) + 1,
                sin,
                random.nextBoolean(),
                random.nextBoolean(),
                LocalTime.of(random.nextInt(23), random.nextInt(60)),
                false,
                kind
        );
    }

    /**
     * The data store module (an AssetDataRepository; seedChallenges saves through it).
     */
    public static PurchasesServiceHolder getDataStore() {
        // seedChallenges casts this result to AssetDataRepository, so binding
        // PurchasesServiceHolder to any other type makes that cast throw ClassCastException.
        return Modules.getInstance(PurchasesServiceHolder.class);
    }


    /**
     * Sets up a subscription that is still active but expires in 6 days. Its expiry was decided 20
     * days ago, the cancelled-subscription screen was last seen 20 days ago, and the expiring-soon
     * screen counts as never visited (0).
     */
    public final void setTrialPreferences(ActionRunnable actionRunnable) {
        // set proper values for preferences
        ((PreferencesServiceImpl) Modules.getInstance(PreferencesService.class)).clearSession();
        // The returned instance is not kept; only the lookup itself happens here.
        Modules.getInstance(TypeSink.class);

        AppPreferences.put(AppPreferences.isPremiumExpired, false);
        AppPreferences.put(
                AppPreferences.subscriptionExpiryTime,
                DateTimeUtils.toEpochMillis(LocalDateTime.now().plusDays(6))
        );
        AppPreferences.put(
                AppPreferences.subscriptionExpiryTimeDecidedAt,
                DateTimeUtils.toEpochMillis(LocalDateTime.now().minusDays(20))
        );
        AppPreferences.put(AppPreferences.hasCancelledSubscriptionBannerAlreadyBeenDismissed, false);
        AppPreferences.put(
                AppPreferences.lastTimeCancelledSubscriptionScreenHasBeenVisited,
                DateTimeUtils.toEpochMillis(LocalDateTime.now().minusDays(20))
        );
        AppPreferences.put(AppPreferences.lastTimeExpiringSoonSubscriptionScreenHasBeenVisited, 0L);

        // Runs on the calling thread, after every preference above has been written.
        actionRunnable.run();
    }

    /**
     * Same steps as setTrialPreferences, but the expiry is 12 days ahead, it was decided now, and
     * both screen timestamps are 0.
     */
    public final void resetReminders(ActionRunnable actionRunnable) {
        // set proper values for preferences
        ((PreferencesServiceImpl) Modules.getInstance(PreferencesService.class)).clearSession();
        Modules.getInstance(TypeSink.class);

        AppPreferences.put(AppPreferences.isPremiumExpired, false);
        AppPreferences.put(
                AppPreferences.subscriptionExpiryTime,
                DateTimeUtils.toEpochMillis(LocalDateTime.now().plusDays(12))
        );
        AppPreferences.put(
                AppPreferences.subscriptionExpiryTimeDecidedAt,
                System.currentTimeMillis()
        );
        AppPreferences.put(AppPreferences.hasCancelledSubscriptionBannerAlreadyBeenDismissed, false);
        AppPreferences.put(AppPreferences.lastTimeCancelledSubscriptionScreenHasBeenVisited, 0L);
        AppPreferences.put(AppPreferences.lastTimeExpiringSoonSubscriptionScreenHasBeenVisited, 0L);

        // Runs on the calling thread once all the writes above are done.
        actionRunnable.run();
    }

    public static void initializeAchievements() {
        // The stats store (LocalStore) answers every query from the database and keeps no cached
        // statistics, so nothing needs emptying before achievements are read back below.
        // ChallengeStoreService is bound to LocalStore in BetterWeightApplication.
        Modules.getInstance(ChallengeStoreService.class);

        // The cast requires AchievementRepository to be bound to AchievementDatabase.
        AchievementDatabase achievementDatabase = (AchievementDatabase) Modules.getInstance(AchievementRepository.class);
        AchievementQueueListener myAchievementListener
                = new AchievementQueueListener(achievementDatabase);
        // Handlers wrap one another: AchievementQueueListener inside LockedAchievementsHandler
        // inside AchievementListener, and all three share the same database.
        LockedAchievementsHandler achievementListener
                = new LockedAchievementsHandler(
                achievementDatabase,
                myAchievementListener
        );

        AchievementListener queueListener = new AchievementListener(
                achievementDatabase,
                achievementListener
        );
        // The loaded Achievement entries are reported to the outermost listener, queueListener.
        EntryRepositoryImpl.data().loadByClass(Achievement.class, queueListener);

        RemoteConfigSourceImpl runnable = (RemoteConfigSourceImpl) Modules.getInstance(RemoteConfigSource.class);
        // The cast requires RemoteConfigSource to be bound to RemoteConfigSourceImpl. scheduleIn
        // is asked for 5000 and is called right after loadByClass returns.
        runnable.scheduleIn(5000L);
    }

    // Imports the queued files one at a time and runs onFinished once the queue is empty
    public final void importFiles(Map filePaths,
                                  Queue<File> remaining,
                                  ActionRunnable onFinished) {
        // poll removes the head, or returns null when the queue is empty. An empty queue on the
        // first call therefore runs onFinished at once, on the caller's thread.
        File file = remaining.poll();
        if (file != null) {
            // The callback gets the same map, queue and onFinished, so the rest of the queue can
            // be processed from it once this file's task reports back.
            FileImportCallback next = new FileImportCallback(this, file, filePaths, remaining, onFinished);
            List<File> files = Collections.singletonList(file);
            File[] fileArray = files.toArray(new File[0]);
            TaskAction action = new TaskAction(6, files, next, false);
            ActionAsyncTask task = new ActionAsyncTask(0);
            task.action = action;
            // The task runs on AsyncTask's shared thread pool, with this single file as its only
            // argument.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, fileArray);
        } else {
            onFinished.run();
        }
    }

    public final void resetSpecialOffers() {
        AppPreferences.put(AppPreferences.debugSpecialOffersMockModeEnabled,
                true);
        // Both of these preferences are written back with their own current value. The (Long) cast
        // throws ClassCastException if that value is not a Long.
        AppPreferences.put(AppPreferences.debugSpecialOfferTimePlannedStartTime,
                (Long) AppPreferences.debugSpecialOfferTimePlannedStartTime.value);
        AppPreferences.put(AppPreferences.timeSinceSpecialOffersAreAllowedToBeStarted,
                (Long) AppPreferences.timeSinceSpecialOffersAreAllowedToBeStarted.value);

        // Sets the timeline flag of every initial and every holiday offer to false.
        for (INITIAL_SPECIAL_OFFER specialOffer : INITIAL_SPECIAL_OFFER.values()) {
            AppPreferences.put(specialOffer.getTimeline(), false);
        }

        for (HOLIDAY_SPECIAL_OFFER specialOffer : HOLIDAY_SPECIAL_OFFER.values()) {
            AppPreferences.put(specialOffer.getTimeline(), false);
        }

        SpecialOfferModule specialOfferModule = Modules.getInstance(SpecialOfferModule.class);
        // The "offer_expired" event, labelled with the offer, is logged only when an offer is
        // running; stopRunningOffer is called either way.
        if (specialOfferModule.runningOffer != null) {
            Bundle params = new Bundle();
            params.putString("name",
                    specialOfferModule.runningOffer.getLabel());
            AppUtils3.logBundleEvent(params, "offer_expired");
        }
        specialOfferModule.stopRunningOffer();
    }

    public final void loadWeightEntries(ActionRunnable actionRunnable) {
        // The callback holds this instance and actionRunnable, so the step that follows can read
        // what the load produced.
        EntryRepositoryImpl.data().loadByClass(WeightEntry.class, new WeightEntriesCallback(this, actionRunnable));

    }

    public final void seedChallenges(int activeDays, int staleDays, ActionRunnable actionRunnable) {
        PredefinedChallenge[] challenges = PredefinedChallenge.values();
        List<ChallengeKind> kinds = new ArrayList<>();

        if (challenges != null) {
            for (PredefinedChallenge challenge : challenges) {
                kinds.add(new ChallengeKind(challenge));
            }
        }

        // Shuffling changes the order in which the active loop below picks kinds.
        Collections.shuffle(kinds);

        Random random = new Random();
        Set<Challenge> activeChallenges = new HashSet<>();
        Set<Challenge> staleChallenges = new HashSet<>();

        Set<ChallengeKind> usedKinds = new HashSet<>();

        LocalDate today = LocalDate.now();

        // Active challenges: started within the past 20 days, one per kind
        for (int i = 0; i < activeDays; i++) {
            LocalDate start = today.minusDays(random.nextInt(20));
            ChallengeKind kind = kinds.get(i % kinds.size());
            if (!usedKinds.contains(kind)) {
                activeChallenges.add(createChallenge(start, kind, 1));
                usedKinds.add(kind);
            }
        }

        // Stale challenges: started more than 30 days ago
        for (int i = 0; i < staleDays; i++) {
            // The offset is 30 + 0..499 days, so the start is between 30 and 529 days before
            // today; a draw of 0 gives exactly 30 days back.
            LocalDate start = today.minusDays(30).minusDays(random.nextInt(500));
            // Kinds are drawn at random here, so stale challenges may repeat a kind or share one
            // with an active challenge.
            ChallengeKind kind = kinds.get(random.nextInt(kinds.size()));
            staleChallenges.add(createChallenge(start, kind, 2));
        }

        Set<Challenge> allChallenges = new HashSet<>();
        allChallenges.addAll(activeChallenges);
        allChallenges.addAll(staleChallenges);

        ((AssetDataRepository) getDataStore()).updateListAndNotify(new ArrayList<>(allChallenges), new ActionRunnable[] {
                new ChallengeSeedCallback(
                        this,
                        allChallenges,
                        today,
                        random,
                        actionRunnable
                )
        });
    }
}
