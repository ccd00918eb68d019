package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import android.os.Handler;
import android.os.Looper;

/**
 * Picks a photo from the gallery with the system photo picker (ActionListener kind 21 takes the
 * picked Uri) and copies picked images into photos_select_temp, one after another, off the main
 * thread; the copied files go to the callback.
 * Unused: PhotoPickerController's gallery picker is MultiComponent kind 8 (pickPhoto checks the format).
 */
public final class GalleryPicker {
    public final Context context;
    public final Object controller;
    /** The PIN lock store; the lock is suspended while the picker is in front. */
    public final Object lockService;
    public final File tempDir;
    /** Starts the system picker for a PickMediaRequest. */
    public final ResultLauncher launcher;
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Where the picker was opened (for analytics). */
    public String source;

    public GalleryPicker(Context context, ActivityResultCaller resultCaller, PhotoPickerController controller) {
        this.context = context;
        this.controller = controller;
        this.lockService = Modules.getInstance(PinLockStore.class);
        this.tempDir = new File(context.getFilesDir(), "photos_select_temp");
        final ActivityResultLauncher<PickVisualMediaRequest> registered =
                resultCaller.registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), (ActivityResultCallback) new ActionListener(21, this));
        this.launcher = new ResultLauncher() {
            @Override
            public void launch(Object input) {
                PickMediaRequest request = (PickMediaRequest) input;
                registered.launch(new PickVisualMediaRequest.Builder()
                        .setMediaType((ActivityResultContracts.PickVisualMedia.VisualMediaType) request.mediaType)
                        .build());
            }

            @Override
            public void unregister() {
                registered.unregister();
            }
        };
    }

    /**
     * Copies the next Uri of the queue into a temporary file and goes on with the rest; when the
     * queue is empty the copied files go to the callback, or the failure when a copy fails.
     */
    public void copyNext(final ArrayDeque queue, final ArrayList copied, final ResultCallback callback) {
        final Uri uri = (Uri) queue.poll();
        if (uri == null) {
            callback.onSuccess(copied);
            return;
        }
        executor.execute(() -> {
            try {
                tempDir.mkdirs();
                File target = new File(tempDir, System.currentTimeMillis() + "_" + copied.size() + ".jpg");
                try (InputStream in = context.getContentResolver().openInputStream(uri);
                     OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
                mainHandler.post(() -> {
                    copied.add(target);
                    copyNext(queue, copied, callback);
                });
            } catch (Exception e) {
                mainHandler.post(() -> callback.onFailure(e));
            }
        });
    }

    public void release() {
        launcher.unregister();
    }
}
