package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public abstract class PreferencesCleaner
{

    /**
     * Delete the given shared preferences. This always removes the given shared
     * preferences entirely.
     * @param context can be any {@code Context}
     * @param name - the name of the shared preferences to delete.
     * @return  {@code true} if the shared preferences has been successfully deleted;
     * {@code false} otherwise.
     */
    public static final boolean deletePreferences(@NotNull final Context context, @NotNull final String name)
    {
        // Pass the same name given to getSharedPreferences, not a file path.
        return context.deleteSharedPreferences(name);
    }

}
