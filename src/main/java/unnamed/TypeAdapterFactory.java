package unnamed;

/**
 * Makes the type adapter for a type it supports; for any other type it returns null, so the next
 * factory is asked.
 */
public interface TypeAdapterFactory {
    Adapter create(Context2 context, TypeToken type);
}
