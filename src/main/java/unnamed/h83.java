/*
 * Groups a fixed zd5 with an int and an object, all set by the constructor; the last two can be
 * reassigned later.
 */
package unnamed;

public final class h83 {
    public final zd5 a;

    public int b;

    public Object c;

    public h83(zd5 source, int flags, Object payload) {
        this.a = source;
        this.b = flags;
        this.c = payload;
    }
}
