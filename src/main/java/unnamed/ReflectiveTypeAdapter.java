package unnamed;

/**
 * Reads JSON objects into instances by reflection: d() makes the accumulator, f() reads one field
 * into it, e() turns the accumulator into the result.
 */
public abstract class ReflectiveTypeAdapter {
    public final Context2 context;

    public ReflectiveTypeAdapter(Context2 context) {
        this.context = context;
    }

    public abstract Object d();

    public abstract Object e(Object accumulator);

    public abstract void f(Object target, Object reader, FieldBinding binding) throws IllegalAccessException, java.io.IOException;
}
