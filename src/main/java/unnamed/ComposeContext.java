package unnamed;

// SKEL
public class ComposeContext {
}
