package unnamed;

/** Constructs a new instance. */
public interface ObjectConstructor {
    Object i();
}
