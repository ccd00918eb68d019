/*
 * Consumer whose kind fixes both target and value types. Kinds 0 to 2 apply a typeface to a styled
 * text view, a styled edit text or a base text view, and kind 3 sets a picked emoji. Any other
 * kind publishes window layout info to a result sink.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceConsumer implements ValueConsumer, androidx.core.util.Consumer {
    public final int kind;
    public final Object target;

    public TypefaceConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object type) {
        Object result = type;
        int kind = this.kind;
        Object target = this.target;

        // Each cast relies on kind matching what the creator passed; a mismatch throws
        // ClassCastException on the first value.
        switch (kind) {
            case 0:
                StyledTextView view = (StyledTextView) target;
                Typeface typeface = (Typeface) result;
                StyledTextView.applyTypeface(view, typeface);
                return;
            case 1:
                StyledEditText view1 = (StyledEditText) target;
                Typeface typeface1 = (Typeface) result;
                StyledEditText.applyTypeface(view1, typeface1);
                return;
            case 2:
                BaseTextView view2 = (BaseTextView) target;
                BaseTextView.applyTypeface(view2, (Typeface) result);
                return;
            case 3:
                // The emoji picker of an emoji selector: the picked emoji becomes its data.
                ((BmiModeSelector) target).setData(((androidx.emoji2.emojipicker.EmojiViewItem) result).getEmoji());
                return;
            default:
                ResultSink consumer = (ResultSink) target;
                WindowLayoutInfo layoutInfo1 = (WindowLayoutInfo) result;
                consumer.publish(layoutInfo1);
                return;
        }
    }
}
