package unnamed;

/** Told when the back arrow of a header was clicked. */
public interface BackClickListener {
    void onBackClick();
}
