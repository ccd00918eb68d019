package unnamed;

/** The input a PatternNode is checked against. */
public interface PatternContext {
}
