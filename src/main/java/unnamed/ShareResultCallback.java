package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.bradevan.R;

/**
 * Shares the written card image: opens the system share sheet for the image uri (from the
 * activity when there is one), or tells the user that sharing failed; afterwards the follow-up
 * runs either way.
 */
public final class ShareResultCallback implements ResultCallback {
    public final ShareCardHelper helper;
    public final Activity activity;
    public final Context context;
    public final ActionRunnable afterShare;

    public ShareResultCallback(ShareCardHelper helper, Activity activity, Context context, ActionRunnable afterShare) {
        this.helper = helper;
        this.activity = activity;
        this.context = context;
        this.afterShare = afterShare;
    }

    @Override
    public void onSuccess(Object result) {
        final Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("image/png");
        send.putExtra(Intent.EXTRA_STREAM, (Uri) result);
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        final Intent chooser = Intent.createChooser(send, null);
        if (activity != null) {
            activity.startActivity(chooser);
        } else {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
        }
        afterShare.run();
    }

    @Override
    public void onError(Object error) {
        if (error instanceof Throwable) {
            AppUtils3.recordException((Throwable) error);
        }
        Toast.makeText(context, R.string.action_failed, Toast.LENGTH_SHORT).show();
        afterShare.run();
    }
}
