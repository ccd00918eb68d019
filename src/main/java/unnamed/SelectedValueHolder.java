/*
 * Holds a Task while pending and drops it once done.
 */
package unnamed;

public final class SelectedValueHolder extends BaseDrawableState {
  public Task value;

  @Override
  public final void afterDone() {
    // Dropping the reference means the task is no longer kept alive by this object after
    // completion.
    value = null;
  }

  @Override
  public final String pendingToString() {
    // Reading the field once keeps the null check and the toString call on the same value.
    final Task sel = value;
    return sel == null ? "" : sel.toString();
  }
}
