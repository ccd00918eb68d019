package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/** The fingerprint prompt shown on devices without the system biometric prompt. */
public class FingerprintDialog extends DialogFragment {
    /** The icon state last applied (0 none, 1 fingerprint, 2 error, 3 authenticated). */
    public static final class IconState {
        public int iconState;
    }

    /** Told when the dialog is done; true when the user cancelled it. */
    public interface Presenter {
        void complete(boolean cancelled);
    }

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ResetRunnable resetRunnable = new ResetRunnable(this);
    public final IconState viewModel = new IconState();
    public PresenterState presenterState;
    public Presenter presenter;
    public ImageView iconView;
    public TextView helpMessageView;
    public TextView errorView;
    public int errorTextColor;
    public int normalTextColor;
}
