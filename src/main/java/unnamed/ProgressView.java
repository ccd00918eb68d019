package unnamed;

/**
 * Something that shows a progress value (0 to 1); refresh() redraws it after progress changed.
 */
public abstract class ProgressView {
    public float progress;

    public abstract void refresh();
}
