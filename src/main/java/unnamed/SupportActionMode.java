package unnamed;

/** A support action mode (appcompat's ActionMode). */
public abstract class SupportActionMode extends androidx.appcompat.view.ActionMode {
}
