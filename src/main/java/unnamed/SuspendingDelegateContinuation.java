/*
 * Suspend state for the emoji list loader's load call. On resume it saves the result, sets the
 * resume flag in label and calls load again, passing itself so load picks up where it stopped.
 * styledAttributes keeps the loader's TypedArray across the suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.content.res.TypedArray;

import androidx.emoji2.emojipicker.BundledEmojiListLoader;

public final class SuspendingDelegateContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final BundledEmojiListLoader emojiList;
  public TypedArray styledAttributes;

  public SuspendingDelegateContinuation(BundledEmojiListLoader emojiList, ContinuationImpl continuation) {
    super(continuation);
    this.emojiList = emojiList;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the top bit marks this object as resuming, so load reuses it instead of creating a
    // new continuation.
    this.label |= Integer.MIN_VALUE;
    return this.emojiList.load$emoji2_emojipicker_release(null, this);
  }
}
