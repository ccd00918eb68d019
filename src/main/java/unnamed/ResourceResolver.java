package unnamed;

import android.content.Context;

/**
 * Resolves resources to integer ids for the given context.
 */
public interface ResourceResolver {
    int resolveResource(Context context,
                        String resourceType,
                        boolean strict);

    int resolveResourceId(Context context,
                          String resourceId);
}
