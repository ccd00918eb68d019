package unnamed;

// SKEL
public class ColorSource {
}
