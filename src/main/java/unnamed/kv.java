package unnamed;

/** Told when the work it watches is disposed (a()) or fails (b(cause)). */
public abstract class kv {
    public abstract void a();

    public abstract void b(Throwable cause);
}
