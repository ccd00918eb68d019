/*
 * Provides one shared AutofillManager.AutofillCallback that overrides none of its callbacks.
 */
package unnamed;

import android.view.autofill.AutofillManager;

public final class AutofillCallbackImpl extends AutofillManager.AutofillCallback {
    public static final AutofillCallbackImpl instance = new AutofillCallbackImpl();
}
