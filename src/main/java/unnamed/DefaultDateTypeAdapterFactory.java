/*
 * Gson adapter factory that returns a DateTypeAdapter only when the requested raw type is exactly
 * java.util.Date. Subclasses of Date fail the identity check, and null tells Gson to try other
 * factories.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.DateTypeAdapter;

import java.util.Date;

public class DefaultDateTypeAdapterFactory implements AdapterFactory {

    @Override
    public final TypeAdapter create(Context2 parentContext, TypeToken targetType) {
        if (targetType.rawType == Date.class) {
            return new DateTypeAdapter();
        }
        return null;
    }

    @Override
    public final String toString() {
        return "DefaultDateTypeAdapter#DEFAULT_STYLE_FACTORY";
    }

    public DefaultDateTypeAdapterFactory() { }
}
