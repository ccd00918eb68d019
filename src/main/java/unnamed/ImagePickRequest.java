package unnamed;

/** A pending image pick: the session that waits for the picked images. */
public final class ImagePickRequest {
    public final PickSession session;

    public ImagePickRequest(PickSession session) {
        this.session = session;
    }
}
