package unnamed;

/** The companion object of CustomVariableDefinition. */
public final class Symbol {
}
