package unnamed;

// SKEL
public class CompositionLocalKey {
}
