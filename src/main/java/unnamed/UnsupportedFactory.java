package unnamed;

/**
 * Every call to create throws AssertionError, and the int constructor argument is ignored.
 */
public class UnsupportedFactory implements TypeAdapterFactory {
    public UnsupportedFactory(int i) {
        this();
    }

    @Override // unnamed.TypeAdapterFactory
    public final Adapter create(Context2 context, TypeToken typeToken) {
        throw new AssertionError("Factory should not be used");
    }

    private UnsupportedFactory() {
    }
}
