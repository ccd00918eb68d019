package unnamed;

import androidx.lifecycle.Lifecycle;

/** Something observed within a lifecycle range; its key is the lifecycle state it targets. */
public interface RangeSource {
    Lifecycle.State getKey();
}
