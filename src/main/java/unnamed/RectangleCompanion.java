package unnamed;

/** The companion object of the rectangle mask shape. */
public class RectangleCompanion {
}
