package unnamed;

/** A view or controller that adapts itself to the window insets whenever they change. */
public interface SelectableView {
    void onInsetsChanged(WindowInsets2 insets);
}
