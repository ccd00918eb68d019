/*
 * Lite protobuf message with four repeated fields: two int lists and two value lists. Each list
 * starts as a shared immutable empty instance. An add-all call first swaps in a mutable copy and
 * then appends, so the shared empty list is never changed. Clear methods put the empty instance
 * back. q is the dispatcher the message runtime calls for parsing, building and schema info.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemListMessage extends GeneratedMessageLite {
    private static final ItemListMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Starts as the shared immutable empty list and is replaced by a private mutable copy on the
     * first add.
     */
    private IntList zzb = IntArrayList.EMPTY_LIST;
    private IntList zze = IntArrayList.EMPTY_LIST;
    private ValueList zzf;
    private ValueList zzg;

    static {
        ItemListMessage defaultInstance = new ItemListMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ItemListMessage.class, defaultInstance);
    }

    public ItemListMessage() {
        // Both value lists start on the same empty instance; each is copied separately when first
        // written.
        ValueList valueList = EmptyValueList.EMPTY;
        this.zzf = valueList;
        this.zzg = valueList;
    }

    public static ItemListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ItemListBuilder newBuilder() {
        // The builder is created from the default instance, so a fresh builder starts with all
        // four lists empty.
        return (ItemListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void addAllFirstItems(Iterable iterable) {
        IntList intList = this.zzb;
        // Copy-on-write step: a list not yet mutable is copied with capacity twice its size (size
        // 4 gives capacity 8), and the field is switched to the copy before appending.
        if (!((AbstractProtobufList) intList).isMutable) {
            IntArrayList intList2 = (IntArrayList) intList;
            int size = intList2.size;
            IntArrayList array = intList2.mutableCopyWithCapacity(size + size);
            this.zzb = array;
            intList = array;
        }
        AbstractMessageLite.addAll(iterable, intList);
    }

    public final void clearFirstItems() {
        // The field is reassigned rather than emptied in place, so a list object already returned
        // by getFirstItemsList is not changed by this call.
        this.zzb = IntArrayList.EMPTY_LIST;
    }

    public final void addAllSecondItems(List list) {
        IntList intList = this.zze;
        if (!((AbstractProtobufList) intList).isMutable) {
            IntArrayList intList2 = (IntArrayList) intList;
            int size = intList2.size;
            IntArrayList array = intList2.mutableCopyWithCapacity(size + size);
            this.zze = array;
            intList = array;
        }
        AbstractMessageLite.addAll(list, intList);
    }

    public final void clearSecondItems() {
        this.zze = IntArrayList.EMPTY_LIST;
    }

    public final void addAllFirstValues(ArrayList arrayList) {
        ValueList valueList = this.zzf;
        if (!((AbstractProtobufList) valueList).isMutable) {
            // Value lists get their mutable copy from HashUtils.mutableCopy instead of a
            // capacity-doubling copy.
            ValueList valueList2 = HashUtils.mutableCopy(valueList);
            this.zzf = valueList2;
            valueList = valueList2;
        }
        AbstractMessageLite.addAll(arrayList, valueList);
    }

    public final void clearFirstValues() {
        this.zzf = EmptyValueList.EMPTY;
    }

    public final void addAllSecondValues(Iterable iterable) {
        ValueList valueList = this.zzg;
        if (!((AbstractProtobufList) valueList).isMutable) {
            ValueList valueList2 = HashUtils.mutableCopy(valueList);
            this.zzg = valueList2;
            valueList = valueList2;
        }
        AbstractMessageLite.addAll(iterable, valueList);
    }

    public final void clearSecondValues() {
        this.zzg = EmptyValueList.EMPTY;
    }

    // Generated-message operations, selected by their ordinal
    @Override
    public final Object q(int i) {
        // The ordinal is shifted down by one. 1 yields byte 1, 3 the schema info, 4 a new message,
        // 5 a builder, 6 the default instance and 7 the parser. Any other value throws a
        // NullPointerException.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            if (i2 != 6) {
                                throw null;
                            }
                            // Double-checked locking on the volatile field: the first caller
                            // creates the parser under the class lock, and later calls return it
                            // without locking.
                            MessageParser messageParser = PARSER;
                            if (messageParser != null) {
                                return messageParser;
                            }
                            synchronized (ItemListMessage.class) {
                                MessageParser messageParser2 = PARSER;
                                if (messageParser2 == null) {
                                    messageParser2 = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                    PARSER = messageParser2;
                                }
                                return messageParser2;
                            }
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ItemListBuilder(DEFAULT_INSTANCE);
                }
                return new ItemListMessage();
            }
            // The schema info is built from the default instance and an object array that names
            // TimedValueMessage and RecordedSamples as element classes.
            Object[] objArr = {"", "", "", TimedValueMessage.class, "", RecordedSamples.class};
            ItemListMessage itemListMessage = DEFAULT_INSTANCE;
            return new RawMessageInfo(itemListMessage, "", objArr);
        }
        return (byte) 1;
    }

    public final List getFirstItemsList() {
        // Returns the live field, so the caller sees the current list object itself.
        return this.zzb;
    }

    public final int getFirstItemsCount() {
        // The cast holds because this field is only ever assigned IntArrayList instances.
        return ((IntArrayList) this.zzb).size();
    }

    public final List getSecondItemsList() {
        return this.zze;
    }

    public final int getSecondItemsCount() {
        return ((IntArrayList) this.zze).size();
    }

    public final ValueList getFirstValuesList() {
        return this.zzf;
    }

    public final int getFirstValuesCount() {
        return this.zzf.size();
    }

    public final ValueList getSecondValuesList() {
        return this.zzg;
    }

    public final int getSecondValuesCount() {
        return this.zzg.size();
    }
}
