/*
 * Maps a value through a coroutine continuation and accepts item keys.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface ValueMapper {
    Object apply(ContinuationImpl completion);

    void accept(Object itemKey);
}
