/*
 * Holds the suspended state of the recent-emoji refresh on an EmojiPickerView; on resumption it
 * stores the incoming result and calls that refresh again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import androidx.emoji2.emojipicker.EmojiPickerView;

public final class EmojiPickerContinuation extends ContinuationImpl {
    public int resumeIndex;
    public Object result;
    public final EmojiPickerView view;
    public int flags;

    public EmojiPickerContinuation(EmojiPickerView emojiPickerView, ContinuationImpl completion) {
        super(completion);
        this.view = emojiPickerView;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of flags so the refresh can tell a resumption from a first call.
        this.flags |= Integer.MIN_VALUE;
        return this.view.refreshRecent$emoji2_emojipicker_release(this);
    }
}
