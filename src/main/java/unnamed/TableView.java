package unnamed;

import java.nio.ByteBuffer;

/** A table in a flat buffer: its position in the buffer and the offsets of its fields. */
public class TableView {
    public int position;
    public Object buffer;

    /** The offset of the field at the vtable offset, or 0 when the field is absent. */
    public final int offset(int vtableOffset) {
        ByteBuffer bb = (ByteBuffer) this.buffer;
        int vtable = this.position - bb.getInt(this.position);
        return vtableOffset < bb.getShort(vtable) ? bb.getShort(vtable + vtableOffset) : 0;
    }

    public final TableView init(int position, ByteBuffer buffer) {
        this.position = position;
        this.buffer = buffer;
        return this;
    }
}
