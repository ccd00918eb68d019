/*
 * Saves a photo through the asset file manager taken from the module registry and checks that it
 * returns an Asset with a positive id whose file exists. Saving the same type and checksum again
 * returns that asset's id, and removeAll deletes the stored file. Results arrive through
 * callbacks, so each step polls the main looper until its reference or flag is set.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.bradevan.data.entities.assets.Asset;
import com.bradevan.data.entities.assets.AssetDescriptor;
import com.bradevan.data.entities.assets.AssetType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AssetFileManagerTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void photoIsStoredUnderItsChecksumOnceAndRemovedAgain() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        final File photo = new File(context.getCacheDir(), "photo.jpg");
        // The file only has to exist with some content; the checksum the manager sees is the
        // string given in the descriptor below.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        final var manager = (AssetFileManager) Modules.getInstance(AssetRepository.class);

        final AtomicReference<Object> saved = new AtomicReference<>();
        // The result comes back as an Object through ResultCallback and is cast to Asset only
        // after the wait has seen it set.
        manager.saveAsset(new AssetDescriptor(AssetType.PHOTO, photo, "abc123", null), new ResultCallback() {
            @Override
            public void onResult(Object result) {
                saved.set(result);
            }
        });
        await(() -> saved.get() != null);
        final Asset asset = (Asset) saved.get();
        // The path of the stored copy, kept so its deletion can be checked after removeAll.
        final File stored = AssetFileManager.getAssetFile(context, asset);
        assertTrue(asset.getId() > 0);
        assertTrue(stored.exists());

        // The same type and checksum answer the stored asset, not a second one.
        final AtomicReference<Object> again = new AtomicReference<>();
        manager.saveAsset(new AssetDescriptor(AssetType.PHOTO, photo, "abc123", null), new ResultCallback() {
            @Override
            public void onResult(Object result) {
                again.set(result);
            }
        });
        await(() -> again.get() != null);
        // Equal ids show the second save returned the first asset instead of storing a new one.
        assertEquals(asset.getId(), ((Asset) again.get()).getId());

        final AtomicBoolean removed = new AtomicBoolean();
        // A singleton collection removes only this asset; the runnable sets the flag once removal
        // reports back.
        manager.removeAll(Collections.singleton(asset), () -> removed.set(true));
        await(removed::get);
        // Asserting the flag first makes a timed-out wait fail here, before the file check.
        assertTrue(removed.get());
        assertFalse(stored.exists());
    }
}
