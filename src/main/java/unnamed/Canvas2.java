package unnamed;

/** Drawing surface with a transform (Compose's Canvas). */
public interface Canvas2 {
    void translate(float dx, float dy);

    void scale(float sx, float sy);
}
