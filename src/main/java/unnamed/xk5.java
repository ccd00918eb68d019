package unnamed;

/** A failed outcome; a is the error. */
public final class xk5 extends al5 {
    public final Object a;

    public xk5(Object a) {
        this.a = a;
    }
}
