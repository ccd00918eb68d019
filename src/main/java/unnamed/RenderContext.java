package unnamed;

// SKEL
public class RenderContext {
}
