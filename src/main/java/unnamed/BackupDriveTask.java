/*
 * Runs one of several Drive or file jobs off the main thread, chosen by mode, and reports the
 * outcome to a callback on the main thread. The untyped fields change meaning per mode. Mode 0
 * runs a BackgroundWork for a ResultCallback, and mode 1 deletes assets that no backup references.
 * Mode 2 downloads one backup's JSON and starts a restore, modes 3 and 4 copy content URIs into
 * files, and other modes list backup entries for a BackupListCallback. Failures are kept in error
 * and are usually followed by cancel(true), which sends control to onCancelled instead of
 * onPostExecute.
 */
package unnamed;

import android.net.Uri;
import android.os.AsyncTask;

import com.bradevan.R;
import com.bradevan.data.entities.assets.Asset;
import com.bradevan.view.activities.DebugActivity;
import com.bradevan.view.activities.backup.RestoreBackupActivity;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BackupDriveTask extends AsyncTask {
    /**
     * Selects the branch in doInBackground, onCancelled and onPostExecute; it must match what the
     * caller stored in target and extra, or the casts there fail.
     */
    public final int mode;
    /**
     * Holds the mode 0 callback, the mode 1 CleanupCallback, the mode 2 DriveClient, the mode 3
     * destination File, the mode 4 list of destination Files, or the BackupListCallback for the
     * listing modes.
     */
    public Object extra;
    /**
     * Holds the mode 0 BackgroundWork, the DriveClient for mode 1 and the listing modes, the mode
     * 2 BackupDownloadListener, or the Context for modes 3 and 4.
     */
    public Object target;
    /**
     * Holds the caught exception, except in modes 3 and 4, where onPostExecute reads it as the
     * result listener.
     */
    public Object error;

    public BackupDriveTask(int mode) {
        super();
        this.mode = mode;
    }

    /**
     * Mode 0 constructor: wires the work and the callback directly, so no fields need setting
     * afterwards.
     */
    public BackupDriveTask(BackgroundWork work, ResultCallback callback) {
        this.mode = 0;
        this.target = work;
        this.extra = callback;
    }

    /**
     * Lists the non-folder files whose app_file_type property is asset; the file name is what
     * cleanup matches against backup checksums.
     */
    public List listAssetFiles() throws IOException {
        DriveClient drive = (DriveClient) this.target;
        FilesListRequest request = new FilesListRequest(drive);
        request.setAppDataSpace();
        request.setNewestFirst();
        request.setFields("files(id, parents, name, properties, appProperties)");
        request.setQuery("mimeType != 'application/vnd.google-apps.folder' and appProperties has { key='app_file_type' and value='asset'}");
        return request.execute().getFiles();
    }

    /**
     * Lists the backup files directly under the app data folder, fetching only ids and parents
     * because their contents are downloaded separately.
     */
    public List listBackupFiles() throws IOException {
        DriveClient drive = (DriveClient) this.target;
        FilesListRequest request = new FilesListRequest(drive);
        request.setAppDataSpace();
        request.setFields("files(id, parents)");
        request.setQuery("'appDataFolder' in parents and mimeType != 'application/vnd.google-apps.folder'");
        return request.execute().getFiles();
    }

    /**
     * Downloads each backup in turn and collects the checksum of every asset in its "assets"
     * array; a backup without that array adds nothing. One stream is reused, so the reset at the
     * end of each pass keeps one file's text from being prefixed to the next. Any download or
     * parse error propagates and aborts the whole collection.
     */
    public HashSet getKeptChecksums(List list) throws IOException, JSONException {
        HashSet checksums = new HashSet<>();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        for (DriveFile file : (List<DriveFile>) list) {
            DriveClient drive = (DriveClient) this.target;
            DriveFiles files = new DriveFiles(drive);
            String fileId = file.getId();
            new DriveFileDownload(files, fileId).download(stream);
            String json = stream.toString("UTF-8");
            JSONArray assets = new JSONObject(json).optJSONArray("assets");
            if (assets != null) {
                for (int i = 0; i < assets.length(); i++) {
                    Object item = assets.get(i);
                    if (item != null) {
                        checksums.add(Asset.fromJson((JSONObject) item).getChecksum());
                    }
                }
            }
            stream.reset();
        }
        return checksums;
    }

    /**
     * Fetches up to 100 backups newest first in one request and turns them into BackupEntry
     * objects in the same order.
     */
    public ArrayList listBackupEntries() throws IOException {
        DriveClient drive = (DriveClient) this.target;
        FilesListRequest request = new FilesListRequest(drive);
        request.setNewestFirst();
        request.setAppDataSpace();
        request.setFields("nextPageToken, files(id, name, description, createdTime, size)");
        request.setQuery("'appDataFolder' in parents and mimeType != 'application/vnd.google-apps.folder'");
        request.setPageSize(100);
        DriveFileList result = request.execute();
        ArrayList entries = new ArrayList<>();
        List files = result.getFiles();
        if (files != null) {
            Iterator iterator = files.iterator();
            nextFile:
            while (iterator.hasNext()) {
                // Slots for id, name, created time and size; any null slot drops the file, for
                // example a file with no size.
                Object[] required = new Object[4];
                DriveFile file = (DriveFile) iterator.next();
                String fileId = file.getId();
                required[0] = fileId;
                required[1] = file.getName();
                String description = file.getDescription();
                // The description carries the backup metadata JSON, so a file without one cannot
                // become an entry.
                if (description == null) {
                    continue;
                }
                DriveDateTime createdTime = file.getCreatedTime();
                required[2] = createdTime;
                Long size = file.getSize();
                required[3] = size;
                // skip files that lack any of the required fields
                for (int i = 0; i < 4; i++) {
                    if (required[i] == null) {
                        continue nextFile;
                    }
                }
                try {
                    BackupMetadata metadata = BackupMetadata.fromJson(new JSONObject(description));
                    long created = createdTime.value;
                    long sizeValue = size;
                    BackupEntry entry = new BackupEntry();
                    entry.fileId = fileId;
                    entry.metadata = metadata;
                    entry.createdTime = created;
                    entry.size = sizeValue;
                    entries.add(entry);
                } catch (JSONException e) {
                    // A malformed description is recorded and only that file is skipped; the rest
                    // of the list still loads.
                    AppUtils3.recordException(e);
                }
            }
        }
        return entries;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        int mode = this.mode;
        Object result = null;
        switch (mode) {
            case 0:
                {
                    try {
                        // Mode 0 never cancels: the error is kept and passed to the ResultCallback
                        // in onPostExecute, with result still null.
                        result = ((BackgroundWork) this.target).perform();
                    } catch (Exception e) {
                        error = e;
                    }
                    return result;
                }
            case 1:
                {
                    int deleted = 0;
                    try {
                        AppUtils3.logTimedEvent("Assets Cloud Cleanup - Starting");
                        List backups = listBackupFiles();
                        AppUtils3.logTimedEvent("Assets Cloud Cleanup - " + backups.size() + " backups found.");
                        List assets = listAssetFiles();
                        AppUtils3.logTimedEvent("Assets Cloud Cleanup - " + assets.size() + " assets found.");
                        // Every backup is downloaded here, so this step's cost grows with the
                        // number and size of backups.
                        HashSet kept = getKeptChecksums(backups);
                        AppUtils3.logTimedEvent("Assets Cloud Cleanup - " + kept.size() + " should be kept.");
                        Iterator iterator = assets.iterator();
                        // delete assets whose name is not among the kept checksums
                        while (iterator.hasNext()) {
                            DriveFile asset = (DriveFile) iterator.next();
                            // Asset file names are compared with the kept checksums, so an asset
                            // counts as referenced only if its name equals a checksum that some
                            // backup lists.
                            if (!kept.contains(asset.getName())) {
                                DriveClient drive = (DriveClient) this.target;
                                DriveFiles files = new DriveFiles(drive);
                                String fileId = asset.getId();
                                new DeleteFileRequest(files, fileId).execute();
                                deleted++;
                            }
                        }
                    } catch (Exception e) {
                        error = e;
                        cancel(true);
                        // The returned 0 is boxed to an Integer, but after cancel(true) AsyncTask
                        // runs onCancelled rather than onPostExecute.
                        return 0;
                    }
                    try {
                        AppUtils3.logTimedEvent("Assets Cloud Cleanup - " + deleted + " were deleted.");
                    } catch (Exception e) {
                        error = e;
                        cancel(true);
                    }
                    return deleted;
                }
            case 2:
                {
                    // Mode 2 expects one file id as the first parameter; here the DriveClient
                    // comes from extra, not target.
                    String[] fileIds = (String[]) params;
                    try {
                        String fileId = fileIds[0];
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        DriveClient drive = (DriveClient) this.extra;
                        DriveFiles files = new DriveFiles(drive);
                        new DriveFileDownload(files, fileId).download(stream);
                        // The whole backup is decoded in memory as UTF-8 text.
                        result = stream.toString("UTF-8");
                    } catch (Exception e) {
                        error = e;
                        cancel(true);
                    }
                    return result;
                }
            case 3:
                {
                    Uri[] uris = (Uri[]) params;
                    // Mode 3 copies only when exactly one URI is given; otherwise it returns null,
                    // which onPostExecute reports as success.
                    if (uris.length == 1) {
                        try {
                            AndroidUtils.copyUriToFile((android.content.Context) this.target, uris[0], (File) this.extra);
                        } catch (Exception e) {
                            // Mode 3 returns the exception instead of cancelling, so onPostExecute
                            // can route it to onFailure.
                            result = e;
                        }
                    }
                    return result;
                }
            case 4:
                {
                    Uri[] uris = (Uri[]) params;
                    ArrayList results = new ArrayList<>();
                    int length = uris.length;
                    ArrayList files = (ArrayList) this.extra;
                    // URIs and destination files are paired by index, and a count mismatch copies
                    // nothing and yields an empty list. Each copy fails independently, so three
                    // URIs can give a list such as [true, false, true].
                    if (length == files.size()) {
                        for (int i = 0; i < uris.length; i++) {
                            boolean copied;
                            try {
                                AndroidUtils.copyUriToFile((DebugActivity) this.target, uris[i], (File) files.get(i));
                                copied = true;
                            } catch (Exception e) {
                                AppUtils3.recordException(e);
                                copied = false;
                            }
                            results.add(Boolean.valueOf(copied));
                        }
                    }
                    return results;
                }
            default:
                {
                    try {
                        // Mode 5 and every mode without its own case list backup entries.
                        result = listBackupEntries();
                    } catch (Exception e) {
                        error = e;
                        cancel(true);
                    }
                    return result;
                }
        }
    }

    @Override
    public void onCancelled() {
        // Reports stored errors for modes 1, 2 and 5; in mode 2 the error reaches the restore
        // screen through the listener's controller chain, with a connectivity message.
        switch (mode) {
            case 1:
                {
                    Exception error = (Exception) this.error;
                    if (error != null) {
                        ((CleanupCallback) extra).onError(error);
                    }
                    return;
                }
            case 2:
                {
                    Exception error = (Exception) this.error;
                    if (error != null) {
                        ((RestoreBackupActivity) ((ContextHolder) ((RestoreController) ((BackupDownloadListener) target).controller).host).context)
                                .handleAuthError(R.string.error_occurred_check_connectivity_and_try_again_later, error);
                    }
                    return;
                }
            case 5:
                {
                    Exception error = (Exception) this.error;
                    if (error != null) {
                        ((BackupListCallback) extra).view.showError(error);
                    }
                    return;
                }
            // Modes without their own reporting keep the AsyncTask default.
            default:
                super.onCancelled();
                return;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                {
                    // The outcome depends only on whether an exception was stored, so a null
                    // result still counts as success.
                    ResultCallback callback = (ResultCallback) this.extra;
                    Exception error = (Exception) this.error;
                    if (error != null) {
                        callback.onError(error);
                    } else {
                        callback.onSuccess(result);
                    }
                    return;
                }
            case 1:
                {
                    Integer deleted = (Integer) result;
                    Exception error = (Exception) this.error;
                    CleanupCallback callback = (CleanupCallback) this.extra;
                    if (error != null) {
                        callback.onError(error);
                    } else {
                        // A missing count is reported as zero deletions.
                        callback.onComplete(deleted != null ? deleted.intValue() : 0);
                    }
                    return;
                }
            case 2:
                {
                    String json = (String) result;
                    RestoreController controller = (RestoreController) ((BackupDownloadListener) this.target).controller;
                    // The completion callback is set before the in-progress check, so it replaces
                    // the previous callback even when no new restore starts.
                    BackupRestorer restorer = (BackupRestorer) Modules.getInstance(BackupRestorer.class);
                    TaskCallback3 callback = new TaskCallback3(11, controller);
                    BackupRestorerImpl restorerImpl = (BackupRestorerImpl) restorer;
                    restorerImpl.completionCallback = callback;
                    // only start a restore when none is running
                    if (!restorerImpl.inProgress) {
                        // Setting inProgress first keeps a second download from starting a
                        // parallel restore. The restore then cancels asset sync work and calls
                        // replaceAll on the settings with every PrefKey and an empty list. It then
                        // loads the Asset records, handing the downloaded JSON to the asset
                        // callback.
                        restorerImpl.inProgress = true;
                        ((AssetSyncScheduler) Modules.getInstance(AssetSyncService.class)).cancelSyncWork();
                        SettingsRepositoryImpl settings = (SettingsRepositoryImpl) Modules.getInstance(SettingsRepository.class);
                        settings.replaceAll(Modules.getInstances(PrefKey.class), new ArrayList<>(), new SettingsCallback(settings, 1));
                        PurchasesServiceHolder assets = (PurchasesServiceHolder) Modules.getInstance(PurchasesServiceHolder.class);
                        OfferingSyncCallback assetCallback = new OfferingSyncCallback(restorerImpl, json);
                        ((AssetDataRepository) assets).loadByClass(Asset.class, assetCallback);
                    }
                    return;
                }
            case 3:
                {
                    // Mode 3's result is the copy exception, if any, while its listener sits in
                    // the error field.
                    Exception failure = (Exception) result;
                    TaskCallback4 callback = (TaskCallback4) this.error;
                    if (failure == null) {
                        callback.onSuccess(null);
                    } else {
                        callback.onFailure(failure);
                    }
                    return;
                }
            case 4:
                {
                    List results = (List) result;
                    ((ResultListener) this.error).onLoaded(results);
                    return;
                }
            default:
                {
                    List entries = (List) result;
                    BackupListCallback callback = (BackupListCallback) this.extra;
                    if (entries != null && entries.size() > 0) {
                        // Entries are newest first, so the first entry's created time becomes the
                        // last uploaded backup time; -1 is stored when the list is empty.
                        BackupEntry latest = (BackupEntry) entries.get(0);
                        AppPreferences.put(AppPreferences.lastUploadedBackupTime, latest.createdTime);
                    } else {
                        AppPreferences.put(AppPreferences.lastUploadedBackupTime, -1L);
                    }
                    callback.view.showBackups(entries);
                    return;
                }
        }
    }
}
