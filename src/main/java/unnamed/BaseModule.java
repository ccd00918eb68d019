package unnamed;

import android.content.Context;

/**
 * Common base of small components: each is made with its kind (and a name), a context, or the
 * object that owns it.
 */
public abstract class BaseModule {
    public final int kind;
    public final String name;
    public final Context context;
    public final Object owner;

    protected BaseModule(int kind) {
        this(kind, null, null, null);
    }

    protected BaseModule(int kind, String name) {
        this(kind, name, null, null);
    }

    protected BaseModule(Context context) {
        this(0, null, context, context);
    }

    protected BaseModule(Object owner) {
        this(0, null, null, owner);
    }

    private BaseModule(int kind, String name, Context context, Object owner) {
        this.kind = kind;
        this.name = name;
        this.context = context;
        this.owner = owner;
    }
}
