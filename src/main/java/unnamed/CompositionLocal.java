package unnamed;

// SKEL
public class CompositionLocal {
}
