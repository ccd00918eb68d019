package unnamed;

/**
 * A function of one untyped argument as the bundled Compose code names it (invoked through h).
 * It is a Transformer4, so implementations provide transform.
 */
public interface xe2 extends Transformer4 {
    default Object h(Object value) {
        return transform(value);
    }
}
