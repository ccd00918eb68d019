/*
 * Saves one back photo per call through PhotoRepository and inspects which of them were also
 * inserted into the shared image collection. A camera photo saved with the gallery setting off
 * adds no insert. With the setting on, a camera photo adds one insert and a picked photo adds
 * none. Each save waits on its completion callback, idling the main looper, before the inserts are
 * read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.os.Looper;
import android.provider.MediaStore;

import com.bradevan.data.entities.assets.PhotoType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class PhotoSaverTest {

    /**
     * Robolectric records each insert made through the content resolver. Only those aimed at the
     * external images table count as gallery saves.
     */
    private static List<ContentValues> galleryInserts(Context context) {
        return shadowOf(context.getContentResolver()).getInsertStatements().stream()
                .filter(s -> s.getUri().equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI))
                .map(s -> s.getContentValues()).collect(Collectors.toList());
    }

    private static void save(Context context, LocalDate date, boolean fromCamera) throws Exception {
        // The date in the file name keeps each call's photo distinct within the cache directory.
        final File taken = new File(context.getCacheDir(), "taken_" + date + ".jpg");
        Files.write(taken.toPath(), new byte[]{7, 8, (byte) date.getDayOfMonth()});
        final AtomicBoolean saved = new AtomicBoolean();
        new PhotoRepository().savePhotos(date, Collections.singletonMap(PhotoType.BACK,
                new Photo(taken, null, fromCamera, PhotoType.BACK)), () -> saved.set(true));
        // The save finishes asynchronously. Polling with main-looper idles lets its callback run,
        // and the loop gives up after 250 waits of 20 ms, about five seconds.
        for (int i = 0; i < 250 && !saved.get(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void cameraPhotoGoesToTheGalleryOnlyWithTheSettingOn() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        save(context, LocalDate.now().minusDays(1), true);
        assertTrue(galleryInserts(context).isEmpty());

        AppPreferences.put(AppPreferences.isPhotoSaveToGalleryEnabled, Boolean.TRUE);
        save(context, LocalDate.now(), true);
        // A photo picked from the gallery is already there.
        save(context, LocalDate.now().minusDays(2), false);
        final List<ContentValues> inserts = galleryInserts(context);
        // Of the two saves made with the setting on, only the camera one reached the gallery.
        assertEquals(1, inserts.size());
        // Its display name begins with the back photo prefix.
        assertTrue(inserts.get(0).getAsString("_display_name").startsWith("bw_photo_back_"));
    }
}
