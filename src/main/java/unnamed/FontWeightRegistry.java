package unnamed;

import androidx.work.Data;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Static helpers: the serialized form of worker data (androidx.work.Data, at most 10240 bytes, as
 * WorkManager stores it) and small collection helpers (sizes for presizing, list builders).
 */
public final class FontWeightRegistry {
    /** Largest serialized size of worker data. */
    public static final int MAX_DATA_BYTES = 10240;

    private FontWeightRegistry() {
    }

    // ---- worker data ----

    /** The bundle serialized: count, then each key (UTF) and value (object). */
    public static byte[] toByteArray(Data data) {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeInt(data.size());
            for (Map.Entry<String, Object> entry : data.getKeyValueMap().entrySet()) {
                out.writeUTF(entry.getKey());
                out.writeObject(entry.getValue());
            }
        } catch (IOException e) {
            throw new IllegalStateException("Error in Data#toByteArray: ", e);
        }
        if (bytes.size() > MAX_DATA_BYTES) {
            throw new IllegalStateException("Data cannot occupy more than " + MAX_DATA_BYTES + " bytes when serialized");
        }
        return bytes.toByteArray();
    }

    /** Checks that the bundle fits the size limit of worker data (throws when it does not). */
    public static byte[] store(Data data) {
        return toByteArray(data);
    }

    /** The bundle of serialized bytes; an empty bundle for no bytes. */
    public static Data fromByteArray(byte[] bytes) {
        if (bytes.length > MAX_DATA_BYTES) {
            throw new IllegalStateException("Data cannot occupy more than " + MAX_DATA_BYTES + " bytes when serialized");
        }
        final LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        if (bytes.length == 0) {
            return new Data(map);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            final int count = in.readInt();
            for (int i = 0; i < count; i++) {
                map.put(in.readUTF(), in.readObject());
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Error in Data#fromByteArray: ", e);
        }
        return new Data(map);
    }

    // ---- collections ----

    /** The size of a collection, else the default (for presizing). */
    public static int sizeOrDefault(Object iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }

    public static int collectionSizeOrDefault(Object iterable, int defaultSize) {
        return sizeOrDefault(iterable, defaultSize);
    }

    public static int collectionSize(Object iterable, int defaultSize) {
        return sizeOrDefault(iterable, defaultSize);
    }

    /** Index of the last element of the list, -1 when empty. */
    public static int lastIndex(Object list) {
        return ((List) list).size() - 1;
    }

    public static int p(Object list) {
        return lastIndex(list);
    }

    /** The elements as an unmodifiable list. */
    public static List listOf(Object[] elements) {
        return Collections.unmodifiableList(new ArrayList(Arrays.asList(elements)));
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    public static List singleton(Object element) {
        return Collections.singletonList(element);
    }

    public static List wrap(Object element) {
        return Collections.singletonList(element);
    }

    /** The elements as an ordered set. */
    public static Set register(Object[] elements) {
        return Collections.unmodifiableSet(new LinkedHashSet(Arrays.asList(elements)));
    }

    /** Throws when one of the first length elements is null. */
    public static Object[] checkNotNullElements(int length, Object[] array) {
        for (int i = 0; i < length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return array;
    }

    /** The indices of the list, 0 up to its size, iterated by an IndexIterator. */
    public static Iterable<Integer> indices(List list) {
        final int size = list.size();
        return () -> new IndexIterator(size);
    }
}
