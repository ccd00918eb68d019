/*
 * Modifier node that sets the pointer icon for its element and coordinates with nodes of the same
 * kind above and below it in the tree. An event of type 4 marks the cursor as inside, and the node
 * applies an icon only if a descendant visitor allows it. An icon from an ancestor takes
 * precedence over this node's own. Detach, cancellation and event type 5 all go through onExit,
 * which hands the icon back to an ancestor or resets it to the default. The icon reaches the
 * platform through the pointer icon service read from composition locals.
 */
package unnamed;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.List;

public final class PointerHoverIconNode extends StateBase implements TraversableNode, PointerModifierNode, CompositionLocalConsumerNode {
    public SystemPointerIcon icon;
    /**
     * Set by an event of type 4 and cleared by onExit. onExit does nothing while this is false, so
     * repeated exits are harmless.
     */
    public boolean cursorInBounds;

    @Override
    public final void onDetached() {
        onExit();
    }

    @Override
    public final Object getTraceName() {
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }

    @Override
    public final void onPointerInputCancelled() {
        onExit();
    }

    @Override
    public final long getTypeKey() {
        return FontWeightRegistry.DEFAULT;
    }

    public final void applyAncestorOrOwnIcon() {
        // ValueMapper2 stores a found ancestor in ref. If none is found, or that ancestor has no
        // icon, this node's own icon is used.
        ObjectRef ref = new ObjectRef();
        StateBaseParent.traverseAncestors(this, new ValueMapper2(ref));
        PointerHoverIconNode ancestor = (PointerHoverIconNode) ref.element;
        SystemPointerIcon resolvedIcon = null;
        if (ancestor != null) {
            resolvedIcon = ancestor.icon;
        }
        if (resolvedIcon == null) {
            resolvedIcon = this.icon;
        }
        setIcon(resolvedIcon);
    }

    public final void setIcon(PointerIcon pointerIcon) {
        PointerIconService service = (PointerIconService) NotificationHelper.readCompositionLocal(this, CompositionLocals.POINTER_ICON_SERVICE);
        // Without a pointer icon service in the composition, no icon is set.
        if (service != null) {
            PointerIconServiceImpl serviceImpl = (PointerIconServiceImpl) service;
            // A null icon, which is passed by onExit or when no icon was resolved, becomes
            // IntrinsicsUtil.DEFAULT.
            if (pointerIcon == null) {
                PointerIcon.Companion.getClass();
                pointerIcon = IntrinsicsUtil.DEFAULT;
            }
            PointerIconDispatcher.INSTANCE.setPointerIcon(serviceImpl.host, pointerIcon);
        }
    }

    public final void displayIconIfDescendantsAllow() {
        BooleanRef ref = new BooleanRef();
        ref.element = true;
        // HoverDescendantVisitor may clear the flag; only if it stays true does this node apply an
        // icon, which leaves a qualifying descendant's icon in place.
        StateBaseParent.traverseDescendants(this, new HoverDescendantVisitor(ref));
        if (ref.element) {
            applyAncestorOrOwnIcon();
        }
    }

    public final void onExit() {
        if (this.cursorInBounds) {
            this.cursorInBounds = false;
            // A detached node only clears its flag. An attached node gives the icon to an ancestor
            // found by HoverAncestorVisitor, or resets to the default when none is found.
            if (this.isAttached) {
                ObjectRef ref = new ObjectRef();
                StateBaseParent.traverseAncestors(this, new HoverAncestorVisitor(ref, 4));
                PointerHoverIconNode ancestor = (PointerHoverIconNode) ref.element;
                if (ancestor != null) {
                    ancestor.applyAncestorOrOwnIcon();
                    return;
                }
                setIcon(null);
            }
        }
    }

    @Override
    public final void onPointerEvent(TouchEventClassifier event, PointerEventPass pass, long bounds) {
        // Only the Main pass is handled. Changes with pointerType 3 or 4 are skipped; the first
        // other change triggers handling of the event type, and the method then returns, so each
        // call acts at most once.
        if (pass == PointerEventPass.Main) {
            List changes = event.changes;
            int size = changes.size();
            for (int i = 0; i < size; i++) {
                int pointerType = ((InputProcessingInput) changes.get(i)).pointerType;
                if (pointerType == 3 || pointerType == 4) {
                    continue;
                }
                int eventType = event.eventType;
                if (eventType == 4) {
                    this.cursorInBounds = true;
                    displayIconIfDescendantsAllow();
                    return;
                }
                if (eventType == 5) {
                    onExit();
                }
                return;
            }
        }
    }
}
