/*
 * Forwards results and clear calls to a ResultLauncher held in a shared AtomicReference, which may
 * be empty.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class FragmentOperationHolder extends ResultLauncher {
  public final AtomicReference holdingReference;

  public FragmentOperationHolder(AtomicReference holdingReference) {
    this.holdingReference = holdingReference;
  }

  @Override
  public final void onResult(Object value) {
    ResultLauncher holding = (ResultLauncher) holdingReference.get();
    if (holding != null) {
      holding.onResult(value);
    } else {
      // When no launcher is held yet, the call fails instead of dropping the result.
      ModeSwitcher.failIllegalState("Operation cannot be started before fragment is in created state");
    }
  }

  @Override
  public final void clear() {
    // getAndSet empties the reference atomically, so only one clear call reaches a given launcher,
    // and later onResult calls fail.
    ResultLauncher holding = (ResultLauncher) holdingReference.getAndSet(null);
    if (holding != null) {
      holding.clear();
    }
  }
}
