/*
 * Launches the crop screen for a result, using a 400x300 JPEG in the cache directory as the picked
 * photo. The test waits until the cropper holds an image, taps the crop button, and waits for the
 * screen to finish. It then checks the returned photo: the result code, the type carried over, a
 * non-empty file under files/photo_picker, and the crop box ratio.
 */
package com.bradevan.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.bradevan.data.entities.assets.PhotoType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import unnamed.CropLayoutBinding;
import unnamed.ParcelUtils;
import unnamed.Photo;

/** Cropping a picked photo: the crop button saves the cropped image and hands it back as the result. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoCropActivityTest {

    /**
     * Polls up to 250 times, 20 ms apart, idling the main looper each time. It returns quietly on
     * timeout, so the next assertion reports the failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void cropButtonReturnsTheCroppedPhoto() throws Exception {
        final Context context = ApplicationProvider.getApplicationContext();
        final File picked = new File(context.getCacheDir(), "picked.jpg");
        final Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The cropper asks the GPU for its largest texture through EGL, which has no native library
        // on the host JVM; the answer a phone gives stands in for it.
        final var maxTextureSize = com.canhub.cropper.BitmapUtils.class.getDeclaredField("mMaxTextureSize");
        maxTextureSize.setAccessible(true);
        maxTextureSize.setInt(null, 4096);
        final Intent intent = new Intent(context, PhotoCropActivity.class)
                .putExtra("ORIGINAL_PHOTO", ParcelUtils.wrap(new Photo(picked, null, false, PhotoType.SIDE)));
        try (ActivityScenario<PhotoCropActivity> scenario = ActivityScenario.launchActivityForResult(intent)) {
            final PhotoCropActivity[] screen = new PhotoCropActivity[1];
            // onActivity runs on the main thread; the array carries the activity out of the
            // lambda.
            scenario.onActivity(a -> screen[0] = a);
            final var binding = (CropLayoutBinding) screen[0].binding;
            // The crop button is pressed only once getCroppedImage returns a bitmap, that is, once
            // the picked image has loaded into the view.
            await(() -> binding.cropImageView.getCroppedImage() != null);
            ((View) binding.cropButton.views.background).performClick();
            // Waits until the activity has set its result and is finishing, before reading that
            // result.
            await(screen[0]::isFinishing);

            final Instrumentation.ActivityResult result = scenario.getResult();
            // The screen's own result code, 121, is expected here rather than RESULT_OK.
            assertEquals(121, result.getResultCode());
            final Photo cropped = (Photo) ParcelUtils.fromParcelable(result.getResultData().getParcelableExtra("CROPPED_PHOTO"));
            // The type comes from the photo passed in, SIDE.
            assertEquals(PhotoType.SIDE, cropped.photoType);
            assertTrue(cropped.file.getPath().startsWith(new File(context.getFilesDir(), "photo_picker").getPath()));
            assertTrue(cropped.file.length() > 0);
            // The crop box keeps the screen's fixed ratio (height 0.588 of the width).
            final Bitmap saved = android.graphics.BitmapFactory.decodeFile(cropped.file.getPath());
            // The 0.02 tolerance allows for the rounding of whole-pixel crop sizes.
            assertEquals(0.588f, (float) saved.getHeight() / saved.getWidth(), 0.02f);
        }
    }
}
