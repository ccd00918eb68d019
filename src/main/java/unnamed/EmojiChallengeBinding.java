/*
 * Holds the views of one screen layout: a primary button, an emoji picker, a header and a nested
 * input binding. getRoot returns the RelativeLayout that contains them.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.emoji2.emojipicker.EmojiPickerView;

import com.bradevan.view.custom.HeaderView;
import com.bradevan.view.custom.RectangleButton;

/** Binding of activity_new_custom_challenge_emoji. */
public final class EmojiChallengeBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final RectangleButton primaryButton;
    public final EmojiPickerView emojiPicker;
    public final HeaderView header;
    /**
     * This is itself a binding rather than a view, so the input's views are reached through its
     * own fields.
     */
    public final FocusInputBinding nameInput;

    /**
     * Every reference is stored exactly as passed in; none is checked or looked up here.
     */
    public EmojiChallengeBinding(RelativeLayout rootView, RectangleButton primaryButton, EmojiPickerView emojiPicker,
            HeaderView header, FocusInputBinding nameInput) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.emojiPicker = emojiPicker;
        this.header = header;
        this.nameInput = nameInput;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
