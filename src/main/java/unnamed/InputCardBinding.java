/*
 * Holds the views of an input card: the card, its text field and a circle button. The card is
 * returned as the binding's root view.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.bradevan.view.custom.CircleButton;
import com.google.android.material.card.MaterialCardView;

public final class InputCardBinding implements ViewBinding {
    public final CircleButton actionButton;
    public final MaterialCardView cardView;
    public final EditText editText;

    public InputCardBinding(MaterialCardView materialCardView, EditText editText, CircleButton circleButton) {
        this.cardView = materialCardView;
        this.editText = editText;
        this.actionButton = circleButton;
    }

    @Override
    public final View getRoot() {
        return this.cardView;
    }
}
