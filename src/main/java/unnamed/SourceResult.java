/*
 * Three outcomes: success on the main backend, a timeout of the main source, or any other result.
 */
package unnamed;

public enum SourceResult {
    SUCCESS_ON_MAIN_BACKEND,
    MAIN_SOURCE_TIMED_OUT,
    OTHER_RESULT,
}
