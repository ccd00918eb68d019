package unnamed;

/** Receives the window insets that its screen lays out against. */
public interface InsetsListener {
    void onInsetsChanged(WindowInsets2 insets);
}
