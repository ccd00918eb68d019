package unnamed;

/**
 * Builds a component from the component container that asks for it. Implementers name the
 * method differently; each form falls back to the next, so implementing any one is enough.
 */
public interface ValueProvider6 {
    default Object createComponent(MultiComponent container) {
        return getComponents(container);
    }

    default Object getComponents(MultiComponent container) {
        return provide(container);
    }

    default Object provide(MultiComponent container) {
        return createComponent(container);
    }
}
