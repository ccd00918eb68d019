package unnamed;

import java.io.File;

/**
 * Stores a resource map under a key and resolves the file for a key.
 */
public interface FileRepository {
    void store(ResourceKey resourceKey, ActiveResourceMap resourceMap);
    File fileFor(ResourceKey resourceKey);
}
