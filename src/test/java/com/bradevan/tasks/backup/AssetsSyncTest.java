package com.bradevan.tasks.backup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.bradevan.data.entities.assets.AssetDescriptor;
import com.bradevan.data.entities.assets.AssetType;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import unnamed.AppPreferences;
import unnamed.AssetFileManager;
import unnamed.AssetRepository;
import unnamed.AssetSyncScheduler;
import unnamed.AssetSyncService;
import unnamed.GoogleSignInStandIn;
import unnamed.LocalDriveService;
import unnamed.Modules;
import unnamed.ResultCallback;
import unnamed.SyncOptions;

/** The photo sync chain under WorkManager: a photo kept on the phone only goes up to Drive. */
@RunWith(RobolectricTestRunner.class)
public class AssetsSyncTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void photoIsUploadedToTheCloud() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File drive = folder.newFolder("drive");
        System.setProperty(LocalDriveService.DIR_PROPERTY, drive.getPath());
        // The device is online (WorkManager wants a validated network), photos may go over any
        // network, and the user is signed in to Drive.
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        AppPreferences.put(AppPreferences.isAssetsTransferOnCellularDataEnabled, true);
        GoogleSignInStandIn.signIn(context);
        // Robolectric runs no androidx.startup provider, so WorkManager is started here.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(context, new Configuration.Builder().build());
        }

        File photo = new File(context.getCacheDir(), "photo.jpg");
        Files.write(photo.toPath(), new byte[]{4, 5, 6});
        AtomicReference<Object> saved = new AtomicReference<>();
        ((AssetFileManager) Modules.getInstance(AssetRepository.class)).saveAsset(
                new AssetDescriptor(AssetType.PHOTO, photo, "c0ffee", null), new ResultCallback() {
                    @Override
                    public void onResult(Object result) {
                        saved.set(result);
                    }
                });
        await(() -> saved.get() != null);

        SyncOptions options = new SyncOptions(1);
        options.upload = true;
        ((AssetSyncScheduler) Modules.getInstance(AssetSyncService.class)).scheduleSync(options);
        await(() -> uploads(drive).length > 0);
        File[] uploads = uploads(drive);
        assertEquals(1, uploads.length);
        assertTrue(new String(Files.readAllBytes(uploads[0].toPath()), "UTF-8").contains("\"name\":\"c0ffee\""));
        assertArrayEquals(new byte[]{4, 5, 6}, Files.readAllBytes(new File(drive, uploads[0].getName().replace(".json", ".bin")).toPath()));
    }

    private static File[] uploads(File drive) {
        return drive.listFiles((dir, name) -> {
            try {
                return name.endsWith(".json") && new String(Files.readAllBytes(new File(dir, name).toPath()), "UTF-8")
                        .contains("\"app_file_type\":\"asset\"");
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        });
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }
}
