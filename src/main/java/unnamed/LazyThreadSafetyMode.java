/*
 * Lists three modes for initializing lazy values under concurrent access.
 */
package unnamed;

public enum LazyThreadSafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
