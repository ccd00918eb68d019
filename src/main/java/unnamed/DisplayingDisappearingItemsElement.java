/*
 * Element that creates and updates DisplayingDisappearingItemsNode instances, handing each node
 * this element's PurchaseAndPhotoController; equality and hashing depend only on that controller,
 * so two elements holding the same controller instance compare equal.
 */
package unnamed;

final class DisplayingDisappearingItemsElement extends NodeBase {
    public final PurchaseAndPhotoController animator;

    public DisplayingDisappearingItemsElement(PurchaseAndPhotoController purchaseAndPhotoController) {
        this.animator = purchaseAndPhotoController;
    }

    @Override // unnamed.NodeBase
    public final BaseItem create() {
        DisplayingDisappearingItemsNode displayingDisappearingItemsNode = new DisplayingDisappearingItemsNode();
        displayingDisappearingItemsNode.animator = this.animator;
        return displayingDisappearingItemsNode;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Controllers are compared by reference here, not by their own equals.
        return this == obj || ((obj instanceof DisplayingDisappearingItemsElement) && this.animator == ((DisplayingDisappearingItemsElement) obj).animator);
    }

    @Override // unnamed.NodeBase
    public final void update(BaseItem layoutModifierNode) {
        DisplayingDisappearingItemsNode displayingDisappearingItemsNode = (DisplayingDisappearingItemsNode) layoutModifierNode;
        PurchaseAndPhotoController purchaseAndPhotoController = this.animator;
        // Nothing happens when the node already holds an equal controller or when its owner is not
        // attached; in those cases the node keeps its old controller.
        if (Objects2.areEqual(displayingDisappearingItemsNode.animator, purchaseAndPhotoController) || !displayingDisappearingItemsNode.owner.isAttached) {
            return;
        }
        PurchaseAndPhotoController purchaseAndPhotoController2 = displayingDisappearingItemsNode.animator;
        // The outgoing controller is released and unlinked from the node before the new one is
        // stored, so the old controller no longer points at this node.
        purchaseAndPhotoController2.release();
        purchaseAndPhotoController2.attachedNode = null;
        displayingDisappearingItemsNode.animator = purchaseAndPhotoController;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.animator.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "DisplayingDisappearingItemsElement(animator=" + this.animator + ')';
    }
}
