package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding of the name card of the custom-challenge emoji screen: the emoji part with its emoji
 * text, and the name part with the name field and its clear cross. The presenters reach the same
 * views under role names: input is the name field; emojiInput, secondaryInput and focusTarget are
 * the emoji text, which takes the focus while the emoji picker is in use. iconCross is the
 * CircleButton that clears the name.
 */
public final class FocusInputBinding implements ViewBinding {
    public final MaterialCardView root;
    public final EditText editTextName;
    public final View iconCross;
    public final LinearLayout layoutEmojiPart;
    public final LinearLayout layoutNamePart;
    public final TextView textEmoji;
    public final EditText input;
    public final TextView emojiInput;
    public final TextView secondaryInput;
    public final TextView focusTarget;

    public FocusInputBinding(MaterialCardView root, EditText editTextName, View iconCross,
            LinearLayout layoutEmojiPart, LinearLayout layoutNamePart, TextView textEmoji) {
        this.root = root;
        this.editTextName = editTextName;
        this.iconCross = iconCross;
        this.layoutEmojiPart = layoutEmojiPart;
        this.layoutNamePart = layoutNamePart;
        this.textEmoji = textEmoji;
        this.input = editTextName;
        this.emojiInput = textEmoji;
        this.secondaryInput = textEmoji;
        this.focusTarget = textEmoji;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
