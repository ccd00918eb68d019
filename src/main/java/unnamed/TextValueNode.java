/*
 * Node holding a string: create builds a text writer with it, update writes it into an existing
 * writer, and equality and hash go by the string.
 */
package unnamed;

final class TextValueNode extends NodeBase {
    public final String value;

    public TextValueNode(String value) {
        this.value = value;
    }

    @Override
    public final BaseItem create() {
        TextWriter writer = new TextWriter();
        writer.text = value;
        return writer;
    }

    @Override
    public final boolean equals(Object data) {
        if (this == data) return true;
        if (!(data instanceof TextValueNode)) return false;
        String value = ((TextValueNode) data).value;
        return this.value.equals(value);
    }

    @Override
    public final void update(BaseItem node) {
        // The given node must be a TextWriter, as create produces; any other item fails the cast.
        TextWriter writerNode = (TextWriter) node;
        String value = this.value;
        writerNode.text = value;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}
