/*
 * Robolectric tests that drive the debug menu and each of its sub-screens, checking screens
 * started, preferences written, entries deleted or generated, dialogs, toasts and notifications
 * shown, and offers started and stopped, while the user stays free. Helpers seed data through the
 * repositories and read stored rows on a worker thread. A bounded wait idles the main looper
 * between sleeps, and view-tree walks find a dialog's button or row by its text. Two tests set the
 * default time zone to UTC, and an After method puts back the zone captured when the test object
 * was made.
 */
package com.bradevan.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.bradevan.R;
import com.bradevan.data.entities.WeightEntry;
import com.bradevan.modules.purchases.ExperimentOffering;
import com.bradevan.view.activities.backup.BackupActivity;
import com.bradevan.view.activities.purchase.PurchaseExpiredActivity;
import com.bradevan.view.activities.purchase.PurchaseOfferActivity;
import com.bradevan.view.common.Color;
import com.bradevan.view.common.Emoji;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import unnamed.ActivityDebugColorsBinding;
import unnamed.ActivityDebugDialogsAndToastsBinding;
import unnamed.ActivityDebugEmojisBinding;
import unnamed.ActivityDebugExperimentsBinding;
import unnamed.AppPreferences;
import unnamed.DataAccessor;
import unnamed.EntryRepositoryImpl;
import unnamed.HeightStore;
import unnamed.MenuLayout;
import unnamed.MenuScreenBinding;
import unnamed.Modules;
import unnamed.SettingsMenuBinding;
import unnamed.WeightRepository;

/** The debug screens and their actions; none of them makes a free user premium. */
@RunWith(RobolectricTestRunner.class)
public class DebugScreensTest {
    /**
     * JUnit builds a new object for each test, so this holds the default zone as it was before
     * that test ran.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        // Restores the zone so a UTC setting does not leak into later tests.
        TimeZone.setDefault(zone);
    }

    /**
     * Polls up to 250 rounds: a 20 ms sleep, then running every main-looper task already due,
     * without moving the looper clock. That is about five seconds in all, and the method returns
     * without failing on time-out.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Every menu item here is clicked through its background child view.
     */
    private static void click(View menuItem) {
        menuItem.findViewById(R.id.background).performClick();
    }

    /**
     * Reads the text of the child view with the given id inside a menu item.
     */
    private static String text(View menuItem, int id) {
        return ((TextView) menuItem.findViewById(id)).getText().toString();
    }

