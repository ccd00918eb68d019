package unnamed;

/** A successful outcome; a is the value. */
public final class zk5 extends al5 {
    public final Object a;

    public zk5(Object a) {
        this.a = a;
    }
}
