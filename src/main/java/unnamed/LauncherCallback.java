package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * The result of a screen the plan tab opened (kind 5: the planner): the tab reloads through its
 * store's observers, so nothing else is done with it.
 */
public final class LauncherCallback implements ActivityResultCallback<Object> {
    public final int kind;
    public Object lastResult;

    public LauncherCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        lastResult = result;
    }
}
