package unnamed;

/** Something shown (a dialog, a sheet) that can be dismissed. */
public interface Dismissible {
    void dismiss();
}
