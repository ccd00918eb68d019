package unnamed;

/** A view with an update waiting to be applied on the next frame. */
public interface PendingUpdateView {
    void applyPendingUpdate();
}
