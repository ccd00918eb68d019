package unnamed;

/** Where a flag configuration came from; given to the flag store built from it. */
public interface FlagSource {
}
