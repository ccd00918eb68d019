package unnamed;

/** A step that back cannot leave. */
public interface TerminalStep {
}
