/*
 * One result callback that serves two flows, chosen by kind. Kind 0 checks the MIME type of a
 * picked photo file before passing the file on. Any other kind, once a drive client arrives,
 * decides the cloud state of a list of assets inside a SyncAssetsWorker. Each flow casts owner,
 * payload and callback to types fixed by its kind, so the constructor arguments must match the
 * kind. Failures go to the wrapped callback unchanged.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;

import com.bradevan.data.entities.assets.Asset;
import com.bradevan.data.exceptions.UnsupportedPhotoTypeException;
import com.bradevan.data.exceptions.WorkInterruptedException;
import com.bradevan.tasks.backup.SyncAssetsWorker;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

public final class TaskCallback4 implements ResultCallback {

  public final int kind;
  public final Object owner;
  public final Serializable payload;
  public final ResultCallback callback;

  public TaskCallback4(Object owner, Serializable payload, ResultCallback callback, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.payload = payload;
    this.callback = callback;
  }

  @Override
  public final void onSuccess(Object result) {
    int kind = this.kind;
    Object owner = this.owner;
    Serializable payload = this.payload;
    ResultCallback callback = this.callback;
    switch (kind) {
      case 0:
        {
          PhotoResultCallback photoCallback = (PhotoResultCallback) callback;
          File file = (File) payload;
          String imageMimeType = AndroidUtils.getImageMimeType(file);
          MultiComponent component = (MultiComponent) owner;
          // Webp, jpeg, jpg, png and bmp are accepted, and heif only when SDK_INT is 27 or higher.
          // For example, a heif file on SDK 26 is logged as unsupported and fails.
          if (!"image/webp".equals(imageMimeType)
                      && !"image/jpeg".equals(imageMimeType)
                      && !"image/jpg".equals(imageMimeType)
                      && !"image/png".equals(imageMimeType)
                      && !"image/bmp".equals(imageMimeType)
                  && (!"image/heif".equals(imageMimeType) || Build.VERSION.SDK_INT < 27)) {
            AppUtils3.logTimedEvent("Unsupported format - " + imageMimeType);
            photoCallback.onFailure(new UnsupportedPhotoTypeException());
          } else {
            Bundle bundle = new Bundle();
            // The component's state is logged as the photo source before the file is handed to the
            // photo callback.
            bundle.putString("source", (String) component.state);
            AppUtils3.logBundleEvent(bundle, "photo_select_success");
            photoCallback.onSuccess(file);
          }

          return;
        }
      default:
        {
          DriveClient drive = (DriveClient) result;
          TaskCallback3 syncCallback = (TaskCallback3) callback;
          ArrayList assets = (ArrayList) payload;
          SyncAssetsWorker worker = (SyncAssetsWorker) owner;
          // Only a sync started by the user moves the worker to the foreground; the flag defaults
          // to false when absent.
          if (worker.getInputData().getBoolean("IS_TRIGGERED_BY_USER", false)) {
            worker.setForeground();
          }

          try {
            AppUtils3.logTimedEvent("Sync Assets - Syncing " + assets.size() + " assets.");
            // Both worker lists are replaced before the loop, so entries from an earlier run don't
            // carry over into the logged count of completed assets.
            worker.pendingBatch = new ArrayList<>();
            worker.completedAssets = new ArrayList<>();
            int size = assets.size();
            for (int i = 0; i < size; i++) {
              Asset asset = (Asset) assets.get(i);
              // -256 means the worker has not been stopped
              if (worker.isStopped()) {
                throw new WorkInterruptedException("Job is stopped during syncing assets.");
              }
              String folderPath = worker.resolveMonthFolder(drive, asset.getType(), asset.getYearString(), asset.getMonthString());
              // An asset whose checksum already exists in its type, year and month folder gets
              // cloud state 1; otherwise it gets -1.
              if (DriveQueries.fileExists(drive, folderPath, asset.getChecksum())) {
                worker.recordAsset(asset.withCloudState(1), assets);
              } else {
                worker.recordAsset(asset.withCloudState(-1), assets);
              }
            }

            // Called once, after every asset has been recorded and before success is reported.
            worker.flushBatch();
            AppUtils3.logTimedEvent("Sync Assets - \"In cloud state\" decided for " + worker.completedAssets.size() + " assets.");
            syncCallback.onSuccess(null);
          } catch (WorkInterruptedException interrupted) {
            AppUtils3.logTimedEvent("Sync Assets - " + interrupted.getMessage());
          } catch (Throwable error) {
            // Any other throwable, including one from a drive query, recordAsset or flushBatch, is
            // reported as a failure instead of success.
            syncCallback.onFailure(error);
          }

          return;
        }
    }
  }

  @Override
  public final void onFailure(Object error) {
    // Kind 0 casts the error to Exception for the photo callback, and other kinds pass the object
    // through as it is.
    int kind = this.kind;
    ResultCallback callback = this.callback;
    switch (kind) {
      case 0:
        {
          Exception exception = (Exception) error;
          ((PhotoResultCallback) callback).onFailure(exception);
          return;
        }
      default:
        {
          Object failure = error;
          ((TaskCallback3) callback).onFailure(failure);
          return;
        }
    }
  }
}
