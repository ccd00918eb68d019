package unnamed;

/** Something that can be cancelled once. */
public interface CancelAction {
    void cancel();
}
