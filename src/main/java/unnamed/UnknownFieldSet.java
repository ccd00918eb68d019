/*
 * Keeps protobuf fields as parallel tag and value arrays. Each tag packs a field number above a
 * 3-bit wire type, and that type decides the value's class: Long for varint and fixed64,
 * LazyMessage for length-delimited, a nested UnknownFieldSet for groups, Integer for fixed32.
 * addField appends while the set is mutable, growing both arrays through ensureCapacity.
 * getSerializedSize computes and caches the byte count, and writeTo emits the fields in insertion
 * order to the CodedOutput held by the given dispatcher. equals and hashCode read only the first
 * count entries, so spare capacity never affects them.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzfa;
import com.google.android.gms.internal.play_billing.zzgb;

import java.util.Arrays;

public final class UnknownFieldSet
{
    /**
     * A shared empty set with zero-length arrays. Because mutable is false, addField on it takes
     * the unsupported path and never grows shared state.
     */
    public static final UnknownFieldSet DEFAULT_INSTANCE = new UnknownFieldSet(0, new int[0], new Object[0], false);
    public int count;
    /**
     * -1 means the size is not yet computed. Any other value is returned by getSerializedSize as
     * it is.
     */
    public int memoizedSize = -1;
    public boolean mutable;
    public Object[] values;
    public int[] tags;

    public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable)
    {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public static UnknownFieldSet newMutableInstance()
    {
        // Starts with room for 8 fields, the same floor ensureCapacity applies.
        return new UnknownFieldSet(0, new int[8], new Object[8], true);
    }

    public final int getSerializedSize()
    {
        int size = 0;
        int memoizedSize = this.memoizedSize;
        if (memoizedSize == -1)
        {
            for (int i = 0; i < count; ++i)
            {
                // a tag holds the field number above the 3-bit wire type
                int tag = tags[i];
                int fieldNumber = tag >>> 3;
                int wireType = tag & 7;
                int dataSize;
                if (wireType != 0)
                {
                    int headerSize;
                    if (wireType == 1)
                    {
                        ((Long) values[i]).getClass();
                        // Measuring fieldNumber << 3 without the wire type gives the same varint
                        // length as the full tag, because the low 3 bits never change the length.
                        // Example: field 16 gives 128, which takes 2 bytes.
                        headerSize = CodedOutput.computeUInt32SizeNoTag(fieldNumber << 3);
                        size += headerSize + 8;
                    }
                    else if (wireType == 2)
                    {
                        // The length-delimited payload is a LazyMessage. Its size() is the byte
                        // count that writeTo later writes as the length prefix.
                        LazyMessage valueObj = (LazyMessage) values[i];
                        headerSize = CodedOutput.computeUInt32SizeNoTag(fieldNumber << 3);
                        int length = valueObj.size();
                        size = HashUtils.addDelimitedSize(length, length, headerSize, size);
                    }
                    else if (wireType == 3)
                    {
                        headerSize = CodedOutput.computeUInt32SizeNoTag(fieldNumber << 3);
                        // start and end group tags
                        headerSize = headerSize + headerSize;
                        size += headerSize + ((UnknownFieldSet) values[i]).getSerializedSize();
                    }
                    else
                    {
                        if (wireType != 5)
                        {
                            // Wire types 4, 6 and 7 have no stored form here, so sizing fails
                            // instead of guessing.
                            throw new IllegalStateException(new zzgb());
                        }
                        ((Integer) values[i]).getClass();
                        headerSize = CodedOutput.computeUInt32SizeNoTag(fieldNumber << 3);
                        // A fixed32 payload is always 4 bytes.
                        headerSize = headerSize + 4;
                        size += headerSize;
                    }
                }
                else
                {
                    // Unboxing fails on null. The varint takes 1 to 10 bytes depending on the
                    // value; for example, 300 takes 2.
                    long longValue = (Long) values[i];
                    int headerSize = CodedOutput.computeUInt32SizeNoTag(fieldNumber << 3);
                    dataSize = CodedOutput.computeUInt64SizeNoTag(longValue);
                    size += headerSize + dataSize;
                }
            }
            // Later calls return this cached total without walking the fields again.
            this.memoizedSize = size;
            return size;
        }
        else
        {
            return memoizedSize;
        }
    }

    public final void addField(int tag, Object value)
    {
        if (mutable)
        {
            // Growing before the write keeps tags and values the same length and leaves room at
            // index count.
            ensureCapacity(count + 1);
            tags[count] = tag;
            values[count] = value;
            ++count;
        }
        else
        {
            // Immutable sets, DEFAULT_INSTANCE among them, send additions to
            // DynamicSetting.throwUnsupported and store nothing.
            DynamicSetting.throwUnsupported();
        }
    }

    public final void writeTo(TaggedDispatcher writer) throws zzfa
    {
        // The dispatcher's delegate must be a CodedOutput. Nested groups are written through the
        // same dispatcher, so they share this encoder.
        CodedOutput enc = (CodedOutput) writer.delegate;
        if (count != 0)
        {
            for (int i = 0; i < count; ++i)
            {
                int tag = tags[i];
                Object value = values[i];
                int wireType = tag & 7;
                int fieldNumber = tag >>> 3;
                if (wireType != 0)
                {
                    if (wireType != 1)
                    {
                        if (wireType != 2)
                        {
                            if (wireType != 3)
                            {
                                if (wireType != 5)
                                {
                                    // The break ends the loop at an unknown wire type, so no field
                                    // after it is written.
                                    DynamicSetting.throwRuntime(new zzgb());
                                    break;
                                }

                                enc.writeFixed32(fieldNumber, (Integer) value);
                            }
                            else
                            {
                                // The start-group tag (type 3) comes first, then the nested
                                // fields, then the end-group tag (type 4) with the same field
                                // number. Any other order makes a malformed group.
                                enc.writeTag(fieldNumber, 3);
                                ((UnknownFieldSet) value).writeTo(writer);
                                enc.writeTag(fieldNumber, 4);
                            }
                        }
                        else
                        {
                            LazyMessage bytes = (LazyMessage) value;
                            // The tag with wire type 2 and the length prefix are written by hand
                            // ahead of the bytes. This matches the size that getSerializedSize
                            // counts.
                            enc.writeUInt32NoTag(fieldNumber << 3 | 2);
                            enc.writeUInt32NoTag(bytes.size());
                            bytes.writeTo(enc);
                        }
                    }
                    else
                    {
                        enc.writeFixed64(fieldNumber, (Long) value);
                    }
                }
                else
                {
                    enc.writeUInt64(fieldNumber, (Long) value);
                }
            }
        }
    }

    public final void ensureCapacity(int minCapacity)
    {
        int[] tags = this.tags;
        if (minCapacity > tags.length)
        {
            int count = this.count;
            // Grows by half the current count: count 8 with minCapacity 9 gives 12. A larger
            // request wins, and anything below 8 is raised to 8. For example, count 0 with
            // minCapacity 1 gives 8.
            int newCapacity = count / 2 + count;
            if (newCapacity >= minCapacity)
            {
                minCapacity = newCapacity;
            }

            if (minCapacity < 8)
            {
                minCapacity = 8;
            }

            this.tags = Arrays.copyOf(tags, minCapacity);
            // Both arrays are resized to the same length, so index i stays paired across them.
            values = Arrays.copyOf(values, minCapacity);
        }
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        else if (other != null && other instanceof UnknownFieldSet)
        {
            UnknownFieldSet that = (UnknownFieldSet) other;
            int count = this.count;
            // Differing counts end the check early, before any tag or value is read.
            if (count != that.count)
            {
                return false;
            }
            else
            {
                int[] tags = this.tags;
                int[] otherTags = that.tags;

                int i;
                for (i = 0; i < count; ++i)
                {
                    if (tags[i] != otherTags[i])
                    {
                        return false;
                    }
                }

                Object[] values = this.values;
                Object[] otherValues = that.values;
                count = this.count;

                for (i = 0; i < count; ++i)
                {
                    // Values compare with their own equals, so nested sets are compared
                    // recursively.
                    if (!values[i].equals(otherValues[i]))
                    {
                        return false;
                    }
                }

                return true;
            }
        }
        else
        {
            return false;
        }
    }

    @Override
    public final int hashCode()
    {
        int count = this.count;
        // Folds count, then tags, then values with multiplier 31. Equal sets therefore hash alike.
        // Example: an empty set gives (527*31+17)*31+17 = 506991.
        int result = count + 527;
        int[] tags = this.tags;

        int tagsHash = 17;
        for (int i = 0; i < count; ++i)
        {
            tagsHash = tagsHash * 31 + tags[i];
        }

        int partial = (result * 31 + tagsHash) * 31;
        Object[] values = this.values;
        int valuesHash = 17;
        int valueCount = this.count;

        for (int i = 0; i < valueCount; ++i)
        {
            valuesHash = valuesHash * 31 + values[i].hashCode();
        }

        return partial + valuesHash;
    }
}