    /**
     * Returns a raw List because the accessor's result is cast without a type. The read runs on a
     * new single-thread executor and get() blocks for it. Checked failures are rethrown unchecked
     * so the helper can be called inside lambdas.
     */
    private static List weightEntries() {
        final var accessor = (DataAccessor) Modules.getInstance(WeightRepository.class);
        try {
            return Executors.newSingleThreadExecutor().submit(() -> (List) accessor.getAll(WeightEntry.class)).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** One weigh-in of 80 kg today, stored. */
    private static void weighedInToday() throws InterruptedException {
        // AtomicBoolean so the completion callback can set a flag that the waiting lambda reads.
        final AtomicBoolean saved = new AtomicBoolean();
        // Wrapped in an ArrayList so the receiver is given a mutable list.
        EntryRepositoryImpl.data().updateListAndNotify(
                new ArrayList<>(Collections.singletonList(new WeightEntry(LocalDate.now(), 80f))), () -> saved.set(true));
        await(saved::get);
    }

    private static Application notificationsAllowed() {
        final Application app = ApplicationProvider.getApplicationContext();
        // Grants the notification permission so that posting notifications is allowed in the tests
        // that read them back.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        return app;
    }

    @Test
    public void debugMenuOpensItsScreensDeletesEntriesAndClearsTheProfile() throws Exception {
        // Seeds what the menu later clears: a stored entry, a height of 170 and gender 1.
        weighedInToday();
        ((unnamed.ExportCache) Modules.getInstance(HeightStore.class)).save(170f);
        AppPreferences.put(AppPreferences.profileGender, 1);

        try (ActivityScenario<DebugActivity> scenario = ActivityScenario.launch(DebugActivity.class)) {
            scenario.onActivity(activity -> {
                final SettingsMenuBinding views = (SettingsMenuBinding) activity.binding;
                // The premium item names the user as free both before and after its click.
                assertEquals("You are FREE", text(views.itemPremium, R.id.name));
                // The premium item refreshes the account; the billing stand-in has no purchase.
                click(views.itemPremium);
                assertEquals("You are FREE", text(views.itemPremium, R.id.name));

                // Parallel arrays: item i must start screen i, so both keep the same order and
                // length.
                final View[] items = {views.itemColors, views.itemEmojis, views.itemDialogs, views.itemExperiments,
                        views.itemNotifications, views.itemPremiumRelated};
                final Class[] screens = {DebugColorsActivity.class, DebugEmojisActivity.class, DebugDialogsAndToastsActivity.class,
                        DebugExperimentsActivity.class, DebugNotificationsActivity.class, DebugPremiumRelatedActivity.class};
                for (int i = 0; i < items.length; i++) {
                    click(items[i]);
                    // getNextStartedActivity removes the intent it returns, so each round sees
                    // only the screen its own click started.
                    assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
                }

                click(views.itemClearProfile);
                // Clearing the profile takes effect within the click: the height becomes null and
                // the gender -1.
                assertNull(((HeightStore) Modules.getInstance(HeightStore.class)).getHeight());
                assertEquals(-1, (int) AppPreferences.get(AppPreferences.profileGender));
                // Deleting entries finishes in the background, so it is checked after onActivity
                // returns, by polling.
                click(views.itemDeleteEntries);
            });
            await(() -> weightEntries().isEmpty());
            // Fails here if the five-second wait ran out with entries still stored.
            assertTrue(weightEntries().isEmpty());
        }
    }

    @Test
    public void premiumItemOfAPremiumUserQueriesThePurchasesThenPutsTheSubscriptionBackToFresh() {
        // Days of 24 hours: no clock change (summer time) falls within the twelve days.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        ((unnamed.AccountServiceImpl) Modules.getInstance(unnamed.AccountService.class)).onPremiumRestored();
        try (ActivityScenario<DebugActivity> scenario = ActivityScenario.launch(DebugActivity.class)) {
            scenario.onActivity(activity -> click(((SettingsMenuBinding) activity.binding).itemPremium));
            // Runs the work the click posted to the main looper before the scenario closes.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Premium, not expired: after the purchase query the subscription ends in twelve days.
        final long twelveDays = 12 * 24 * 3600 * 1000L;
        // The stored expiry must lie within one minute of now plus twelve days, which leaves room
        // for the time the test itself takes.
        assertTrue(Math.abs(AppPreferences.get(AppPreferences.subscriptionExpiryTime)
                - java.time.Instant.now().toEpochMilli() - twelveDays) < 60_000L);
    }

    @Test
    public void resetAppConfirmedDeletesTheDataAndStartsOnboardingAgain() throws Exception {
        weighedInToday();
        // Marked finished, so the test can see the reset turn it back to false.
        AppPreferences.put(AppPreferences.isOnboardingFinished, true);
        try (ActivityScenario<DebugActivity> scenario = ActivityScenario.launch(DebugActivity.class)) {
            scenario.onActivity(activity -> click(((SettingsMenuBinding) activity.binding).itemResetApp));
            // The confirm dialog's Reset button is found by its text, ignoring case, in the
            // dialog's view tree.
            button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Reset").performClick();
            final Application app = ApplicationProvider.getApplicationContext();
            final android.content.Intent[] next = new android.content.Intent[1];
            // The onboarding intent is read from the application's shadow, polled until one has
            // been started.
            await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
            assertEquals(OnboardingActivity.class.getName(), next[0].getComponent().getClassName());
        }
        // Checked after the scenario closes: the entries are gone and the onboarding flag is back
        // to false.
        assertTrue(weightEntries().isEmpty());
        assertEquals(false, AppPreferences.get(AppPreferences.isOnboardingFinished));
    }

    /**
     * Depth-first search for the first TextView, Button included, whose text equals the given text
     * ignoring case; returns null when none matches. The loop condition doubles as the ViewGroup
     * check, so a plain view runs no rounds.
     */
    private static View button(View view, String text) {
        if (view instanceof TextView && text.equalsIgnoreCase(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            final View found = button(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static TextView row(View view, String text) {
        // Unlike button, the match is exact and case-sensitive and Button views are skipped, so a
        // list row with the same label as a dialog button is found instead of the button.
        if (view instanceof TextView && !(view instanceof android.widget.Button) && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                final TextView found = row(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void generateDataAsksItsQuestionsThenWritesTheSampleEntries() throws Exception {
        try (ActivityScenario<DebugActivity> scenario = ActivityScenario.launch(DebugActivity.class)) {
            scenario.onActivity(activity -> click(((SettingsMenuBinding) activity.binding).itemGenerateData));
            // Active challenges, archived challenges, then the kind of entries.
            Dialog previous = null;
            // Three dialogs follow one another, and each answer is clicked on the newest one.
            for (String answer : new String[]{"0", "0", "Real-world weight loss"}) {
                // Copied to a final local because the lambda cannot capture the reassigned
                // variable.
                final Dialog before = previous;
                // Waits until a dialog other than the one just answered is showing, so a click
                // never lands on the old dialog.
                await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
                previous = ShadowDialog.getLatestDialog();
                row(previous.getWindow().getDecorView(), answer).performClick();
            }
            // Generation writes one entry per sample in the initializer's weight table, so the
            // wait ends when the stored count equals that table's length.
            await(() -> weightEntries().size() == unnamed.AppDataInitializer.WEIGHT_SAMPLES.length);
            assertEquals(unnamed.AppDataInitializer.WEIGHT_SAMPLES.length, weightEntries().size());
        }
    }

    /** The rows stand one under the other, the second on screen below the first. */
    private static void stacked(android.view.ViewGroup rows) {
        // The second row's top equals the first row's bottom, so the rows touch without overlap.
        assertEquals(rows.getChildAt(0).getBottom(), rows.getChildAt(1).getTop());
        // The second row ends above the root view's bottom edge, so it is laid out inside the
        // screen.
        assertTrue(rows.getChildAt(1).getBottom() < rows.getRootView().getHeight());
    }

    @Test
    public void colorAndEmojiScreensListEveryValue() {
        try (ActivityScenario<DebugColorsActivity> scenario = ActivityScenario.launch(DebugColorsActivity.class)) {
            scenario.onActivity(activity -> {
                final var container = ((ActivityDebugColorsBinding) activity.binding).container;
                // One child per Color value.
                assertEquals(Color.values().length, container.getChildCount());
                stacked(container);
            });
        }
        try (ActivityScenario<DebugEmojisActivity> scenario = ActivityScenario.launch(DebugEmojisActivity.class)) {
            scenario.onActivity(activity -> {
                final var container = ((ActivityDebugEmojisBinding) activity.binding).container;
                // One row per Emoji value; the first is labelled with the first value's enum name.
                assertEquals(Emoji.values().length, container.getChildCount());
                assertEquals(Emoji.values()[0].name(), ((TextView) container.getChildAt(0).findViewById(R.id.text_name)).getText().toString());
                stacked(container);
            });
        }
    }

    @Test
    public void everyDialogItemShowsItsDialogAndTheToastItemAToast() {
        try (ActivityScenario<DebugDialogsAndToastsActivity> scenario = ActivityScenario.launch(DebugDialogsAndToastsActivity.class)) {
            scenario.onActivity(activity -> {
                final ActivityDebugDialogsAndToastsBinding views = (ActivityDebugDialogsAndToastsBinding) activity.binding;
                // Ten dialog items, each clicked in turn.
                final View[] dialogs = {views.itemWhatsNewDialog, views.itemRatingDialog, views.itemBackupErrorDialog,
                        views.itemBackupStorageDialog, views.itemBackupLogOutDialog, views.itemBackupAutoSuggestionDialog,
                        views.itemBackupJournalNotBackedUpDialog, views.itemBackupRestoreDialog,
                        views.itemBackupReplaceEntriesDialog, views.itemWidgetPushDialog};
                Dialog previous = null;
                for (View item : dialogs) {
                    click(item);
                    // getLatestDialog returns the last dialog created, so comparing it with the
                    // previous one proves that this click made its own dialog.
                    final Dialog shown = ShadowDialog.getLatestDialog();
                    assertNotNull(shown);
                    assertNotSame(previous, shown);
                    assertTrue(shown.isShowing());
                    // Dismissed before the next click, so only one dialog is up at a time.
                    shown.dismiss();
                    previous = shown;
                }
                click(views.itemRandomToasts);
                // Only the prefix is checked; the rest of the toast text is not compared.
                assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Random toast #"));
            });
        }
    }

    @Test
    public void offeringItemCyclesTheLocalOverride() {
        try (ActivityScenario<DebugExperimentsActivity> scenario = ActivityScenario.launch(DebugExperimentsActivity.class)) {
            scenario.onActivity(activity -> {
                final View item = ((ActivityDebugExperimentsBinding) activity.binding).revenuecatOfferingItem;
                // The row lies below the header and its back arrow.
                assertTrue(activity.findViewById(R.id.scroll_view).getTop() >= activity.findViewById(R.id.header).getBottom());
                // Each click moves to the next offering in this order and keeps the local override
                // on.
                final String[] steps = {ExperimentOffering.DEFAULT.identifier, ExperimentOffering.B.identifier,
                        ExperimentOffering.MONTHLY_NO_TRIAL_EACH_SCREEN.identifier};
                for (String step : steps) {
                    click(item);
                    assertTrue(AppPreferences.get(AppPreferences.revenuecatOfferingIdLocalOverride));
                    assertEquals(step, AppPreferences.get(AppPreferences.revenuecatOfferingId));
                    assertTrue(text(item, R.id.description).startsWith("local - " + step));
                }
                // A fourth click drops the override, leaving the flag false.
                click(item);
                assertEquals(false, AppPreferences.get(AppPreferences.revenuecatOfferingIdLocalOverride));
            });
        }
    }

    @Test
    public void notificationItemsPostTheirNotifications() {
        final Application app = notificationsAllowed();
        final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        try (ActivityScenario<DebugNotificationsActivity> scenario = ActivityScenario.launch(DebugNotificationsActivity.class)) {
            scenario.onActivity(activity -> {
                final MenuLayout views = (MenuLayout) activity.binding;
                click(views.itemWeightNotification);
                click(views.itemAutoBackupFailed);
                click(views.itemTrialReminder);
            });
        }
        // Notifications are read back by the ids they were posted under, and each content intent
        // must open the named screen: id 4000 the entry screen, 5000 backup, 6002 the main screen.
        assertEquals(EntryActivity.class.getName(), shadowOf(shadowOf(manager).getNotification(4000).contentIntent)
                .getSavedIntent().getComponent().getClassName());
        assertEquals(BackupActivity.class.getName(), shadowOf(shadowOf(manager).getNotification(5000).contentIntent)
                .getSavedIntent().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(shadowOf(manager).getNotification(6002).contentIntent)
                .getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void challengeAccomplishedItemPostsTheNotificationOfEachStoredChallenge() throws Exception {
        final Application app = notificationsAllowed();
        // Stores one challenge and waits for the save callback before the screen is opened.
        final AtomicBoolean saved = new AtomicBoolean();
        ((unnamed.ChallengeDetailHost) Modules.getInstance(unnamed.EntryService.class)).saveChallenge(
                new com.bradevan.data.entities.challenges.Challenge(new com.bradevan.data.entities.challenges.ChallengeKind(
                        com.bradevan.data.entities.PredefinedChallenge.DRINK_WATER)), (Object) (Runnable) () -> saved.set(true));
        await(saved::get);
        // Reads the stored challenge back on a worker thread to learn the id the database gave it.
        final var challenge = (com.bradevan.data.entities.challenges.Challenge) Executors.newSingleThreadExecutor().submit(() ->
                unnamed.ChallengeDetailHost.challenges().getAll(unnamed.DatabaseManager.getDatabase()).get(0)).get();
        final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        try (ActivityScenario<DebugNotificationsActivity> scenario = ActivityScenario.launch(DebugNotificationsActivity.class)) {
            scenario.onActivity(activity -> click(((MenuLayout) activity.binding).itemChallengeAccomplished));
            // The notification id is the challenge's id plus 200000000, narrowed to int. The post
            // follows the click asynchronously, so it is polled for.
            await(() -> shadowOf(manager).getNotification((int) (challenge.getId() + 200000000L)) != null);
        }
        assertNotNull(shadowOf(manager).getNotification((int) (challenge.getId() + 200000000L)));
    }

    /** The Play Store's billing service is installed (offers need it); the user has not paid. */
    private static void billingInstalled(Application app) {
        // The ResolveInfo carries a ServiceInfo with a package and class name, so the package
        // manager returns it as a service match for the billing bind intent.
        final android.content.pm.ResolveInfo billing = new android.content.pm.ResolveInfo();
        billing.serviceInfo = new android.content.pm.ServiceInfo();
        billing.serviceInfo.packageName = "com.android.vending";
        billing.serviceInfo.name = "BillingService";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new android.content.Intent(
                "com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"), billing);
    }

    /** Each offer row starts the picked offer and opens what it names: the status of a free user with an offer, the offer's paywall. */
    @Test
    public void offerRowsStartThePickedOfferAndOpenTheScreenTheyName() throws Exception {
        final Application app = ApplicationProvider.getApplicationContext();
        billingInstalled(app);
        try (ActivityScenario<DebugPremiumRelatedActivity> scenario = ActivityScenario.launch(DebugPremiumRelatedActivity.class)) {
            // Each row is checked against the first offer in the dialog; the helper returns the
            // class of the screen started afterwards.
            assertEquals(StatusFreeOfferActivity.class.getName(), offerPicked(scenario, views -> views.itemShowStatusFreeOffer));
            assertEquals(PurchaseOfferActivity.class.getName(), offerPicked(scenario, views -> views.itemShowPremiumOneTimeInitialOffer));
        }
    }

    /** The row clicked and the first offer picked: the screen opened then (its class name), after the purchase query. */
    private static String offerPicked(ActivityScenario<DebugPremiumRelatedActivity> scenario,
            java.util.function.Function<MenuScreenBinding, View> item) throws InterruptedException {
        // Clicks the row, then picks the offer in the dialog that lists offers by their toString
        // text.
        scenario.onActivity(activity -> {
            click(item.apply((MenuScreenBinding) activity.binding));
            row(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                    com.bradevan.data.offers.INITIAL_SPECIAL_OFFER.AFTER_ONBOARDING_OFFER.toString()).performClick();
        });
        final Application app = ApplicationProvider.getApplicationContext();
        final java.util.concurrent.atomic.AtomicReference<android.content.Intent> next = new java.util.concurrent.atomic.AtomicReference<>();
        await(() -> {
            // compareAndSet keeps the first intent found. getNextStartedActivity removes what it
            // returns, so a later null read cannot wipe out the one already taken.
            next.compareAndSet(null, shadowOf(app).getNextStartedActivity());
            return next.get() != null;
        });
        // Null when the wait ran out with no screen started, so the caller's assertEquals fails
        // with the class name it expected.
        return next.get() == null ? null : next.get().getComponent().getClassName();
    }

    @Test
    public void offerNotificationIsPostedForThePickedOfferAndResetStopsARunningOffer() {
        final Application app = notificationsAllowed();
        final var offer = com.bradevan.data.offers.INITIAL_SPECIAL_OFFER.AFTER_ONBOARDING_OFFER;
        billingInstalled(app);
        final var offers = (unnamed.SpecialOfferModule) Modules.getInstance(unnamed.ISpecialOfferModule.class);
        // An offer is started beforehand at the current time, so the reset item has a running
        // offer to stop.
        offers.startSpecialOffer(offer, System.currentTimeMillis());
        assertTrue(offers.hasRunningOffer());
        try (ActivityScenario<DebugPremiumRelatedActivity> scenario = ActivityScenario.launch(DebugPremiumRelatedActivity.class)) {
            scenario.onActivity(activity -> {
                final MenuScreenBinding views = (MenuScreenBinding) activity.binding;
                click(views.itemShowSpecialOfferStartNotification);
                // The offer is picked in the dialog by its toString text.
                row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), offer.toString()).performClick();
            });
            shadowOf(Looper.getMainLooper()).idle();
            final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            // The offer notification is read under id 6000 and must open the purchase offer
            // screen.
            assertEquals(PurchaseOfferActivity.class.getName(), shadowOf(shadowOf(manager).getNotification(6000).contentIntent)
                    .getSavedIntent().getComponent().getClassName());
            // Resetting the offers must stop the running offer; the check follows after the
            // scenario closes.
            scenario.onActivity(activity -> click(((MenuScreenBinding) activity.binding).itemResetOffers));
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(!offers.hasRunningOffer());
    }

    @Test
    public void premiumItemsOpenTheStatusScreensAndLeaveTheUserFree() {
        // Days of 24 hours: no clock change (summer time) falls within the six days.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try (ActivityScenario<DebugPremiumRelatedActivity> scenario = ActivityScenario.launch(DebugPremiumRelatedActivity.class)) {
            scenario.onActivity(activity -> {
                final MenuScreenBinding views = (MenuScreenBinding) activity.binding;
                // Showing the expired state only starts the expired screen.
                click(views.itemShowExpired);
                assertEquals(PurchaseExpiredActivity.class.getName(),
                        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
                // "Make expiring soon" moves the subscription's end six days ahead.
                click(views.itemMakeExpiringSoon);
                // 6 × 24 × 3600 × 1000 = 518,400,000 ms; the expiry must lie within a minute of
                // now plus that.
                final long sixDays = 6 * 24 * 3600 * 1000L;
                assertTrue(Math.abs(AppPreferences.get(AppPreferences.subscriptionExpiryTime)
                        - java.time.Instant.now().toEpochMilli() - sixDays) < 60_000L);
                click(views.itemMakeExpired);
            });
            // Runs the work the clicks posted before the scenario closes.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // After expiring-soon and expired the user is still not marked premium.
        assertEquals(false, AppPreferences.get(AppPreferences.isPremiumUser));
    }
}
