package unnamed;

/** What a value transformer renders into. */
public class RenderContext {
}
