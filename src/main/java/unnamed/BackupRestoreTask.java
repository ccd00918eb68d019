package unnamed;

import android.content.Context;

import androidx.work.NetworkType;

import com.bradevan.R;

/**
 * State of the photo sync chain ("assets_sync"), read from its WorkManager work infos. status: 0
 * idle, 1 enqueued, 2 checking the cloud (SyncAssetsWorker), 3 uploading, 4 downloading.
 */
public final class BackupRestoreTask {
    /** No sync state known. */
    public static final BackupRestoreTask NONE = new BackupRestoreTask();
    /** The state before the first observation of the work. */
    public static final BackupRestoreTask INITIAL = new BackupRestoreTask();

    public int status;
    public boolean triggeredByUser;
    public boolean checkMissingPhotosAfterwards;
    public boolean uploading;
    public boolean downloading;
    public boolean signInRequired;
    public boolean downloadFinished;
    public int downloadedAssets;
    public int assetsToBeUploaded;
    public int assetsAlreadyUploaded;
    public int assetsToBeDownloaded;
    public int assetsAlreadyDownloaded;
    public NetworkType networkType = NetworkType.UNMETERED;

    /**
     * Title and body of the status line on the backup screen: the transfer in progress, with
     * counts while photos move, and whether Wi-Fi or any connection has to stay on.
     */
    public Pair2 getMessage(Context context) {
        String title = context.getString(R.string.photos_are_transferring);
        if (status == 3 && assetsToBeUploaded > 0) {
            title = title + " (" + assetsAlreadyUploaded + "/" + assetsToBeUploaded + ")";
        } else if (status == 4 && assetsToBeDownloaded > 0) {
            title = title + " (" + assetsAlreadyDownloaded + "/" + assetsToBeDownloaded + ")";
        }
        String body = context.getString(networkType == NetworkType.UNMETERED
                ? R.string.stay_connected_to_wifi : R.string.stay_online);
        return new Pair2(title, body);
    }
}
