package unnamed;

/** A dependency of a component could not be provided. */
public class DependencyException extends RuntimeException {
    public DependencyException(String message) {
        super(message);
    }
}
