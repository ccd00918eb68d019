/*
 * Encodes lists of header entries into a byte sink in HPACK form. It keeps a dynamic table of sent
 * entries so that repeated headers can go out as small indexes. encodeHeaders first emits any
 * pending table-size update, then tries for each header a full match in the static or dynamic
 * table, then a name-only match, then a literal. writeInteger gives the prefix-integer form used
 * for every index and length, and writeString chooses between Huffman and raw bytes. The table
 * fills the array from its end backwards, and addEntry and evict keep entryCount and tableSize in
 * step with it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class HpackEncoder {
    public final ByteSink out;

    /**
     * When true, the next encodeHeaders call starts its output with size-update instructions and
     * then clears this flag.
     */
    public boolean tableSizeUpdatePending;

    /**
     * This is the smallest size reached since the last update, with Integer.MAX_VALUE meaning
     * none. If it is below maxTableSize, it is sent before the final size.
     */
    public int smallestTableSize;
    public int maxTableSize;

    /**
     * Live entries occupy the slots from tableHead + 1 to the last index, newest first, and
     * tableHead is always the next free slot.
     */
    public HeaderEntry[] dynamicTable;
    public int entryCount;
    /**
     * Sum of the size of every entry now in the table.
     */
    public int tableSize;
    public int tableHead;

    public HpackEncoder(final ByteSink out) {
        this.maxTableSize = 4096;

        this.smallestTableSize = Integer.MAX_VALUE;
        this.dynamicTable = new HeaderEntry[8];
        // Starting at the last slot makes the first entry land in the last slot.
        this.tableHead = this.dynamicTable.length - 1;

        this.out = out;
    }

    /**
     * Drops the oldest entries, which are at the end of the array, until at least val bytes of
     * size are freed. It then shifts the survivors right by the number removed and clears the
     * vacated front slots. Example: with entries of size 40 and 50 in slots 7 and 6, val 30
     * removes only slot 7, freeing 40.
     */
    public final void evict(int val) {
        if (val <= 0) {
            return;
        }
        int n2 = this.dynamicTable.length - 1;
        int n3 = 0;
        int tableHead;
        while (true) {
            tableHead = this.tableHead;
            if (n2 < tableHead || val <= 0) {
                break;
            }
            val -= this.dynamicTable[n2].size;
            this.tableSize -= this.dynamicTable[n2].size;
            --this.entryCount;
            ++n3;
            --n2;
        }
        // entryCount is already reduced here, so exactly the surviving entries move right by n3
        // and end at the last slot again.
        System.arraycopy(this.dynamicTable, tableHead + 1, this.dynamicTable, tableHead + 1 + n3, this.entryCount);
        Arrays.fill(this.dynamicTable, this.tableHead + 1, this.tableHead + 1 + n3, null);
        this.tableHead += n3;
    }

    /**
     * Adds e as the newest entry. An entry larger than maxTableSize empties the whole table and is
     * not stored. Otherwise enough old entries are evicted first to keep tableSize within the
     * maximum; for example, a max of 4096, tableSize 4000 and an entry of 200 call evict(104).
     */
    public final void addEntry(final HeaderEntry e) {
        final int c = e.size;
        final int maxTableSize = this.maxTableSize;
        if (c > maxTableSize) {
            final HeaderEntry[] dynamicTable = this.dynamicTable;
            ArrayHelpers.fillRange(0, dynamicTable.length, null, dynamicTable);
            this.tableHead = this.dynamicTable.length - 1;
            this.entryCount = 0;
            this.tableSize = 0;
            return;
        }
        this.evict(this.tableSize + c - maxTableSize);
        final int length = this.entryCount + 1;
        final HeaderEntry[] dynamicTable2 = this.dynamicTable;
        HeaderEntry[] dynamicTable3 = dynamicTable2;
        // When the array is full, its entries are copied into the upper half of a doubled array
        // and keep their order. tableHead becomes the last slot of the lower half: 8 slots grow to
        // 16, with the old entries at 8..15 and tableHead at 7.
        if (length > dynamicTable2.length) {
            final HeaderEntry[] dynamicTable4 = new HeaderEntry[dynamicTable2.length * 2];
            System.arraycopy(dynamicTable2, 0, dynamicTable4, dynamicTable2.length, dynamicTable2.length);
            this.tableHead = this.dynamicTable.length - 1;
            dynamicTable3 = dynamicTable4;
            this.dynamicTable = dynamicTable4;
        }
        dynamicTable3[this.tableHead--] = e;
        ++this.entryCount;
        this.tableSize += c;
    }

    /**
     * Writes a string literal: the length with a 7-bit prefix, then the bytes. The pattern 128
     * sets the top bit of the first byte to mark Huffman-coded bytes.
     */
    public final void writeString(final ByteSequence data) {
        final int[] a = HuffmanTable.CODES;
        final int a2 = data.size();
        int n = 0;
        long n2 = 0L;
        for (int i = 0; i < a2; i++) {
            final byte d = data.byteAt(i);
            final byte[] empty = ByteUtils.EMPTY;
            // Total encoded length in bits, found from the code length of each byte value.
            n2 += HuffmanTable.CODE_LENGTHS[d & 0xFF];
        }
        // Rounds bits up to whole bytes; for example, 13 bits give (7 + 13) >> 3 = 2 bytes.
        final int n3 = (int) (7L + n2 >> 3);
        final ByteSink out = this.out;
        // Huffman-encode only when that is shorter than the raw bytes
        if (n3 < data.size()) {
            final ByteSink o2 = new ByteSink();
            final int[] a3 = HuffmanTable.CODES;
            final int a4 = data.size();
            int n4 = 0;
            long n5 = 0L;
            for (; n < a4; n++) {
                final byte d = data.byteAt(n);
                final byte[] empty = ByteUtils.EMPTY;
                final int n6 = d & 0xFF;
                final int n7 = HuffmanTable.CODES[n6];
                final byte b = HuffmanTable.CODE_LENGTHS[n6];
                // Codes pile up in n5, and each full byte is written from the top of the pending
                // bits; n4 counts the bits not yet written.
                n5 = (n5 << b | n7);
                n4 += b;
                while (n4 >= 8) {
                    n4 -= 8;
                    o2.writeByte((int) (n5 >> n4));
                }
            }
            // Leftover bits are left-aligned and the rest of the byte is filled with 1 bits. With
            // 3 leftover bits, n5 is shifted up by 5 and OR'd with 255 >>> 3 = 31.
            if (n4 > 0) {
                o2.writeByte((int) (n5 << (8 - n4) | 255L >>> n4));
            }
            final ByteSequence n9 = o2.readByteSequence(o2.size);
            writeInteger(n9.size(), 127, 128);
            n9.write(out, n9.size());
        } else {
            writeInteger(data.size(), 127, 0);
            data.write(out, data.size());
        }
    }

    /**
     * Encodes each HeaderEntry of the list in order. Names are lowercased in ASCII before any
     * lookup, and the lowercased name is what gets written.
     */
    public final void encodeHeaders(final ArrayList list) {
        // The smallest size reached is sent first, only if it was below the current maximum. The
        // current maximum follows, each with a 5-bit prefix and pattern 32.
        if (this.tableSizeUpdatePending) {
            final int smallestTableSize = this.smallestTableSize;
            if (smallestTableSize < this.maxTableSize) {
                this.writeInteger(smallestTableSize, 31, 32);
            }
            this.tableSizeUpdatePending = false;
            this.smallestTableSize = Integer.MAX_VALUE;
            this.writeInteger(this.maxTableSize, 31, 32);
        }
        for (int size = list.size(), i = 0; i < size; ++i) {
            final HeaderEntry header = (HeaderEntry) list.get(i);
            final ByteSequence g = header.name.toLowerCaseAscii();
            final ByteSequence b = header.value;
            // NAME_TO_INDEX gives a 0-based static position. val2 will hold a full-match index and
            // n2 a name-only index, with -1 meaning none.
            final Integer n = (Integer) StaticHeaderTable.NAME_TO_INDEX.get(g);
            int val2;
            int n2;
            if (n != null) {
                int intValue = n;
                val2 = intValue + 1;
                // Values are compared only when the 1-based index is between 2 and 7, against this
                // entry and the next. For example, position 2 gives name index 3, and a value
                // equal to entry 3's value yields full index 4.
                if (2 <= val2 && val2 < 8) {
                    final HeaderEntry[] staticEntries = StaticHeaderTable.STATIC_ENTRIES;
                    if (Objects2.areEqual(staticEntries[intValue].value, b)) {
                        n2 = val2;
                    } else if (Objects2.areEqual(staticEntries[val2].value, b)) {
                        intValue += 2;
                        n2 = val2;
                        val2 = intValue;
                    } else {
                        n2 = val2;
                        val2 = -1;
                    }
                } else {
                    n2 = val2;
                    val2 = -1;
                }
            } else {
                n2 = -1;
                val2 = -1;
            }
            // Without a static full match, the dynamic table is scanned newest first. Its index is
            // the static length plus the distance from tableHead, so the newest entry has index
            // STATIC_ENTRIES.length + 1. A dynamic name match is kept only if the static table
            // gave none.
            if (val2 == -1) {
                int n4 = this.tableHead + 1;
                final int length = this.dynamicTable.length;
                for (; n4 < length; ++n4) {
                    if (Objects2.areEqual(this.dynamicTable[n4].name, g)) {
                        if (Objects2.areEqual(this.dynamicTable[n4].value, b)) {
                            val2 = StaticHeaderTable.STATIC_ENTRIES.length + (n4 - this.tableHead);
                            break;
                        }
                        if (n2 == -1) {
                            n2 = n4 - this.tableHead + StaticHeaderTable.STATIC_ENTRIES.length;
                        }
                    }
                }
            }
            if (val2 != -1) {
                this.writeInteger(val2, 127, 128);
            } else if (n2 == -1) {
                this.out.writeByte(64);
                this.writeString(g);
                this.writeString(b);
                this.addEntry(header);
            } else {
                final ByteSequence d = HeaderEntry.NAME_PREFIX;
                // Names without NAME_PREFIX, and EXCLUDED_NAME, use an indexed name with
                // incremental indexing (6-bit prefix, 64) and are added to the table. Other
                // prefixed names use a 4-bit prefix with pattern 0 and are not added.
                if (!g.startsWithRange(d, d.size()) || Objects2.areEqual(HeaderEntry.EXCLUDED_NAME, g)) {
                    this.writeInteger(n2, 63, 64);
                    this.writeString(b);
                    this.addEntry(header);
                } else {
                    this.writeInteger(n2, 15, 0);
                    this.writeString(b);
                }
            }
        }
    }

    /**
     * Writes n in prefix form: n2 is the all-ones prefix maximum, and n3 is the pattern OR'd into
     * the first byte. A value below n2 fits in that byte. Otherwise the byte holds n2, and n - n2
     * follows in 7-bit groups, low group first, with the top bit marking continuation. Example: n
     * = 1337 with n2 = 31 writes 31, then 154 (26|128), then 10.
     */
    public final void writeInteger(final int n, final int n2, final int n3) {
        final ByteSink out = this.out;
        if (n < n2) {
            out.writeByte(n | n3);
            return;
        }
        out.writeByte(n2 | n3);
        int i;
        for (i = n - n2; i >= 128; i >>>= 7) {
            out.writeByte((i & 0x7F) | 0x80);
        }
        out.writeByte(i);
    }
}
