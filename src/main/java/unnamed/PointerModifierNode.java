package unnamed;

/** A modifier node that takes part in pointer input dispatch (Compose's PointerInputModifierNode). */
public interface PointerModifierNode {
    void onPointerEvent(TouchEventClassifier event, PointerEventPass pass, long bounds);

    /** Called when the pointer stream to this node is cancelled. */
    void onPointerInputCancelled();
}
