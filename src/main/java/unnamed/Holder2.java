package unnamed;

/**
 * A small holder shared by several merged classes; {@code kind} tells which one it is and
 * {@code owner} is what it serves. INSTANCE is the plain singleton.
 */
public final class Holder2
extends SingletonBase
{ public static final Holder2 INSTANCE = new Holder2();

    public final int kind;
    public final Object owner;

    public Holder2() {
        this(null, 0);
    }

    public Holder2(int kind) {
        this(null, kind);
    }

    public Holder2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
