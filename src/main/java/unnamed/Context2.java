package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;


/**
 * The JSON mapper (Gson with its default settings); stored purchase tokens are read and written
 * with it.
 */
public final class Context2 {
    private final Gson gson = new Gson();

    public Context2() {
    }

    /** The adapter Gson uses for the class. */
    public final TypeAdapter getAdapter(Class type) {
        return gson.getAdapter(type);
    }
}
