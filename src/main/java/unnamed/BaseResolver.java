package unnamed;

/** Base type of the resolvers; ResolverCallback adds the members. */
public interface BaseResolver {
}
