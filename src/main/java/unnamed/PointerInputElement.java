/*
 * Node element that holds a pointer input handler and two keys. create builds a PointerHandlerNode
 * from them, and update copies them onto an existing node. A key change or a handler of a
 * different class restarts the node. A new handler of the same class is swapped in without a
 * restart. equals and hashCode use the same three fields.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputElement extends NodeBase {
    public final PointerInputEventHandler handler;
    public final Object key;
    public final Object extraKey;

    public PointerInputElement(Object key, Objects2 keys, PointerInputEventHandler handler, int flag) {
        // Bit 2 of flag discards the given keys, so extraKey becomes null.
        if ((flag & 2) != 0) {
            keys = null;
        }
        this.key = key;
        this.extraKey = keys;
        this.handler = handler;
    }

    @Override
    public final ElementNode create() {
        return new PointerHandlerNode(this.key, this.extraKey, this.handler);
    }

    @Override
    public final boolean equals(Object object) {
        PointerInputElement obj;
        if (this == object) {
            return true;
        } else if (!(object instanceof PointerInputElement)) {
            return false;
        } else {
            obj = (PointerInputElement) object;
            // Keys compare by value and the handler by identity. key must be non-null, since
            // equals and hashCode call it directly.
            return this.key.equals(obj.key) && Objects2.areEqual(this.extraKey, obj.extraKey)
                    && this.handler == obj.handler;
        }
    }

    @Override
    public final void update(ElementNode node) {
        PointerHandlerNode lNode = (PointerHandlerNode) node;
        boolean equalKeys = Objects2.areEqual(lNode.key, this.key);
        lNode.key = this.key;
        // changed is true when either key differs from what the node held.
        boolean changed = !Objects2.areEqual(lNode.extraKey, this.extraKey) ? true : !equalKeys;
        lNode.extraKey = this.extraKey;
        // A handler of another class forces a restart even when both keys match.
        changed = (lNode.handler.getClass() == this.handler.getClass()) ? changed : true;
        if (changed) {
            lNode.restart();
        }
        // The handler is assigned after restart, so the restart runs while the node still holds
        // the previous handler.
        lNode.handler = this.handler;
    }

    @Override
    public final int hashCode() {
        int i2 = 0;
        int i = this.key.hashCode() * 31;
        if (this.extraKey != null) {
            i2 = this.extraKey.hashCode();
        }
        // A null extraKey adds 0. For example, a key hash of 2 with no extraKey gives (62 + 0) *
        // 961 + the handler's hash.
        return (i + i2) * 961 + this.handler.hashCode();
    }
}
