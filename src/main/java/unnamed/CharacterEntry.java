package unnamed;

/** One emoji of an emoji font's metadata: its index in the store's metadata list. */
public final class CharacterEntry implements KeySequence {
    public final FragmentStore store;
    public final int index;
    private final TableView table = new TableView();

    public CharacterEntry(FragmentStore store, int index) {
        this.store = store;
        this.index = index;
    }

    /** The metadata table of this emoji, loaded from the store's metadata list at its index. */
    public TableView getTable() {
        MetadataTable list = (MetadataTable) this.store.added;
        java.nio.ByteBuffer buffer = (java.nio.ByteBuffer) list.buffer;
        int element = list.offset(6) + list.position;
        element += buffer.getInt(element) + 4 + this.index * 4;
        return this.table.init(element + buffer.getInt(element), buffer);
    }

    /** The code point at the given position (read from the table's code point vector). */
    @Override
    public int keyAt(int position) {
        java.nio.ByteBuffer buffer = (java.nio.ByteBuffer) getTable().buffer;
        int offset = this.table.offset(16);
        if (offset == 0) {
            return 0;
        }
        int vector = offset + this.table.position;
        int start = vector + buffer.getInt(vector) + 4;
        return buffer.getInt(start + position * 4);
    }
}
