/*
 * Protocol-buffer style message holding an optional int count and a list of long items. A shared
 * default instance is registered when the class loads, and q answers the runtime's requests for
 * it, for new instances, builders, message info and a lazily created parser. The accessors read
 * the presence bit and the list, and addAllItems makes the list writable before appending.
 */
package unnamed;

import java.util.List;

public final class RecordedSamples extends ProtoMessageBase {
    /**
     * Created on first request in q and shared afterwards; it is volatile, so a thread that reads
     * it as non-null sees a fully built parser.
     */
    private static volatile MessageParser PARSER;
    private static final RecordedSamples DEFAULT_INSTANCE = new RecordedSamples();
    private int bitField0;
    private int count;
    /**
     * Starts as the shared fq7.B list, which addAllItems replaces before writing to it.
     */
    private aq7 items = fq7.B;

    static {
        ProtoMessageBase.m(RecordedSamples.class, RecordedSamples.DEFAULT_INSTANCE);
    }

    public static ScopedViewModel newBuilder() {
        return (ScopedViewModel) RecordedSamples.DEFAULT_INSTANCE.h();
    }

    @Override
    public final Object q(final int n) {
        // The request code is shifted down by one: 1 returns the byte 1, 3 the message info, 4 a
        // new message, 5 a builder, 6 the default instance and 7 the parser.
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(RecordedSamples.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new RecordedSamples();
            case 4:
                return new ScopedViewModel(RecordedSamples.DEFAULT_INSTANCE);
            case 5:
                return RecordedSamples.DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = RecordedSamples.PARSER;
                if (parser == null) {
                    // The second null check inside the lock keeps two threads from each building a
                    // parser.
                    synchronized (RecordedSamples.class) {
                        parser = RecordedSamples.PARSER;
                        if (parser == null) {
                            parser = new MessageParser(RecordedSamples.DEFAULT_INSTANCE);
                            RecordedSamples.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }

    /**
     * Bit 1 of bitField0 records that setCount has been called, so an explicitly set 0 can be told
     * apart from the unset default.
     */
    public final boolean hasCount() {
        return (this.bitField0 & 1) != 0;
    }

    public final int getCount() {
        return this.count;
    }

    public final List getItemsList() {
        return this.items;
    }

    public final int getItemsCount() {
        return ((fq7) this.items).size();
    }

    public final long getItem(final int index) {
        return ((fq7) this.items).e(index);
    }

    public final void setCount(final int count) {
        this.bitField0 |= 0x1;
        this.count = count;
    }

    public final void addAllItems(final List collection) {
        aq7 items = this.items;
        if (!((to7) items).q) {
            // Replace the immutable list with a mutable copy of twice its size
            final fq7 current = (fq7) items;
            final int size = current.z;
            // For example, a list holding 3 items is replaced through m(6).
            items = current.m(size + size);
            this.items = items;
        }
        op7.b(collection, items);
    }
}
