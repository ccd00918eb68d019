package unnamed;

/** The effect a merged transaction succeeds with. */
public class gj7 {
}
