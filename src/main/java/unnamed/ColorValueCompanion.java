package unnamed;

// SKEL
public class ColorValueCompanion {
}
