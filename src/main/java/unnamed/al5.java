package unnamed;

/** The outcome of an operation of the bundled purchases code: a success (zk5) or an error (xk5). */
public abstract class al5 {
}
