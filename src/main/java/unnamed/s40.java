package unnamed;

/** An event of a connection's lifecycle. */
public class s40 {
}
