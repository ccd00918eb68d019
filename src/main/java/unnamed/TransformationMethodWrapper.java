/*
 * Wraps another TransformationMethod and runs its output through EmojiCompat once emoji processing
 * is loaded. In the layout editor's edit mode the text passes through unchanged. A null delegate
 * is treated as the identity transform, and focus changes are forwarded only when a delegate
 * exists.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;
import androidx.emoji2.text.EmojiCompat;

public final class TransformationMethodWrapper implements android.text.method.TransformationMethod {

    public final android.text.method.TransformationMethod delegate;

    public TransformationMethodWrapper(android.text.method.TransformationMethod delegate) {
        this.delegate = delegate;
    }

    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        if (view.isInEditMode()) {
            return source;
        } else {
            // The delegate runs first, so EmojiCompat sees the text after the wrapped
            // transformation rather than the raw source.
            final CharSequence transformedDelegateText = (this.delegate != null) ? this.delegate.getTransformation(source, view) : source;
            // Load state 1: emoji processing is available.
            if (transformedDelegateText != null && EmojiCompat.get().getLoadState() == 1) {
                return EmojiCompat.get().process(transformedDelegateText);
            } else {
                return transformedDelegateText;
            }
        }
    }

    @Override
    public final void onFocusChanged(View view, CharSequence sourceText, boolean isInvoked, int direction, Rect previouslyFocusedRect) {
        if (this.delegate != null) {
            this.delegate.onFocusChanged(view, sourceText, isInvoked, direction, previouslyFocusedRect);
        }
    }
}
