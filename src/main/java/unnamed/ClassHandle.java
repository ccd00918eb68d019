package unnamed;

/** A handle to a class, compared by the class it stands for. */
public interface ClassHandle {
}
