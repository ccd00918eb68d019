package com.bradevan.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.test.core.app.ActivityScenario;

import com.bradevan.data.entities.challenges.Challenge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.CustomChallengeBuilder;
import unnamed.CustomChallengeBuilderImpl;
import unnamed.EmojiChallengeBinding;
import unnamed.LayoutViews;
import unnamed.Modules;
import unnamed.ParcelUtils;
import unnamed.PhotoChallengeBinding;

/** A custom challenge: name, then emoji, then a built-in icon; the start screen gets the challenge. */
@RunWith(RobolectricTestRunner.class)
public class NewCustomChallengeNameActivityTest {

    private static ImageView firstIcon(View view) {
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

    /** The next screen of the given class that was started, skipping any other. */
    private static Intent started(Class<?> screen) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity(); next != null;
                next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            if (screen.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void nameEmojiAndIconMakeTheChallengeToStart() {
        ((CustomChallengeBuilderImpl) Modules.getInstance(CustomChallengeBuilder.class)).reset();
        final AtomicReference<Intent> next = new AtomicReference<>();
        try (ActivityScenario<NewCustomChallengeNameActivity> name = ActivityScenario.launch(NewCustomChallengeNameActivity.class)) {
            name.onActivity(activity -> ((LayoutViews) activity.binding).helper.editText.setText("Walk the dog"));
            shadowOf(Looper.getMainLooper()).idle();
            name.onActivity(activity -> {
                ((LayoutViews) activity.binding).button.views.background.performClick();
                next.set(started(NewCustomChallengeEmojiActivity.class));
            });
        }
        assertEquals(NewCustomChallengeEmojiActivity.class.getName(), next.get().getComponent().getClassName());

        try (ActivityScenario<NewCustomChallengeEmojiActivity> emoji = ActivityScenario.launch(next.get())) {
            emoji.onActivity(activity -> {
                activity.onEmojiPicked("\uD83D\uDC36");
                ((EmojiChallengeBinding) activity.binding).primaryButton.views.background.performClick();
                next.set(started(NewCustomChallengePhotoActivity.class));
            });
        }
        assertEquals(NewCustomChallengePhotoActivity.class.getName(), next.get().getComponent().getClassName());

        try (ActivityScenario<NewCustomChallengePhotoActivity> photo = ActivityScenario.launch(next.get())) {
            photo.onActivity(activity -> {
                final ImageView icon = firstIcon(((PhotoChallengeBinding) activity.binding).picker.rootView);
                assertNotNull("built-in icons are offered", icon);
                icon.performClick();
                ((PhotoChallengeBinding) activity.binding).button.views.background.performClick();
                next.set(started(StartNewChallengeActivity.class));
            });
        }
        assertEquals(StartNewChallengeActivity.class.getName(), next.get().getComponent().getClassName());
        final Challenge challenge = (Challenge) ParcelUtils.unwrap(next.get().getParcelableExtra("CHALLENGE"));
        assertEquals("Walk the dog", challenge.getKind().getName(org.robolectric.RuntimeEnvironment.getApplication()));
        assertEquals("\uD83D\uDC36", challenge.getKind().getEmoji().toString());
        assertNotNull(challenge.getKind().getImageName());
    }
}
