package unnamed;

// SKEL
public class ComposableContent {
}
