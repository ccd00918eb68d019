/*
 * Two scaling modes, FIT and FILL, with one shared ScaleModeCompanion instance.
 */
package unnamed;

public enum ScaleMode {
    FIT,
    FILL;

    public static final ScaleModeCompanion Companion = new ScaleModeCompanion();

    ScaleMode() {
    }
}
