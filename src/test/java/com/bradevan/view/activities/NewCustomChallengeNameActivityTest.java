/*
 * Drives the custom-challenge wizard under Robolectric one screen at a time. Each test launches an
 * activity, clicks views reached through its binding, captures the intent that activity started,
 * and launches the next screen from that intent. State shared across screens lives in the
 * CustomChallengeBuilderImpl singleton obtained from Modules, so most tests reset it or seed it
 * with a ChallengePhoto before launching. Two helpers poll the main looper: idleUntil repeats a
 * check with short sleeps while work finishes on other threads, and started drains the
 * application's recorded start intents until it finds a given screen.
 */
package com.bradevan.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.test.core.app.ActivityScenario;

import com.bradevan.R;
import com.bradevan.data.entities.challenges.Challenge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import unnamed.FieldOps;
import unnamed.ActivityStartNewChallengeBinding;
import unnamed.ChallengeDetailHost;
import unnamed.ChallengePhoto;
import unnamed.CustomChallengeBuilder;
import unnamed.CustomChallengeBuilderImpl;
import unnamed.DatabaseManager;
import unnamed.EmojiChallengeBinding;
import unnamed.LayoutViews;
import unnamed.Modules;
import unnamed.ParcelUtils;
import unnamed.PhotoChallengeBinding;
import unnamed.PhotoChallengeState;
import unnamed.WeightFragmentEntriesTest;

/** A custom challenge: name, then emoji, then a built-in icon (or an own photo, cropped); the start screen gets the challenge. */
@RunWith(RobolectricTestRunner.class)
public class NewCustomChallengeNameActivityTest {

