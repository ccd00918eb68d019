/*
 * Glide listener for drawable loads that reacts only to failures, using kind set at construction
 * to pick the screen. Kind 0 treats target as a BackupActivity and shows its status indicator in
 * the current theme's error color. Any other kind treats target as a PhotoView and shows its error
 * layout. Both Glide callbacks return false, so Glide's own handling of the load still runs.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.KeyEvent;

import com.bradevan.view.activities.backup.BackupActivity;
import com.bradevan.view.common.Color;
import com.bradevan.view.photos.PhotoView;
import com.bumptech.glide.load.engine.GlideException;

public final class UiCallback implements com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable> {
    public final int kind;
    public final KeyEvent.Callback target;

    public UiCallback(KeyEvent.Callback obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final void handleResult(GlideException glideException) {
        int i = this.kind;
        KeyEvent.Callback obj = this.target;
        switch (i) {
            case 0:
                // Kind 0 must be paired with a BackupActivity, or the cast throws; visibility 0 is
                // View.VISIBLE, and the indicator's background must be a GradientDrawable for the
                // color to be set.
                BackupActivity activity = (BackupActivity) obj;
                int i2 = BackupActivity.DEFAULT_REQUEST_CODE;
                ((BackupBinding) activity.binding).statusIndicator.setVisibility(0);
                ((GradientDrawable) ((BackupBinding) activity.binding).statusIndicator.getBackground()).setColor(activity.getColor(Color.current().errorColor));
                return;
            default:
                // Every kind other than 0 comes here, so the target must be a PhotoView.
                PhotoView view = (PhotoView) obj;
                if (glideException == null) {
                    new RuntimeException("Error loading photo!");
                }
                view.showErrorLayout();
                return;
        }
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model,
                                com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable> target,
                                boolean isFirstResource) {
        handleResult(e);
        // false lets Glide show the error drawable as well.
        return false;
    }

    @Override
    public boolean onResourceReady(android.graphics.drawable.Drawable resource, Object model,
                                   com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable> target,
                                   com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide put the loaded drawable into its target as usual.
        return false;
    }
}
