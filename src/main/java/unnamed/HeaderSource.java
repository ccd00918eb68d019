package unnamed;

/** Supplies a value (the headers built so far). */
public interface HeaderSource {
    Object get();
}
