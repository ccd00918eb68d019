package unnamed;

/** Creates objects (its kinds are told apart by the classes using it). */
public interface ObjectCreator {
}
