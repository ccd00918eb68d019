package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * The show/hide button of a password field: a click swaps the field between hidden and shown
 * text (ClickDispatcher kind 6), then updateIcon shows the state on the button.
 */
public class PasswordToggleDelegate {
    public EditText editText;
    public final ImageView toggle;

    public PasswordToggleDelegate(EditText editText, ImageView toggle) {
        this.editText = editText;
        this.toggle = toggle;
    }

    public void updateIcon() {
        boolean hidden = editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod;
        toggle.setActivated(!hidden);
        toggle.setContentDescription(hidden ? "Show password" : "Hide password");
    }
}
