package unnamed;

import com.google.gson.TypeAdapter;

/**
 * Makes the type adapter for a type it supports; for any other type it returns null, so the next
 * factory is asked.
 */
public interface TypeAdapterFactory {
    TypeAdapter create(Context2 context, TypeToken type);
}
