/*
 * Checks that the full-screen photo screen's save-to-phone action inserts one new image into the
 * shared images collection and copies the photo's bytes into it. A three-byte file is passed as
 * the photo, along with a date and the side type. Robolectric's content resolver records the
 * insert and provides the output stream for the new image's uri. The test waits for the toast
 * before comparing the bytes.
 */
package com.bradevan.view.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.bradevan.R;
import com.bradevan.data.entities.assets.PhotoType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.List;

import unnamed.FullScreenBinding;

@RunWith(RobolectricTestRunner.class)
public class PhotoFullScreenActivityTest {

    @Test
    public void saveToPhoneCopiesThePhotoIntoPictures() throws Exception {
        final Context context = ApplicationProvider.getApplicationContext();
        final File photo = new File(context.getFilesDir(), "photo.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        final Intent intent = new Intent(context, PhotoFullScreenActivity.class)
                .putExtra("ORIGINAL_PHOTO", photo)
                .putExtra("DATE", LocalDate.now())
                .putExtra("TYPE", PhotoType.SIDE);
        // What is written to the gallery's new image (the first insert's uri).
        final java.io.ByteArrayOutputStream written = new java.io.ByteArrayOutputStream();
        // Registered before launch, so the stream exists when the screen opens the new image for
        // writing; whatever is written collects in written.
        shadowOf(context.getContentResolver()).registerOutputStream(android.content.ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), written);
        try (ActivityScenario<PhotoFullScreenActivity> scenario = ActivityScenario.launch(intent)) {
            scenario.onActivity(activity -> ((FullScreenBinding) activity.binding).layoutSaveToPhone.performClick());
            // The image is inserted into the gallery at once; the bytes are copied in the background.
            final List<ContentValues> inserts = shadowOf(context.getContentResolver()).getInsertStatements()
                    .stream().filter(s -> s.getUri().equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI))
                    .map(s -> s.getContentValues()).collect(java.util.stream.Collectors.toList());
            // Only inserts into the external images uri are kept, and exactly one is expected.
            assertEquals(1, inserts.size());
            // The display name starts with a fixed prefix followed by the lower-case type name,
            // side here.
            assertTrue(inserts.get(0).getAsString("_display_name").startsWith("bw_photo_side_"));
            // The image is placed in a subfolder of Pictures through the relative_path column.
            assertEquals("Pictures/BetterWeight", inserts.get(0).getAsString("relative_path"));
            // Once copied, the screen says so.
            for (int i = 0; i < 250 && ShadowToast.getLatestToast() == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The loop above waits up to 250 tries of 20 ms for any toast; the toast text and the
            // copied bytes are checked only after it.
            assertEquals(context.getString(R.string.photo_saved_to_phone), ShadowToast.getTextOfLatestToast());
            // The file's bytes {1, 2, 3} reach the registered stream unchanged.
            assertArrayEquals(new byte[]{1, 2, 3}, written.toByteArray());
        }
    }
}
