package unnamed;

/** Marks a function object of the bundled libraries. */
public interface FunctionBase {
}
