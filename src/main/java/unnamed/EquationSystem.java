package unnamed;

/**
 * The equation system of the layout constraint solver (its LinearSystem): it hands out the error
 * variables that rows add, and is marked as having a result once a row changes a solved value.
 */
public final class EquationSystem {
    public boolean hasResult;
    public int variablesCount;

    /** A new error variable of the given strength, numbered after the variables made so far. */
    public SolverVariable createErrorVariable(int strength) {
        final var variable = new SolverVariable();
        variable.id = ++variablesCount;
        variable.values[Math.max(0, Math.min(strength, variable.values.length - 1))] = 1f;
        return variable;
    }
}