    /** Sleeps 20 ms and idles the main looper, then checks, until the check passes (250 rounds at most). */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Each round sleeps before idling so background threads have time to post back to the main
        // looper; 250 rounds of 20 ms is about 5 s. If the check never passes, the method returns
        // anyway and the caller's next assertion reports the failure.
        for (int i = 0; i < 250; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
        }
    }

    /** The next screen of the given class that was started, skipping any other. */
    private static Intent started(Class<?> screen) {
        // Idles first so a start posted to the main looper by the preceding click has already run
        // and been recorded.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes each intent it returns, so intents of other classes
        // skipped here are consumed and a later call will not see them.
        for (Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity(); next != null;
                next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            // Intents without an explicit component are passed over; the match is on the fully
            // qualified class name.
            if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        // Null when no matching start was recorded, so the assertions that follow in the test
        // fail.
        return null;
    }

    /**
     * Walks name, then emoji, then icon in three separate scenarios, handing each captured intent
     * to the next launch, then unpacks the Challenge extra from the start-screen intent.
     */
    @Test
    public void nameEmojiAndIconMakeTheChallengeToStart() {
        ((CustomChallengeBuilderImpl) Modules.getInstance(CustomChallengeBuilder.class)).reset();
        // An AtomicReference lets the onActivity lambdas, which can only capture effectively final
        // locals, hand the started intent back to the test body.
        final AtomicReference<Intent> next = new AtomicReference<>();
        try (ActivityScenario<NewCustomChallengeNameActivity> name = ActivityScenario.launch(NewCustomChallengeNameActivity.class)) {
            // The continue button starts disabled while the name field is empty.
            name.onActivity(activity -> assertFalse("no name, no continue", ((LayoutViews) activity.binding).button.isEnabled()));
            name.onActivity(activity -> ((LayoutViews) activity.binding).helper.editText.setText("Walk the dog"));
            // Idles between typing and clicking so any work posted by the text change has run
            // before the click.
            shadowOf(Looper.getMainLooper()).idle();
            name.onActivity(activity -> {
                ((LayoutViews) activity.binding).button.views.background.performClick();
                // The intent is captured inside onActivity, before the scenario closes and the
                // activity is destroyed.
                next.set(started(NewCustomChallengeEmojiActivity.class));
            });
        }
        assertEquals(NewCustomChallengeEmojiActivity.class.getName(), next.get().getComponent().getClassName());

        // Launching from the captured intent carries its extras to the emoji screen, as the app's
        // own start would.
        try (ActivityScenario<NewCustomChallengeEmojiActivity> emoji = ActivityScenario.launch(next.get())) {
            emoji.onActivity(activity -> {
                // The emoji goes in through onEmojiPicked directly, not through a picker UI.
                activity.onEmojiPicked("\uD83D\uDC36");
                ((EmojiChallengeBinding) activity.binding).primaryButton.views.background.performClick();
                next.set(started(NewCustomChallengePhotoActivity.class));
            });
        }
        assertEquals(NewCustomChallengePhotoActivity.class.getName(), next.get().getComponent().getClassName());

        try (ActivityScenario<NewCustomChallengePhotoActivity> photo = ActivityScenario.launch(next.get())) {
            photo.onActivity(activity -> {
                // firstIcon, shared with the settings test, looks under the picker's root view for
                // the first icon image; null means no built-in icons were listed.
                final ImageView icon = ChallengeSettingsActivityTest.firstIcon(((PhotoChallengeBinding) activity.binding).picker.rootView);
                assertNotNull("built-in icons are offered", icon);
                icon.performClick();
                ((PhotoChallengeBinding) activity.binding).button.views.background.performClick();
                next.set(started(StartNewChallengeActivity.class));
            });
        }
        assertEquals(StartNewChallengeActivity.class.getName(), next.get().getComponent().getClassName());
        // The extra arrives as a Parcelable wrapper; ParcelUtils.unwrap turns it back into the
        // Challenge.
        final Challenge challenge = (Challenge) ParcelUtils.unwrap(next.get().getParcelableExtra("CHALLENGE"));
        // getName needs a Context, here the Robolectric application.
        assertEquals("Walk the dog", challenge.getKind().getName(org.robolectric.RuntimeEnvironment.getApplication()));
        assertEquals("\uD83D\uDC36", challenge.getKind().getEmoji().toString());
        // Picking a built-in icon gives the kind an image name; only its presence is checked, not
        // its value.
        assertNotNull(challenge.getKind().getImageName());
    }

    /**
     * Seeds the builder with a named ChallengePhoto so the photo screen can be launched on its
     * own, picks and crops a gallery image, then starts the challenge and reads it back from the
     * database.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void ownPhotoFromTheGalleryIsCroppedAndKeptByTheStartedChallenge() throws Exception {
        final CustomChallengeBuilderImpl builder = (CustomChallengeBuilderImpl) Modules.getInstance(CustomChallengeBuilder.class);
        builder.reset();
        // Keeps the builder's current kind, sets the name "Swim" and passes null for the remaining
        // three constructor arguments.
        builder.challenge = new ChallengePhoto(builder.challenge.kind, "Swim", null, null, null);
        // The phone has room for photos (the picker refuses with 10 MB or less free).
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 50_000, 50_000);
        final AtomicReference<Intent> next = new AtomicReference<>();
        try (ActivityScenario<NewCustomChallengePhotoActivity> photo = ActivityScenario.launch(NewCustomChallengePhotoActivity.class)) {
            // A one-element array pulls the activity out of onActivity so pickOwnPhoto can drive
            // it directly.
            final NewCustomChallengePhotoActivity[] screen = new NewCustomChallengePhotoActivity[1];
            photo.onActivity(activity -> screen[0] = activity);
            pickOwnPhoto(screen[0]);
            ((PhotoChallengeBinding) screen[0].binding).button.views.background.performClick();
            next.set(started(StartNewChallengeActivity.class));
        }
        assertNotNull("the start screen is opened", next.get());
        // A picked photo reaches the start screen as an ASSET_DESCRIPTOR extra alongside the
        // challenge.
        assertNotNull(ParcelUtils.unwrap(next.get().getParcelableExtra("ASSET_DESCRIPTOR")));

        // Started, the challenge keeps the photo as its kind's asset.
        try (ActivityScenario<StartNewChallengeActivity> start = ActivityScenario.launch(next.get())) {
            // Waits until the start screen reports its primary button enabled before clicking it.
            final boolean[] enabled = new boolean[1];
            idleUntil(() -> {
                start.onActivity(activity -> enabled[0] = ((ActivityStartNewChallengeBinding) activity.binding).primaryButton.isEnabled());
                return enabled[0];
            });
            // The reminder toggle is switched off before the start button is clicked.
            start.onActivity(activity -> {
                ((ActivityStartNewChallengeBinding) activity.binding).reminderToggle.setChecked(false);
                ((ActivityStartNewChallengeBinding) activity.binding).primaryButton.views.background.performClick();
            });
            // Starts as an empty list so the polled check has something to test before the first
            // read returns.
            final AtomicReference<List> stored = new AtomicReference<>(Collections.emptyList());
            idleUntil(() -> {
                try {
                    // Each poll runs the database read on a fresh single-thread executor and
                    // blocks on get() for its result.
                    stored.set(Executors.newSingleThreadExecutor()
                            .submit(() -> ChallengeDetailHost.challenges().getAll(DatabaseManager.getDatabase())).get());
                } catch (Exception e) {
                    // Rethrown unchecked because BooleanSupplier cannot throw the checked
                    // exceptions of get().
                    throw new RuntimeException(e);
                }
                // Polling ends once at least one challenge has been stored.
                return !stored.get().isEmpty();
            });
            // The asset on the stored kind shows the cropped photo was kept with the challenge.
            assertNotNull(((Challenge) stored.get().get(0)).getKind().getAsset());
        }
    }

    /** "Tap to add a photo", the gallery answers with a picked image and the crop screen gives it back. */
    private static void pickOwnPhoto(NewCustomChallengePhotoActivity screen) throws Exception {
        ((PhotoChallengeBinding) screen.binding).picker.tapToAddBinding.layout.performClick();
        // Idles so the chooser dialog opened by the tap is showing before it is searched.
        shadowOf(Looper.getMainLooper()).idle();
        // Among all dialogs shown so far, the first one that contains an open_gallery view is
        // tapped; get() throws if none does.
        ShadowDialog.getShownDialogs().stream().map(d -> (View) d.findViewById(R.id.open_gallery))
                .filter(java.util.Objects::nonNull).findFirst().get().performClick();

        // The gallery app answers with a picked image; the crop screen is opened for it.
        final ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        // pickedJpeg, from the weight-entries test, supplies the JPEG file the gallery answer
        // points to.
        final File picked = WeightFragmentEntriesTest.pickedJpeg(screen);
        // The gallery result carries a file Uri built by FieldOps.getFileUri as its data.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(FieldOps.getFileUri(screen, picked)));
        final AtomicReference<ShadowActivity.IntentForResult> crop = new AtomicReference<>();
        // The crop request follows handling of the picked image, which may not be finished after
        // one idle, so poll until it is recorded.
        idleUntil(() -> {
            crop.set(shadowOf(screen).getNextStartedActivityForResult());
            return crop.get() != null;
        });
        assertEquals(PhotoCropActivity.class.getName(), crop.get().intent.getComponent().getClassName());
        // Answers the crop with result code 121 and hands the ORIGINAL_PHOTO extra back as
        // CROPPED_PHOTO, so the crop leaves the image unchanged.
        shadowOf(screen).receiveResult(crop.get().intent, 121,
                new Intent().putExtra("CROPPED_PHOTO", (android.os.Parcelable) crop.get().intent.getParcelableExtra("ORIGINAL_PHOTO")));
        // Idles so the photo screen has handled the crop result before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The photo slot stays hidden until a photo is picked, then shows that photo's file; tapping
     * the slot's button clears the asset, hides the slot and leaves the built-in icons offered.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theOwnPhotoShowsAboveDeleteWhichGoesBackToTheIcons() throws Exception {
        final CustomChallengeBuilderImpl builder = (CustomChallengeBuilderImpl) Modules.getInstance(CustomChallengeBuilder.class);
        builder.reset();
        builder.challenge = new ChallengePhoto(builder.challenge.kind, "Swim", null, null, null);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 50_000, 50_000);
        try (ActivityScenario<NewCustomChallengePhotoActivity> photo = ActivityScenario.launch(NewCustomChallengePhotoActivity.class)) {
            final NewCustomChallengePhotoActivity[] screen = new NewCustomChallengePhotoActivity[1];
            photo.onActivity(activity -> screen[0] = activity);
            final var slot = ((PhotoChallengeBinding) screen[0].binding).picker.photoLayout;
            assertEquals(View.GONE, slot.rootLayout.getVisibility());
            pickOwnPhoto(screen[0]);
            assertEquals(View.VISIBLE, slot.rootLayout.getVisibility());
            // The view's source must be the same file as the state's asset.
            assertEquals(((PhotoChallengeState) screen[0].state).challenge.asset.getFile(), slot.photoView.photo.source);

            // Here the slot's addButton acts as delete.
            slot.addButton.views.background.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.GONE, slot.rootLayout.getVisibility());
            assertNull(((PhotoChallengeState) screen[0].state).challenge.asset);
            assertNotNull(ChallengeSettingsActivityTest.firstIcon(((PhotoChallengeBinding) screen[0].binding).picker.rootView));
        }
    }

    /**
     * The builder is not reset; the test seeds a half-made "Swim" challenge and expects the name
     * screen reached from the challenge list to start with an empty name.
     */
    @Test
    public void createYourOwnInAllChallengesStartsWithAnEmptyName() throws Exception {
        // A custom challenge left half made earlier.
        final CustomChallengeBuilderImpl builder = (CustomChallengeBuilderImpl) Modules.getInstance(CustomChallengeBuilder.class);
        builder.challenge = new ChallengePhoto(builder.challenge.kind, "Swim", null, null, null);
        final AtomicReference<Intent> next = new AtomicReference<>();
        try (ActivityScenario<ChallengesActivity> list = ActivityScenario.launch(ChallengesActivity.class)) {
            final AtomicReference<View> card = new AtomicReference<>();
            idleUntil(() -> {
                list.onActivity(activity -> {
                    final androidx.recyclerview.widget.RecyclerView recycler = ((unnamed.ActivityChallengesBinding) activity.binding).recyclerView;
                    // The list is measured and laid out by hand at 1080 by 20000 px, tall enough
                    // that the create-your-own card can be bound to a view holder.
                    recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
                    recycler.layout(0, 0, 1080, 20000);
                    // The card's position is the index of createOwnMarker in the adapter's items;
                    // findViewHolderForAdapterPosition gives null while that position has no bound
                    // holder, and the poll retries.
                    final var holder = recycler.findViewHolderForAdapterPosition(activity.adapter.items.indexOf(unnamed.ChallengeListAdapter.createOwnMarker));
                    card.set(holder == null ? null : holder.itemView);
                });
                return card.get() != null;
            });
            list.onActivity(activity -> {
                card.get().performClick();
                next.set(started(NewCustomChallengeNameActivity.class));
            });
        }
        assertNotNull("the name screen is opened", next.get());
        try (ActivityScenario<NewCustomChallengeNameActivity> name = ActivityScenario.launch(next.get())) {
            // An empty field shows the stale "Swim" name was not carried into the new challenge.
            name.onActivity(activity -> assertEquals("", ((LayoutViews) activity.binding).helper.editText.getText().toString()));
        }
    }

    /**
     * Tapping the name part of the emoji screen moves focus into its text input; focus is checked
     * right after the click, inside the same onActivity.
     */
    @Test
    public void tappingTheNamePartOfTheEmojiScreenFocusesTheName() {
        ((CustomChallengeBuilderImpl) Modules.getInstance(CustomChallengeBuilder.class)).reset();
        try (ActivityScenario<NewCustomChallengeEmojiActivity> emoji = ActivityScenario.launch(NewCustomChallengeEmojiActivity.class)) {
            emoji.onActivity(activity -> {
                final var nameInput = ((EmojiChallengeBinding) activity.binding).nameInput;
                nameInput.layoutNamePart.performClick();
                assertEquals(true, nameInput.input.hasFocus());
            });
            // Idles before the scenario closes so work posted by the focus change runs.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
