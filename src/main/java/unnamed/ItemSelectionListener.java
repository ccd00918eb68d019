package unnamed;

/** Told which item of a picker (e.g. a measurement type) the user chose. */
public interface ItemSelectionListener {
    void onSelected(Object item);
}
