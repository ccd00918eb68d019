/*
 * ParcelWrapper subclass pairing a CollectionParcelSerializer default loader with a
 * ModelParcelCreator exposed as the Parcelable CREATOR field.
 */
package unnamed;

public final class SavedStateWrapper extends ParcelWrapper {
    public static final CollectionParcelSerializer DEFAULT_LOADER = new CollectionParcelSerializer(1);
    public static final ModelParcelCreator CREATOR = new ModelParcelCreator();

    public SavedStateWrapper(Object t, ParcelSerializer ss) {
        super(t, ss);
    }
}
