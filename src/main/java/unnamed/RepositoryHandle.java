package unnamed;

/** The repository a RepositoryProvider holds (the weight entries' EntryRepository). */
public interface RepositoryHandle {
}
