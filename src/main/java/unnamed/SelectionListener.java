package unnamed;

/** Told when the user picks another option of a SelectorView. */
public interface SelectionListener {
    void onSelectionChanged(Selectable selectable);
}
