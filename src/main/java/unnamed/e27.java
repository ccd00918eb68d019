package unnamed;

/** The binding type that createBinding() returns; the same thing as ViewBinding. */
public interface e27 extends ViewBinding {
}
