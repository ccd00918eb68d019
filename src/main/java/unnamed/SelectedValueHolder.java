package unnamed;

public final class SelectedValueHolder extends BaseDrawableState {
  public Task value;

  @Override
  public final void reset() {
    value = null;
  }

  @Override
  public final String describe() {
    final Task sel = value;
    // With nothing selected this gives an empty string, never null.
    return sel == null ? "" : sel.toString();
  }
}
