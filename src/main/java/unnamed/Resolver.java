/*
 * Maps a request to a resolved entry through a single resolve method.
 */
package unnamed;

public interface Resolver {
    ResolvedEntry resolve(Request3 requests);
}
