package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;

/**
 * The activity-result contracts the screens register: kind 5 starts an intent and returns its
 * result code and data as an ActivityOutcome; kind 1 lets the user pick several files of a MIME
 * type and returns their Uris.
 * Built with a host activity, it is instead the callback that passes a finished flow's result on
 * to that activity and closes it when the flow succeeded.
 */
public final class ResultContract extends ActivityResultContract<Object, Object> implements ActivityResultCallback<Object> {
    public final int kind;
    public final Activity host;

    public ResultContract(int kind) {
        this(kind, null);
    }

    public ResultContract(int kind, Activity host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        if (kind == 1) {
            return new Intent(Intent.ACTION_GET_CONTENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(input != null ? (String) input : "*/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        return (Intent) input;
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        if (kind == 1) {
            final ArrayList<Uri> uris = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK && intent != null) {
                if (intent.getData() != null) {
                    uris.add(intent.getData());
                }
                final ClipData clip = intent.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) {
                        final Uri uri = clip.getItemAt(i).getUri();
                        if (uri != null && !uris.contains(uri)) {
                            uris.add(uri);
                        }
                    }
                }
            }
            return uris;
        }
        return kind == 0 ? new ActivityResult(resultCode, intent) : new ActivityOutcome(resultCode, intent);
    }

    @Override
    public void onActivityResult(Object result) {
        if (host == null || !(result instanceof ActivityResult)) {
            return;
        }
        final ActivityResult activityResult = (ActivityResult) result;
        host.setResult(activityResult.getResultCode(), activityResult.getData());
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            host.finish();
        }
    }
}
