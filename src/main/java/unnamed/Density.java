package unnamed;

/** Screen density: pixels per dp, and the user's font scale. */
public interface Density {
    float getDensity();

    float getFontScale();
}
