package unnamed;

/** The effect a transaction succeeds with. */
public class sj7 {
}
