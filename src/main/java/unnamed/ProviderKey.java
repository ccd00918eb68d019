package unnamed;

/** Key under which a provider is registered. */
public interface ProviderKey {
}
