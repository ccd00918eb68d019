package unnamed;

/** The user's own photo of a challenge: where it is (source), its id, and whether it is new. */
public final class PhotoAsset {
    public final Object source;
    public final Object id;
    public final boolean isNew;
    public final Object extra;

    public PhotoAsset(Object source, Object id, boolean isNew, Object extra) {
        this.source = source;
        this.id = id;
        this.isNew = isNew;
        this.extra = extra;
    }
}
