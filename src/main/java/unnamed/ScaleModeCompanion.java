package unnamed;

// SKEL
public class ScaleModeCompanion {
}
