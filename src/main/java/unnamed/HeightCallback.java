package unnamed;

/** Told the height picked (in cm). */
public interface HeightCallback {
    void onHeightSelected(float height);
}
