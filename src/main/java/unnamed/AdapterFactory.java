/*
 * Builds a Gson TypeAdapter for a type token, given a context.
 */
package unnamed;

import com.google.gson.TypeAdapter;

public interface AdapterFactory {
   TypeAdapter create(final Context2 gson, final TypeToken typeToken);
}
