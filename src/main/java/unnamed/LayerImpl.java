package unnamed;

/** The platform drawing layer behind a graphics layer (a RenderNode or a view). */
public interface LayerImpl {
}
