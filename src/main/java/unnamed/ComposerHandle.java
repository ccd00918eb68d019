package unnamed;

// SKEL
public class ComposerHandle {
}
