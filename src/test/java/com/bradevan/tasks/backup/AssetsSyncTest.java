package com.bradevan.tasks.backup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.bradevan.data.entities.assets.Asset;
import com.bradevan.data.entities.assets.AssetDescriptor;
import com.bradevan.data.entities.assets.AssetType;

import org.junit.After;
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
import unnamed.AssetDataRepository;
import unnamed.PurchasesServiceHolder;
import unnamed.AssetFileManager;
import unnamed.BackgroundWork;
import unnamed.AssetRepository;
import unnamed.AssetSyncScheduler;
import unnamed.AssetSyncService;
import unnamed.GoogleSignInStandIn;
import unnamed.LocalDriveService;
import unnamed.Modules;
import unnamed.ResultCallback;
import unnamed.SyncOptions;

/** The photo sync chain under WorkManager: a photo kept on the phone only goes up to Drive and comes back down. */
@RunWith(RobolectricTestRunner.class)
public class AssetsSyncTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void awaitTheBackgroundWork() throws InterruptedException {
        BackgroundWork.awaitIdle();
    }

    @Test
    public void photoIsUploadedToTheCloud() throws Exception {
        File drive = folder.newFolder("drive");
        uploadPhoto(drive);
        File[] uploads = uploads(drive);
        assertEquals(1, uploads.length);
        assertTrue(new String(Files.readAllBytes(uploads[0].toPath()), "UTF-8").contains("\"name\":\"c0ffee\""));
        assertArrayEquals(new byte[]{4, 5, 6}, Files.readAllBytes(new File(drive, uploads[0].getName().replace(".json", ".bin")).toPath()));
    }

    /** A photo in the cloud whose file is not on the device (as after a restore) is fetched back. */
    @Test
    public void photoMissingOnTheDeviceIsDownloaded() throws Exception {
        Context context = uploadPhoto(folder.newFolder("drive"));
        File local;
        try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(new File(context.getFilesDir(), "assets").toPath())) {
            local = files.filter(f -> f.endsWith("c0ffee")).findFirst().get().toFile();
        }
        // As after a restore onto a new device: the row is back with device state 0, the file is not.
        updateTheStoredAsset(asset -> asset.withDeviceState(0));
        assertTrue(local.delete());

        scheduleSync(false);
        await(() -> local.length() == 3);
        assertArrayEquals(new byte[]{4, 5, 6}, Files.readAllBytes(local.toPath()));
    }

    /** A sync that finds the user signed out of Drive ends, failed, and reminds the user to sign in again. */
    @Test
    public void aSyncWithoutTheAccountEndsAndSendsTheLoginReminder() throws Exception {
        Context context = uploadPhoto(folder.newFolder("drive"));
        NotificationManager notifications = syncSignedOut(context);
        assertTrue(shadowOf(notifications).getNotification(5001) != null);
    }

    /** Once the user is signed in again, the failed sync seen at the next start sends no reminder. */
    @Test
    public void aFailedSyncSeenAfterSigningInAgainSendsNoLoginReminder() throws Exception {
        Context context = uploadPhoto(folder.newFolder("drive"));
        NotificationManager notifications = syncSignedOut(context);
        GoogleSignInStandIn.signIn(context);
        notifications.cancel(5001);
        AssetSyncScheduler scheduler = (AssetSyncScheduler) Modules.getInstance(AssetSyncService.class);
        Object seen = scheduler.policy;
        scheduler.initialize();
        await(() -> scheduler.policy != seen);
        assertTrue(scheduler.policy.signInRequired);
        assertEquals(null, shadowOf(notifications).getNotification(5001));
    }

    /** Runs a sync that finds the user signed out of Drive and waits for its login reminder. */
    private NotificationManager syncSignedOut(Context context) throws Exception {
        AppPreferences.put(AppPreferences.shouldUserBeSignedInToGoogleDrive, true);
        GoogleSignInStandIn.signOut(context);
        // The photo's cloud copy is not known yet (as after a restore), so the sync has to ask Drive.
        updateTheStoredAsset(asset -> asset.withCloudState(0));

        scheduleSync(true);
        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        await(() -> shadowOf(notifications).getNotification(5001) != null);
        return notifications;
    }

    /** Saves a photo through the program and lets the sync chain upload it; returns the context. */
    private Context uploadPhoto(File drive) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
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

        scheduleSync(true);
        await(() -> uploads(drive).length > 0);
        // The chain's upload step records the cloud state after writing, so wait for it to finish.
        WorkManager work = WorkManager.getInstance(context);
        await(() -> {
            try {
                return work.getWorkInfosForUniqueWork("assets_sync").get().stream().allMatch(i -> i.getState().isFinished());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        return context;
    }

    /** Changes the stored row of the one asset, off the main thread as the app writes it. */
    private static void updateTheStoredAsset(java.util.function.UnaryOperator<Asset> change) throws InterruptedException {
        AssetDataRepository assets = (AssetDataRepository) Modules.getInstance(PurchasesServiceHolder.class);
        Thread update = new Thread(() -> assets.updateSavedAssets(java.util.Collections.singletonList(
                change.apply((Asset) assets.getAssetIds(1).get(0)))));
        update.start();
        update.join();
    }

    /** Schedules a sync of the asset: an upload, or else a download. */
    private static void scheduleSync(boolean upload) {
        SyncOptions options = new SyncOptions(1);
        if (upload) {
            options.upload = true;
        } else {
            options.download = true;
        }
        ((AssetSyncScheduler) Modules.getInstance(AssetSyncService.class)).scheduleSync(options);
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
