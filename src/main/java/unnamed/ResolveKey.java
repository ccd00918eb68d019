package unnamed;

/** The cache key a ResolverCallback resolves. */
public interface ResolveKey {
}
