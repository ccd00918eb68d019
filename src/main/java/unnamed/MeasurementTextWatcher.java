package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Passes typed text on: kind 2 to a measurement row (its value), kind 3 as the name and kind 4
 * as the emoji of the custom challenge being created.
 */
public final class MeasurementTextWatcher implements TextWatcher {
    public final Object presenter;
    public final int kind;

    public MeasurementTextWatcher(Object presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        final String text = editable.toString();
        if (kind == 2) {
            ((MeasurementPresenter) presenter).setTextInput(text);
            ((MeasurementPresenter) presenter).reportValue(text);
            return;
        }
        final PhotoChallengeState state = (PhotoChallengeState) Modules.getInstance(CustomChallengeBuilder.class);
        final ChallengePhoto current = state.challenge;
        // Kind 3 is the name field of the name step, kind 4 the name field of the emoji step; the
        // emoji itself comes from the emoji picker.
        final String name = kind == 3 || kind == 4 ? text : current.name;
        final String emoji = current.emoji;
        if ((name == null ? current.name != null : !name.equals(current.name))
                || (emoji == null ? current.emoji != null : !emoji.equals(current.emoji))) {
            state.challenge = new ChallengePhoto(current.kind, name, current.asset, current.imageName, emoji);
            state.notifyChanged();
        }
    }
}
