/*
 * Routes a platform back-invoked event to one of four target types, chosen by kind at
 * construction.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackInvokeDispatcher implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public BackInvokeDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public final void onBackInvoked() {
        int i = this.kind;
        Object obj = this.target;
        // kind must match the type of target, or the cast fails with ClassCastException. Any kind
        // other than 0, 1 or 2 treats target as a CallbackRunnable.
        switch (i) {
            case 0:
                ((BackHandler) obj).handleBack();
                return;
            case 1:
                ((BackAction) obj).invoke();
                return;
            case 2:
                ((BackCallbackController) obj).invoke();
                return;
            default:
                ((CallbackRunnable) obj).run();
                return;
        }
    }
}
