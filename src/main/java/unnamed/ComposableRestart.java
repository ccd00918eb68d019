package unnamed;

// SKEL
public class ComposableRestart {
}
