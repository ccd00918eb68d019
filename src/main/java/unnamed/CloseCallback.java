package unnamed;

/** Closes a screen; the header's back arrow does the same. */
public interface CloseCallback extends BackClickListener {
    void onClose();

    @Override
    default void onBackClick() {
        onClose();
    }
}
