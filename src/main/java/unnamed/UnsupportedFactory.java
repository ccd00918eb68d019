/*
 * A factory that refuses use: create always throws AssertionError, and the int constructor ignores
 * its argument and defers to the private one.
 */
package unnamed;

import com.google.gson.TypeAdapter;

public class UnsupportedFactory implements TypeAdapterFactory {
    public UnsupportedFactory(int i) {
        this();
    }

    @Override // unnamed.TypeAdapterFactory
    public final TypeAdapter create(Context2 context, TypeToken typeToken) {
        throw new AssertionError("Factory should not be used");
    }

    private UnsupportedFactory() {
    }
}
