package unnamed;

// SKEL
public class FontKey {
}
