package unnamed;

/** Hosts a bottom sheet and dismisses it on request (e.g. its cancel button). */
public interface BottomSheetHost {
    void requestDismiss();
}
