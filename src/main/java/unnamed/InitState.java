/*
 * Three-valued state: yes, no, or not initialized yet.
 */
package unnamed;

public enum InitState {

    Yes,
    No,
    NotInitialized,

}
