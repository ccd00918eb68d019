package unnamed;

/** The value a literal of an expression stands for. */
public interface LiteralValue {
}
