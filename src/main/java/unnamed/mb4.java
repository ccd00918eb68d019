package unnamed;

/** Constructs a new instance. */
public interface mb4 {
    Object i();
}
