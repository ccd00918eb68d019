package unnamed;

public class CyclicTypeAdapter extends TypeAdapterBase {
    public Adapter delegate = null;

    @Override public final Object read(JsonInput reader) {
        // A local copy makes the null check and the call use the same delegate.
        Adapter delegate = this.delegate;
        if (delegate != null) {
            return delegate.read(reader);
        } else {
            KotlinUtils3.failIllegalState("Adapter for type with cyclic dependency has been used before dependency has been resolved");
            return null;
        }
    }

    @Override public final void write(JsonOutput writer, Object value) {
        Adapter delegate = this.delegate;
        if (delegate != null) {
            delegate.write(writer, value);
        } else {
            KotlinUtils3.failIllegalState("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        }
    }

    @Override public final Adapter getDelegate() {
        Adapter delegate = this.delegate;
        if (delegate != null) {
            return delegate;
        } else {
            KotlinUtils3.failIllegalState("Adapter for type with cyclic dependency has been used before dependency has been resolved");
            return null;
        }
    }
}
