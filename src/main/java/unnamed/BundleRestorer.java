/*
 * Declares one callback that restores state from a Bundle under a given key.
 */
package unnamed;

import android.os.Bundle;

public interface BundleRestorer {
  void restore(Bundle state, String key);
}
