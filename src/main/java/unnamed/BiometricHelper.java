package unnamed;

import android.view.View;
import android.widget.TextView;

import com.bradevan.view.activities.PinActivity;

import java.util.concurrent.Executor;

/**
 * The fingerprint part of the PIN screen: which authenticators to ask for, where prompt callbacks
 * run, and the box and text that show the fingerprint status.
 */
public final class BiometricHelper {
    public final PinActivity activity;
    public final int authenticators;
    public final Executor executor;
    public View fingerprintBox;
    public TextView fingerprintText;

    public BiometricHelper(PinActivity activity, int authenticators, Executor executor) {
        this.activity = activity;
        this.authenticators = authenticators;
        this.executor = executor;
    }

    /** Colours the status text; a non-null text replaces it. */
    public void setStatusColor(int colorRes, CharSequence text) {
        if (fingerprintText == null) {
            return;
        }
        fingerprintText.setTextColor(activity.getColor(colorRes));
        if (text != null) {
            fingerprintText.setText(text);
        }
    }
}
