/*
 * Exercises the challenge settings screen and its photo screen under Robolectric. Most tests store
 * the predefined water challenge through the shared fixture and launch the settings screen with it
 * under "CHALLENGE". Each then clicks a row through the screen's binding, drives the dialog, sheet
 * or child screen that opens, and polls the first stored challenge until the changed field shows.
 * Where only a result matters, the test takes the recorded start intent and feeds a result back
 * with receiveResult instead of running the child screen. Dialog buttons and picker icons are
 * found by walking view trees, by text or by click listener.
 */
package com.bradevan.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;

import com.bradevan.R;
import com.bradevan.data.entities.PredefinedChallenge;
import com.bradevan.data.entities.assets.PhotoType;
import com.bradevan.data.entities.challenges.Challenge;
import com.bradevan.data.entities.challenges.ChallengeKind;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import unnamed.ActivityChallengeSettingsPhotoBinding;
import unnamed.ChallengeDetailHost;
import unnamed.DatabaseManager;
import unnamed.DifficultyPicker;
import unnamed.MenuScreenBinding4;
import unnamed.ParcelUtils;
import unnamed.Photo;

/** The challenge settings: a built-in icon picked on the photo screen is saved; the challenge's own photo opens and a cropped one is saved; a difficulty, name, start date or emoji picked is saved; delete after the dialog is confirmed. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeSettingsActivityTest {

    /**
     * Polls for at most 250 rounds of a 20 ms sleep plus a main-looper idle, about 5 seconds, and
     * ends without failing; the callers assert again afterwards.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Returns the raw list of every stored challenge, read on a one-off executor. Callers cast
     * get(0) to Challenge and treat it as the test's challenge, since each test stores only one.
     */
    private static List stored() throws Exception {
        return Executors.newSingleThreadExecutor()
                .submit(() -> ChallengeDetailHost.challenges().getAll(DatabaseManager.getDatabase())).get();
    }

    /**
     * Depth-first, parent-before-children search for the first TextView whose text equals the
     * string exactly; a Button matches too, being a TextView. Returns null when nothing matches.
     * contentEquals compares characters only, so styled text still matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Each test that calls this starts from the same water challenge, which has no image name and
     * a frequency of 7 as asserted below.
     */
    private static Challenge saved() throws Exception {
        return ChallengeFixtures.saved(new Challenge(new ChallengeKind(PredefinedChallenge.DRINK_WATER)), ChallengeSettingsActivityTest::await);
    }

    /**
     * Builds only the intent, so each test launches it inside try-with-resources and the scenario
     * is closed when the test ends.
     */
    private static Intent settingsOf(Challenge challenge) {
        return new Intent(RuntimeEnvironment.getApplication(), ChallengeSettingsActivity.class)
                .putExtra("CHALLENGE", ParcelUtils.toParcelable(challenge));
    }

    /** Waits until the stored challenge passes the check. */
    private static void awaitStored(java.util.function.Predicate<Challenge> check) throws InterruptedException {
        // BooleanSupplier cannot throw checked exceptions, so a failed read is rethrown unchecked
        // and ends the test instead of counting as "not yet".
        await(() -> {
            try {
                return check.test((Challenge) stored().get(0));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    /** The first clickable image under the view: the first built-in icon of a photo picker (also used by NewCustomChallengeNameActivityTest). */
    static ImageView firstIcon(View view) {
        // Only ImageViews with a click listener match, so images without one are passed over. The
        // walk is depth-first in child order, so the first match is the first clickable icon in
        // that order.
        if (view instanceof ImageView && view.hasOnClickListeners()) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final ImageView found = firstIcon(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void pickedIconIsSaved() throws Exception {
        final Challenge challenge = saved();
        assertNull(challenge.getKind().getImageName());
        try (ActivityScenario<ChallengeSettingsActivity> settings = ActivityScenario.launch(settingsOf(challenge))) {
            // The click does not run the photo screen; Robolectric records the start, and the next
            // line takes that intent from the application's queue of started activities.
            settings.onActivity(activity -> ((MenuScreenBinding4) activity.binding).itemPhoto.binding.background.performClick());
            final Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(ChallengeSettingsPhotoActivity.class.getName(), pick.getComponent().getClassName());

            // The recorded intent is launched for real, for a result, so Save on the photo screen
            // produces an ActivityResult the test can read.
            final ActivityScenario<ChallengeSettingsPhotoActivity> photo = ActivityScenario.launchActivityForResult(pick);
            photo.onActivity(activity -> {
                final ActivityChallengeSettingsPhotoBinding views = (ActivityChallengeSettingsPhotoBinding) activity.binding;
                firstIcon(views.layoutPicker.rootView).performClick();
                views.buttonPrimary.views.background.performClick();
            });
            final android.app.Instrumentation.ActivityResult result = photo.getResult();
            // 122 is the code the photo screen returns on Save, here and in the crop test below.
            assertEquals(122, result.getResultCode());
            // Delivers the photo screen's result to the settings screen as the answer to the
            // request it made, so the settings screen's result handling stores the picked icon.
            settings.onActivity(activity -> shadowOf(activity).receiveResult(pick, result.getResultCode(), result.getResultData()));
            awaitStored(stored -> stored.getKind().getImageName() != null);
            assertNotNull(((Challenge) stored().get(0)).getKind().getImageName());
        }
    }

    /** The challenge's own photo comes in as a Photo; a cropped photo returned by the crop screen is what Save hands back. */
    @Test
    public void ownPhotoOpensAndCroppedPhotoIsSaved() {
        // Neither file is written: this test only follows which File travels through the intents,
        // not what the image holds.
        final File own = new File(RuntimeEnvironment.getApplication().getCacheDir(), "own.jpg");
        final File cropped = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cropped.jpg");
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChallengeSettingsPhotoActivity.class)
                .putExtra("PHOTO", ParcelUtils.wrap(new Photo(own, "own", false, PhotoType.FRONT)));
        try (ActivityScenario<ChallengeSettingsPhotoActivity> photo = ActivityScenario.launchActivityForResult(intent)) {
            photo.onActivity(activity -> {
                assertEquals(own, activity.photo.source);
                final Intent crop = new Intent(activity, PhotoCropActivity.class);
                // Starts the crop screen through the photo screen's own result launcher, so the
                // result delivered next reaches that launcher's callback.
                activity.resultLauncher.launch(crop);
                // Answers the crop request with code 121 and a Photo under "CROPPED_PHOTO"; the
                // Save click after it must then hand back the cropped file, not the original.
                shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), 121,
                        new Intent().putExtra("CROPPED_PHOTO", ParcelUtils.wrap(new Photo(cropped, "cropped", false, PhotoType.FRONT))));
                ((ActivityChallengeSettingsPhotoBinding) activity.binding).buttonPrimary.views.background.performClick();
            });
            final android.app.Instrumentation.ActivityResult result = photo.getResult();
            assertEquals(122, result.getResultCode());
            // The "PHOTO" extra is unwrapped back into a Photo so its source can be compared with
            // the cropped file.
            assertEquals(cropped, ((Photo) ParcelUtils.unwrap(result.getResultData().getParcelableExtra("PHOTO"))).source);
        }
    }

    /** A photo of the user's own, handed back by the photo screen, becomes the challenge's image. */
    @Test
    public void ownPhotoHandedBackIsSaved() throws Exception {
        final Challenge challenge = saved();
        final File own = new File(RuntimeEnvironment.getApplication().getCacheDir(), "own.png");
        // Unlike the crop test, this one writes a real 20 × 20 PNG, so the file the handed-back
        // Photo points to exists and holds a decodable image.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(own)) {
            android.graphics.Bitmap.createBitmap(20, 20, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        try (ActivityScenario<ChallengeSettingsActivity> settings = ActivityScenario.launch(settingsOf(challenge))) {
            settings.onActivity(activity -> ((MenuScreenBinding4) activity.binding).itemPhoto.binding.background.performClick());
            final Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(ChallengeSettingsPhotoActivity.class.getName(), pick.getComponent().getClassName());
            // Skips the photo screen entirely and answers the settings screen's request with code
            // 122 and a Photo under "PHOTO".
            settings.onActivity(activity -> shadowOf(activity).receiveResult(pick, 122,
                    new Intent().putExtra("PHOTO", ParcelUtils.wrap(new Photo(own, "own", false, PhotoType.FRONT)))));
            awaitStored(stored -> stored.getKind().getAsset() != null);
            // The stored asset's checksum is expected to be "own", the name passed as the Photo's
            // second argument.
            assertEquals("own", ((Challenge) stored().get(0)).getKind().getAsset().getChecksum());
        }
    }

    @Test
    public void confirmedDeleteRemovesTheChallenge() throws Exception {
        final Challenge challenge = saved();

        try (ActivityScenario<ChallengeSettingsActivity> settings = ActivityScenario.launch(settingsOf(challenge))) {
            settings.onActivity(activity -> ((MenuScreenBinding4) activity.binding).itemDelete.binding.background.performClick());
            shadowOf(Looper.getMainLooper()).idle();
            // The idle above lets the confirmation dialog show, and getLatestDialog returns the
            // most recently shown one.
            final Dialog dialog = ShadowDialog.getLatestDialog();
            assertNotNull("the delete is confirmed in a dialog", dialog);
            // The delete button is found by its string resource text, searching from the dialog
            // window's decor view, because the dialog is not reached through a binding.
            final View delete = withText(dialog.getWindow().getDecorView(),
                    RuntimeEnvironment.getApplication().getString(R.string.delete));
            assertNotNull(delete);
            delete.performClick();
            // Waits for an empty list rather than reading get(0), which would fail once the
            // challenge is gone.
            await(() -> {
                try {
                    return stored().isEmpty();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            assertTrue(stored().isEmpty());
        }
    }

    @Test
    public void difficultyPickedInTheSheetIsSaved() throws Exception {
        final Challenge challenge = saved();
        // A predefined challenge starts at frequency 7, so picking 5 is a real change that the
        // poll can detect.
        assertEquals(7, challenge.getFrequency());
        try (ActivityScenario<ChallengeSettingsActivity> settings = ActivityScenario.launch(settingsOf(challenge))) {
            settings.onActivity(activity -> ((MenuScreenBinding4) activity.binding).itemDifficulty.binding.background.performClick());
            shadowOf(Looper.getMainLooper()).idle();
            // The sheet lists 1 to 7 days a week, each row followed by a divider: the fifth row is 5.
            settings.onActivity(activity -> ((ViewGroup) ((DifficultyPicker) activity.getSupportFragmentManager()
                    .findFragmentByTag("frequency")).binding.container).getChildAt(8).performClick());
            // The sheet's rows sit at even child indexes 0, 2, 4, 6 and 8 for 1 to 5 days, with
            // dividers in between, so clicking child 8 picks 5.
            awaitStored(stored -> stored.getFrequency() == 5);
            assertEquals(5, ((Challenge) stored().get(0)).getFrequency());
        }
    }

    /**
     * Returns the first view that has a click listener, is clickable and contains the text in
     * itself or any descendant. A view is checked before its children, so the outermost clickable
     * match wins. FIND_VIEWS_WITH_TEXT matches text that contains the string, ignoring case, so
     * this is looser than withText's exact match.
     */
    private static View clickableWithText(View view, String text) {
        if (view.hasOnClickListeners() && view.isClickable()) {
            final java.util.ArrayList<View> found = new java.util.ArrayList<>();
            view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                final View hit = clickableWithText(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    @Test
    public void nameEnteredInItsDialogIsSaved() throws Exception {
        final Challenge challenge = saved();
        try (ActivityScenario<ChallengeSettingsActivity> settings = ActivityScenario.launch(settingsOf(challenge))) {
            settings.onActivity(activity -> ((MenuScreenBinding4) activity.binding).itemName.binding.background.performClick());
            shadowOf(Looper.getMainLooper()).idle();
            final View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            ((TextView) root.findViewById(R.id.edit_text)).setText("Tea");
            // Uses the clickable-container search rather than withText, so the click lands on the
            // view that owns the listener even if the label sits in a child view.
            clickableWithText(root, RuntimeEnvironment.getApplication().getString(R.string.save)).performClick();
            // getName takes a context, so the stored name is resolved the way the app shows it
            // before it is compared with "Tea".
            awaitStored(stored -> "Tea".equals(stored.getName(RuntimeEnvironment.getApplication())));
            assertEquals("Tea", ((Challenge) stored().get(0)).getName(RuntimeEnvironment.getApplication()));
        }
    }

    @Test
    public void startDatePickedInItsDialogIsSaved() throws Exception {
        final Challenge challenge = saved();
        // A date three days before the run date, so the test holds on whatever day it runs.
        final java.time.LocalDate picked = java.time.LocalDate.now().minusDays(3);
        try (ActivityScenario<ChallengeSettingsActivity> settings = ActivityScenario.launch(settingsOf(challenge))) {
            settings.onActivity(activity -> ((MenuScreenBinding4) activity.binding).itemStartDate.binding.background.performClick());
            shadowOf(Looper.getMainLooper()).idle();
            final android.app.DatePickerDialog dialog = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
            // DatePicker months are zero-based, so getMonthValue() − 1 is passed; March (3), for
            // example, goes in as 2.
            dialog.updateDate(picked.getYear(), picked.getMonthValue() - 1, picked.getDayOfMonth());
            // The positive button fires the dialog's date-set callback, the same path a user's OK
            // takes.
            dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            awaitStored(stored -> picked.equals(stored.getStartDate()));
            assertEquals(picked, ((Challenge) stored().get(0)).getStartDate());
        }
    }

    @Test
    public void emojiPickedInItsDialogIsSaved() throws Exception {
        final Challenge challenge = saved();
        try (ActivityScenario<ChallengeSettingsActivity> settings = ActivityScenario.launch(settingsOf(challenge))) {
            settings.onActivity(activity -> ((MenuScreenBinding4) activity.binding).itemEmoji.binding.background.performClick());
            shadowOf(Looper.getMainLooper()).idle();
            final Dialog dialog = ShadowDialog.getLatestDialog();
            final View root = dialog.getWindow().getDecorView();
            ((TextView) root.findViewById(R.id.text_emoji_label)).setText("\uD83C\uDF4E");
            // Same clickable-container search for Save as in the name test, starting from the
            // emoji dialog's decor view.
            clickableWithText(root, RuntimeEnvironment.getApplication().getString(R.string.save)).performClick();
            // String.valueOf makes the comparison work whether getEmoji returns a String or
            // another CharSequence.
            awaitStored(stored -> "\uD83C\uDF4E".equals(String.valueOf(stored.getKind().getEmoji())));
            assertEquals("\uD83C\uDF4E", String.valueOf(((Challenge) stored().get(0)).getKind().getEmoji()));
        }
    }
}
