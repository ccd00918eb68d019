package unnamed;

/** Module key of the weight entries' repository provider: gives the repository it holds. */
public interface RepositoryProvider {
    RepositoryHandle repository();
}
