/*
 * Two edges, TOP and BOTTOM, with a shared EdgeCompanion instance.
 */
package unnamed;

public enum Edge {
    TOP,
    BOTTOM;

    public static final EdgeCompanion Companion = new EdgeCompanion();
}
