/*
 * Holds one MultiActionHandler, fixed at construction, as its source.
 */
package unnamed;

public final class ModelHolder {
    public final MultiActionHandler source;

    public ModelHolder(MultiActionHandler multiActionHandler) {
        this.source = multiActionHandler;
    }
}
