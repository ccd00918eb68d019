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

    /** The text of the app's string resource of the given name. */
    static String getString(Context context, String name) {
        return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
    }
}
