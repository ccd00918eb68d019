package unnamed;

/** Content of a log entry at one level, compared by reference. */
public interface LogLevelContent {
}
