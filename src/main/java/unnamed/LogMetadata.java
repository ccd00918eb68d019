package unnamed;

/** Describes where a log statement is. */
public interface LogMetadata {
}
