/*
 * Pairs a state object with its serializer through ParcelWrapper, exposing a shared NO_STATE
 * placeholder and the CREATOR used for unparcelling.
 */
package unnamed;

public final class ParcelableStateWrapper extends ParcelWrapper {
    public static final EmptyState NO_STATE = new EmptyState(0);
    public static final ParcelableStateCreator CREATOR = new ParcelableStateCreator();

    public ParcelableStateWrapper(Object state, ParcelSerializer serializer) {
        super(state, serializer);
    }
}
