package unnamed;

/**
 * Holds two single-choice selections of a row of views (-1 = nothing selected) and hears when
 * either changes.
 */
public abstract class SelectionHost {
    public int firstSelectedIndex = -1;
    public int secondSelectedIndex = -1;

    public abstract void onSelectionChanged();
}
