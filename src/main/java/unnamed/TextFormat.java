package unnamed;

// SKEL
public class TextFormat {
}
