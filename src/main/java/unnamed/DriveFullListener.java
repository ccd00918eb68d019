package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The "free up space" button of the Google Drive full dialog: opens the Google storage page in
 * the browser.
 */
public final class DriveFullListener implements BannerEventListener {
    public final Context context;

    public DriveFullListener(Context context) {
        this.context = context;
    }

    @Override
    public void onEvent(BannerData dialog) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://one.google.com/storage"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
