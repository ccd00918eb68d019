package unnamed;

import android.app.Activity;

/** Told when a challenge has been deleted (kind 0): closes the challenge settings screen with an OK result. */
public final class DeleteResultCallback implements ResultCallback {
    public final int kind;
    public final MultiRoleHandler handler;

    public DeleteResultCallback(int kind, MultiRoleHandler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void onResult(Object result) {
        Activity activity = (Activity) handler.target;
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
