package unnamed;

/** What a source promises; AbstractSource combines it with SourceHandle. */
public interface SourceContract {
}
