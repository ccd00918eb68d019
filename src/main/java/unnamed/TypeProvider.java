package unnamed;

/** Module key of the measurement types store. */
public interface TypeProvider extends Dependency {
}
