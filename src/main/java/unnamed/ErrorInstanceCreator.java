package unnamed;

import com.google.gson.JsonIOException;

/**
 * Stands for a type that cannot be created: creating an instance fails with the message given.
 * The kind tells which check produced the message (1 constructor not accessible, 2 type not
 * instantiable, 3 no way to create it).
 */
public final class ErrorInstanceCreator implements InstanceFactory {
    public final String message;
    public final int kind;

    public ErrorInstanceCreator(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final Object createInstance() {
        throw new JsonIOException(message);
    }
}
