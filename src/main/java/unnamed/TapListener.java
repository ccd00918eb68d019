package unnamed;

/** Told which chart point the user tapped. */
public interface TapListener {
    void onTap(TapResult result);
}
