package unnamed;

/** The outline shape of a drawn element. */
public interface OutlineShape {
}
