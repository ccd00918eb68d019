package unnamed;

/** A function of no arguments returning a value. */
public interface ve2 {
    Object a();
}
