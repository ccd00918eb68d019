package unnamed;

// SKEL
public class layoutModifier {
}
