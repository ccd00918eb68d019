package unnamed;

/** A handle on a source; AbstractSource combines it with SourceContract. */
public interface SourceHandle {
}
