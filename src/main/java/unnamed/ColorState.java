package unnamed;

// SKEL
public class ColorState {
}
