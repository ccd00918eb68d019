/*
 * Contract mapping Glide keys to stored resources and their files.
 */
package unnamed;

import com.bumptech.glide.load.Key;

import java.io.File;

public interface FileRepository {
    void store(Key resourceKey, ActiveResourceMap resourceMap);
    File fileFor(Key resourceKey);
}
