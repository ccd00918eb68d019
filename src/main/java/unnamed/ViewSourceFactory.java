/*
 * Modifier element that gives a SourceNode its SliderState and marks it enabled, both when
 * creating the node and when updating an existing one, so a reused node picks up a new source.
 * Equality depends only on source.
 */
package unnamed;

public final class ViewSourceFactory extends NodeBase {
    public final SliderState source;

    public ViewSourceFactory(SliderState source) {
        this.source = source;
    }

    @Override public final ModifierState createState() {
        SourceNode node = new SourceNode();
        node.state = source;
        node.enabled = true;
        return node;
    }

    @Override public final void updateState(ModifierState _state) {
        SourceNode node = (SourceNode) _state;
        node.state = this.source;
        node.enabled = true;
    }

    @Override public final int hashCode() {
        // Mixes the source's hash with the constant false and adds Boolean.hashCode(true), 1231,
        // so only the source changes the result.
        int hash = HashUtils.mixBoolean(source.hashCode() * 31, 31, false);
        return Boolean.hashCode(true) + hash;
    }

    @Override public final boolean equals(Object object) {
        if (!(object instanceof ViewSourceFactory)) return false;
        ViewSourceFactory other = (ViewSourceFactory) object;
        return Intrinsics2.areEqual(source, other.source);
    }
}
