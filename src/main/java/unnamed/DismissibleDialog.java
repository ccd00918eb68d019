package unnamed;

/** A dialog that can be made (not) dismissible by the user. */
public interface DismissibleDialog {
    void setDismissible(boolean dismissible);
}
