package unnamed;

/** The outcome of checking a work constraint. */
public class ConstraintResult {
}
