/*
 * A ProviderKey with no state, shared through the INSTANCE constant.
 */
package unnamed;

public final class SharedProvider implements ProviderKey {
    public static final SharedProvider INSTANCE = new SharedProvider();
}
