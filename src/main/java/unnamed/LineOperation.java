package unnamed;

/** A straight segment of a shape's outline, ending at (x, y). */
public class LineOperation {
    public float x;
    public float y;
}
