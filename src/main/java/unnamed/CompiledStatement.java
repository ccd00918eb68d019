package unnamed;

/** A compiled SQLite statement, bound like any other program (Bindable). */
public interface CompiledStatement extends Bindable {
}
