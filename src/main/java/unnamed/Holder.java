/*
 * Holds the MoreFragment given to its constructor and declares nothing else.
 */
package unnamed;

public final class Holder {
    public final MoreFragment source;

    public Holder(MoreFragment source) {
        this.source = source;
    }
}
