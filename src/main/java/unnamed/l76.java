package unnamed;

/** A fallback that is already in its final form. */
public interface l76 extends l72 {
}
