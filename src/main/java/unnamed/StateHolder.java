/*
 * StateHolder is a multi-role holder: the kind chosen at construction decides what the three
 * untyped slots hold and which methods make sense. Its roles are a styled-attribute reader (kind
 * 16), a directory-backed blob store guarded by a lock object (kind 8), a per-thread value table
 * with a separate main-thread slot (kind 14), a weighted per-group shuffle of items (kind 22), a
 * record with deep-copied companions (kind 23) and a named node chain rendered by toString (kinds
 * 1 and 27). It also holds routines that log and merge cache entries into a profile store, remove
 * a callback from a stored list, and test a chain of value snapshots. Each method casts the slots
 * to the types its role expects, so calling it on a holder built for another role fails with
 * ClassCastException.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.work.impl.foreground.SystemForegroundService;

import com.bradevan.view.custom.PremiumTag;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

/**
 * No field is typed, so every reader casts a slot to the type set up by the matching constructor,
 * and which methods work together depends on kind.
 */
public final class StateHolder implements ValueProvider4, Provider2, ViewBinding {
    public static StateHolder fallbackInstance;
    /**
     * Fixed once at construction and read by get, clone and toString to choose behavior;
     * constructors that take a kind argument store it unchanged.
     */
    public final int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public static StateHolder defaultInstance = null;
    /** Kind 14 keeps the main thread's value in tertiary, outside the per-thread table. */
    private static final long MAIN_THREAD_ID = android.os.Looper.getMainLooper().getThread().getId();

    /**
     * Stores the three slots as given without checks, so the caller must supply the types that
     * kind's methods will cast to.
     */
    public StateHolder(Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Reads styled attributes using i as the default style attribute and i2 as the default style
     * resource, and wraps them as kind 16. The platform TypedArray is pooled, so the caller should
     * call recycleAttributes once resolving is done.
     */
    public static StateHolder create(int i, int i2, Context context, AttributeSet attributeSet, int[] iArr) {
        return new StateHolder(context, context.obtainStyledAttributes(attributeSet, iArr, i, i2));
    }

    /**
     * Kind 23 from an existing record: primary is that record, secondary a separate clone of it,
     * and tertiary an empty list for further records that clone() deep-copies.
     */
    public StateHolder(AttributeRecord attributeRecord) {
        this.kind = 23;
        this.primary = attributeRecord;
        this.secondary = attributeRecord.clone();
        this.tertiary = new ArrayList();
    }

    /**
     * Kind 8 blob store: primary supplies the no-backup directory, secondary is a private lock
     * object, and tertiary (the cached name set) starts null, so the first getBlobNames call scans
     * the disk.
     */
    public StateHolder(Context context) {
        this.kind = 8;
        this.primary = context;
        this.secondary = new Object();
    }

    /**
     * Sets only kind and leaves every slot null; the boolean argument is not read.
     */
    public StateHolder(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Only kinds 14, 20 and 23 get initial slot values here; any other kind leaves all three slots
     * null.
     */
    public StateHolder(int i) {
        this.kind = i;
        switch (i) {
            case 14:
                // The table starts empty and is swapped through the AtomicReference so readers in
                // get need no lock; secondary is the lock for writers, and tertiary, the main
                // thread's value, starts null.
                this.primary = new AtomicReference(SparseValues.EMPTY);
                this.secondary = new Object();
                return;
            case 20:
                // Weak maps hold their keys weakly, so entries vanish once a key is otherwise
                // unreachable.
                this.primary = new WeakHashMap();
                this.secondary = new WeakHashMap();
                this.tertiary = new WeakHashMap();
                return;
            case 23:
                this.primary = new AttributeRecord("", 0L, null);
                this.secondary = new AttributeRecord("", 0L, null);
                this.tertiary = new ArrayList();
                return;
        }
    }

    public StateHolder(Context context, TypedArray typedArray) {
        this.kind = 16;
        this.primary = context;
        this.secondary = typedArray;
    }

    /**
     * Kind 0 keeps the runnable in primary, with a copy-on-write list in secondary (iteration sees
     * a snapshot even during concurrent adds) and a hash map in tertiary.
     */
    public StateHolder(Runnable runnable) {
        this.kind = 0;
        this.secondary = new CopyOnWriteArrayList();
        this.tertiary = new HashMap();
        this.primary = runnable;
    }

    /**
     * Both branches do the same thing: a fresh node is stored in both secondary and tertiary, so
     * the chain is empty. toString starts at this head's next node and never prints the head's own
     * value.
     */
    public StateHolder(String str, int i) {
        Object obj;
        this.kind = i;
        switch (i) {
            case 27:
                ValueHolderNode threadPoolConfig = new ValueHolderNode();
                this.secondary = threadPoolConfig;
                obj = threadPoolConfig;
                break;
            default:
                ValueHolderNode entryResult22 = new ValueHolderNode();
                this.secondary = entryResult22;
                obj = entryResult22;
                break;
        }
        this.tertiary = obj;
        this.primary = str;
    }

    /**
     * Kind 22: items are grouped by groupKey, groups are ordered by sortedEntries with comparator
     * 26, and each group's items are drawn one by one without replacement, weighted by their
     * clamped weights. Primary ends up as the flat result, secondary as an iterator over it, and
     * tertiary as the first item, or null when the input list is empty.
     */
    public StateHolder(List list, RandomSource2 randomSource2) {
        Object singleLastOf;
        this.kind = 22;
        // LinkedHashMap keeps groups in first-seen order before sorting, and a null groupKey is
        // accepted as an ordinary key.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            WeightedItem weightedItem = (WeightedItem) it.next();
            Integer num = weightedItem.groupKey;
            Object obj = linkedHashMap.get(num);
            if (obj == null) {
                obj = new ArrayList();
                linkedHashMap.put(num, obj);
            }
            ((List) obj).add(weightedItem);
        }
        Iterable iterable = CollectionUtils.sortedEntries((Iterable) linkedHashMap.entrySet(), new SortComparator(26));
        ArrayList arrayList = new ArrayList();
        Iterator it2 = iterable.iterator();
        while (it2.hasNext()) {
            Map.Entry entry = (Map.Entry) it2.next();
            List list2 = (List) entry.getValue();
            list2.getClass();
            // A group of one item has nothing to shuffle and is appended as is.
            if (list2.size() > 1) {
                List arrayList2 = new ArrayList(list2);
                List arrayList3 = new ArrayList(arrayList2.size());
                // Each round draws one item from the items still left, so a group of n items takes
                // n-1 rounds; the last item is then appended without a draw.
                while (arrayList2.size() > 1) {
                    List arrayList4 = new ArrayList(arrayList2.size());
                    Iterator it3 = arrayList2.iterator();
                    while (it3.hasNext()) {
                        // Negative weights are clamped to zero, so they can neither shrink the
                        // total nor be picked by the subtraction walk below.
                        arrayList4.add(Integer.valueOf(Math.max(0, ((WeightedItem) it3.next()).weight)));
                    }
                    Iterator it4 = arrayList4.iterator();
                    int i2 = 0;
                    while (it4.hasNext()) {
                        // Sum of weights, capped at Integer.MAX_VALUE
                        i2 = (int) Math.min(2147483647L, (long) i2 + ((Number) it4.next()).intValue());
                    }
                    int i3;
                    if (i2 > 0) {
                        // Roulette pick: draw r in [0, total), subtract weights in order, and stop
                        // at the first index where r drops below zero. With weights 2, 0, 3 and r
                        // = 3: 3-2=1, 1-0=1, 1-3=-2, so index 2 is picked; with r = 1, index 0 is
                        // picked. A zero weight never drives r negative, so it is never chosen
                        // while the total is positive.
                        int nextIntBounded = randomSource2.nextIntBounded(i2);
                        int size = arrayList4.size() - 1;
                        Iterator it5 = arrayList4.iterator();
                        i3 = 0;
                        while (true) {
                            if (!it5.hasNext()) {
                                // If the walk ends without r going negative, the last index is
                                // used.
                                i3 = size;
                                break;
                            }
                            nextIntBounded -= ((Number) it5.next()).intValue();
                            if (nextIntBounded < 0) {
                                break;
                            } else {
                                i3++;
                            }
                        }
                    } else {
                        // When every weight is zero the total is zero, so the pick falls back to a
                        // uniform index.
                        i3 = randomSource2.nextIntBounded(arrayList2.size());
                    }
                    // Removing the pick keeps each item unique in the output; the weight list is
                    // rebuilt each round from the shrunken list, so its indices stay aligned.
                    arrayList3.add(arrayList2.remove(i3));
                }
                arrayList3.add(CollectionUtils.singleLastOf(arrayList2));
                singleLastOf = arrayList3;
            } else {
                singleLastOf = list2;
            }
            arrayList.addAll((Collection) singleLastOf);
        }
        this.primary = arrayList;
        this.secondary = arrayList.iterator();
        // The first item is fetched here, so the first later call to nextItem returns the second
        // item.
        this.tertiary = nextItem();
    }

    /**
     * Builds the path (a fixed subdirectory, then "blobs", under the no-backup files directory)
     * without creating it; callers check exists() themselves.
     */
    public File getBlobDirectory() {
        return new File(new File(((Context) this.primary).getNoBackupFilesDir(), "RevenueCat"), "blobs");
    }

    /**
     * Holds the blob lock for the whole clear, so hasBlob and writeBlob's name update cannot
     * interleave with it.
     */
    public void clearBlobs() {
        synchronized (this.secondary) {
            File blobDirectory = getBlobDirectory();
            if (blobDirectory.exists()) {
                File[] fileArrListFiles = blobDirectory.listFiles();
                // listFiles returns null when the path is not a directory or cannot be read, which
                // skips deletion.
                if (fileArrListFiles != null) {
                    int length = fileArrListFiles.length;
                    for (int i = 0; i < length; i++) {
                        File file = fileArrListFiles[i];
                        file.getClass();
                        try {
                            // A failed delete or SecurityException is not reported and does not
                            // stop the loop over the remaining files.
                            if (!file.delete()) {
                                file.getName();
                            }
                        } catch (SecurityException unused) {
                            file.getName();
                        }
                    }
                }
            }
            // The cache is set to an empty set rather than null, so later lookups report no blobs
            // without rescanning the directory.
            this.tertiary = new LinkedHashSet();
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Kind 23 makes a deep copy: the new holder is built from a clone of primary, so its
        // secondary is a fresh clone of that primary rather than of this holder's secondary, and
        // each record in tertiary is cloned into the copy's list.
        switch (this.kind) {
            case 23: {
                StateHolder copy = new StateHolder(((AttributeRecord) this.primary).clone());
                ArrayList records = (ArrayList) this.tertiary;
                int size = records.size();
                int i = 0;
                while (i < size) {
                    Object record = records.get(i);
                    i++;
                    AttributeRecord attributeRecord = (AttributeRecord) record;
                    ((ArrayList) copy.tertiary).add(attributeRecord.clone());
                }
                return copy;
            }
            default:
                // Other kinds use Object.clone, which throws CloneNotSupportedException unless the
                // class is Cloneable.
                return super.clone();
        }
    }

    public boolean hasBlob(String str) {
        // A null name throws NullPointerException here, before the lock is taken.
        str.getClass();
        boolean contains;
        synchronized (this.secondary) {
            // Runs under the blob lock because getBlobNames may fill the cache from disk on first
            // use.
            contains = getBlobNames().contains(str);
        }
        return contains;
    }

    /**
     * For an attribute that refers to a resource, prefers the AppCompatResources lookup. It falls
     * back to the TypedArray's own getColorStateList when the attribute is absent, its resource id
     * is 0 (for example a literal color), or the compat lookup returns null.
     */
    public ColorStateList resolveColorStateList(int i) {
        TypedArray typedArray = (TypedArray) this.secondary;
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = androidx.appcompat.content.res.AppCompatResources.getColorStateList((Context) this.primary, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(i);
    }

    /**
     * Unlike resolveColorStateList, a nonzero resource id returns DrawableLoader's result
     * directly, even if that is null; only an absent attribute or a zero id falls back to
     * getDrawable.
     */
    public Drawable resolveDrawable(int index) {
        TypedArray typedArray = (TypedArray) this.secondary;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                return DrawableLoader.load(resourceId, (Context) this.primary);
            }
        }
        return typedArray.getDrawable(index);
    }

    @Override
    public Object get() {
        // Kind 14 read: the main thread reads tertiary with no locking; any other thread finds its
        // id in the current table snapshot, and a thread that never stored a value gets null.
        // Every other kind throws IllegalStateException.
        switch (this.kind) {
            case 14:
                long currentId = ViewFinder.currentId();
                if (currentId == MAIN_THREAD_ID) {
                    return this.tertiary;
                }
                SparseValues sparseValues = (SparseValues) ((AtomicReference) this.primary).get();
                int index = sparseValues.indexOf(currentId);
                if (index >= 0) {
                    // Reads without the writer lock; putValue overwrites existing slots in place
                    // and publishes new tables through the AtomicReference.
                    return sparseValues.values[index];
                }
                return null;
            default:
                throw new IllegalStateException("no value for kind " + this.kind);
        }
    }

    @Override
    public View getRoot() {
        // Casts primary to the view type, so this only works on a holder whose primary is that
        // view.
        return (PremiumTag) this.primary;
    }

    /**
     * Each node compares its ValueHolder's current value by reference (==) with the snapshot in
     * tertiary. The chain counts as expired if any node's value differs; it is fresh only when
     * every node matches through to a null secondary. The check recurses once per node.
     */
    public boolean isExpiredChain() {
        if (((ValueHolder) this.primary).getValue() == this.tertiary) {
            StateHolder next = (StateHolder) this.secondary;
            if (next == null || !next.isExpiredChain()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Caller must hold the secondary lock, as hasBlob and writeBlob do. The returned set is the
     * live cache, so adding to it changes what later lookups see.
     */
    public Set getBlobNames() {
        LinkedHashSet fileNames;
        LinkedHashSet linkedHashSet = (LinkedHashSet) this.tertiary;
        if (linkedHashSet != null) {
            return linkedHashSet;
        }
        File blobDirectory = getBlobDirectory();
        File[] fileArrListFiles = !blobDirectory.exists() ? null : blobDirectory.listFiles();
        if (fileArrListFiles == null) {
            // A missing or unreadable directory caches an empty set, and it is not rescanned while
            // the cache is non-null.
            fileNames = new LinkedHashSet();
        } else {
            int length = fileArrListFiles.length;
            fileNames = new LinkedHashSet();
            for (File file : fileArrListFiles) {
                fileNames.add(file.getName());
            }
        }
        this.tertiary = fileNames;
        return fileNames;
    }

    /**
     * Synchronizes on the holder itself, not on the blob lock. A non-empty list is logged as an
     * error. An empty map then returns before the profile store is touched, so a call with only a
     * list just logs.
     */
    public synchronized void logMessage(String str, Map map, List list) {
        str.getClass();
        if (!list.isEmpty()) {
            LogLevel errorLevel = LogLevel.RC_ERROR;
            PurchaseLogProvider errorLog = new PurchaseLogProvider(4, errorLevel, list);
            // Emits only when the configured verbosity allows the mapped level
            switch (LogLevelMappings.$SwitchMap$unnamed$LogLevel[errorLevel.ordinal()]) {
                case 1: {
                    LogSeverity verbosity = LogSeverity.DEBUG;
                    // Enum comparison: the event is emitted when the configured minimum is
                    // declared no later in the enum than this threshold.
                    if (LogConfig.minSeverity.compareTo(verbosity) <= 0) {
                        verbosity.name();
                        errorLog.invoke();
                    }
                    break;
                }
                case 2: {
                    // Mapped cases 2, 6, 12 and 14 emit unconditionally, with no verbosity check.
                    errorLog.invoke();
                    break;
                }
                case 3: {
                    LogSeverity verbosity = LogSeverity.WARN;
                    if (LogConfig.minSeverity.compareTo(verbosity) <= 0) {
                        verbosity.name();
                        errorLog.invoke();
                    }
                    break;
                }
                case 4: {
                    LogSeverity verbosity = LogSeverity.INFO;
                    if (LogConfig.minSeverity.compareTo(verbosity) <= 0) {
                        verbosity.name();
                        errorLog.invoke();
                    }
                    break;
                }
                case 5: {
                    LogSeverity verbosity = LogSeverity.DEBUG;
                    if (LogConfig.minSeverity.compareTo(verbosity) <= 0) {
                        verbosity.name();
                        errorLog.invoke();
                    }
                    break;
                }
                case 6: {
                    errorLog.invoke();
                    break;
                }
                case 7: {
                    LogSeverity verbosity = LogSeverity.INFO;
                    if (LogConfig.minSeverity.compareTo(verbosity) <= 0) {
                        verbosity.name();
                        errorLog.invoke();
                    }
                    break;
                }
                case 8: {
                    LogSeverity verbosity = LogSeverity.DEBUG;
                    if (LogConfig.minSeverity.compareTo(verbosity) <= 0) {
                        verbosity.name();
                        errorLog.invoke();
                    }
                    break;
                }
                case 9: {
                    LogSeverity verbosity = LogSeverity.DEBUG;
                    if (LogConfig.minSeverity.compareTo(verbosity) <= 0) {
                        verbosity.name();
                        errorLog.invoke();
                    }
                    break;
                }
                case 10: {
                    LogSeverity verbosity = LogSeverity.WARN;
                    if (LogConfig.minSeverity.compareTo(verbosity) <= 0) {
                        verbosity.name();
                        errorLog.invoke();
                    }
                    break;
                }
                case 11: {
                    LogSeverity verbosity = LogSeverity.WARN;
                    if (LogConfig.minSeverity.compareTo(verbosity) <= 0) {
                        verbosity.name();
                        errorLog.invoke();
                    }
                    break;
                }
                case 12: {
                    errorLog.invoke();
                    break;
                }
                case 13: {
                    LogSeverity verbosity = LogSeverity.WARN;
                    if (LogConfig.minSeverity.compareTo(verbosity) <= 0) {
                        verbosity.name();
                        errorLog.invoke();
                    }
                    break;
                }
                case 14: {
                    errorLog.invoke();
                    break;
                }
                default:
                    break;
            }
        }
        // Nothing to merge, so the store is neither read nor rewritten.
        if (map.isEmpty()) {
            return;
        }
        LogLevel infoLevel = LogLevel.INFO;
        RecordLogEvent infoLog = new RecordLogEvent(infoLevel, str, map, 12);
        switch (LogLevelMappings.$SwitchMap$unnamed$LogLevel[infoLevel.ordinal()]) {
            case 1: {
                LogSeverity verbosity = LogSeverity.DEBUG;
                if (LogConfig.minSeverity.compareTo(verbosity) <= 0) {
                    verbosity.name();
                    infoLog.invoke();
                }
                break;
            }
            case 2: {
                infoLog.invoke();
                break;
            }
            case 3: {
                LogSeverity verbosity = LogSeverity.WARN;
                if (LogConfig.minSeverity.compareTo(verbosity) <= 0) {
                    verbosity.name();
                    infoLog.invoke();
                }
                break;
            }
            case 4: {
                LogSeverity verbosity = LogSeverity.INFO;
                if (LogConfig.minSeverity.compareTo(verbosity) <= 0) {
                    verbosity.name();
                    infoLog.invoke();
                }
                break;
            }
            case 5: {
                LogSeverity verbosity = LogSeverity.DEBUG;
                if (LogConfig.minSeverity.compareTo(verbosity) <= 0) {
                    verbosity.name();
                    infoLog.invoke();
                }
                break;
            }
            case 6: {
                infoLog.invoke();
                break;
            }
            case 7: {
                LogSeverity verbosity = LogSeverity.INFO;
                if (LogConfig.minSeverity.compareTo(verbosity) <= 0) {
                    verbosity.name();
                    infoLog.invoke();
                }
                break;
            }
            case 8: {
                LogSeverity verbosity = LogSeverity.DEBUG;
                if (LogConfig.minSeverity.compareTo(verbosity) <= 0) {
                    verbosity.name();
                    infoLog.invoke();
                }
                break;
            }
            case 9: {
                LogSeverity verbosity = LogSeverity.DEBUG;
                if (LogConfig.minSeverity.compareTo(verbosity) <= 0) {
                    verbosity.name();
                    infoLog.invoke();
                }
                break;
            }
            case 10: {
                LogSeverity verbosity = LogSeverity.WARN;
                if (LogConfig.minSeverity.compareTo(verbosity) <= 0) {
                    verbosity.name();
                    infoLog.invoke();
                }
                break;
            }
            case 11: {
                LogSeverity verbosity = LogSeverity.WARN;
                if (LogConfig.minSeverity.compareTo(verbosity) <= 0) {
                    verbosity.name();
                    infoLog.invoke();
                }
                break;
            }
            case 12: {
                infoLog.invoke();
                break;
            }
            case 13: {
                LogSeverity verbosity = LogSeverity.WARN;
                if (LogConfig.minSeverity.compareTo(verbosity) <= 0) {
                    verbosity.name();
                    infoLog.invoke();
                }
                break;
            }
            case 14: {
                infoLog.invoke();
                break;
            }
            default:
                break;
        }
        // Merge rule: start from a copy of the stored entries for str. An incoming key replaces
        // its stored entry only when that entry exists, is not stale and has an equal value
        // (Objects2.equals); the replacement carries the incoming key, value, kind and time, with
        // the fifth constructor argument set to true. Keys missing from the store are not added.
        // For example, stored {a:"x"} with incoming {a:"x", b:"y"} updates a and drops b. The
        // merged map is then written back under str.
        Map entries = ((ProfileStore) this.primary).getEntries(str);
        LinkedHashMap linkedHashMap = new LinkedHashMap(entries);
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String str2 = (String) entry.getKey();
            CacheEntry cacheEntry3 = (CacheEntry) entry.getValue();
            CacheEntry cacheEntry4 = (CacheEntry) entries.get(str2);
            if (cacheEntry4 != null) {
                CacheEntry cacheEntry2 = null;
                // A stale stored entry is treated as absent, so it is never refreshed by this
                // merge.
                if (cacheEntry4.stale) {
                    cacheEntry4 = null;
                }
                if (cacheEntry4 != null) {
                    if (Objects2.equals(cacheEntry4.value, cacheEntry3.value)) {
                        cacheEntry2 = cacheEntry4;
                    }
                    if (cacheEntry2 != null) {
                        SubscriberKey pubKey = cacheEntry3.key;
                        String str3 = cacheEntry3.value;
                        PolymorphicAdapter polymorphicAdapter = cacheEntry3.kind;
                        Date date = cacheEntry3.time;
                        pubKey.getClass();
                        linkedHashMap.put(str2, new CacheEntry(pubKey, str3, polymorphicAdapter, date, true));
                    }
                }
            }
        }
        ((ProfileStore) this.primary).putEntries(str, linkedHashMap);
    }

    /**
     * Returns null once the iterator is used up, so the end of the shuffled order is marked by
     * null rather than an exception.
     */
    public WeightedItem nextItem() {
        if (((Iterator) this.secondary).hasNext()) {
            return (WeightedItem) ((Iterator) this.secondary).next();
        }
        return null;
    }

    /**
     * After recycling, the TypedArray must not be read, so resolveColorStateList and
     * resolveDrawable cannot be used on this holder.
     */
    public void recycleAttributes() {
        ((TypedArray) this.secondary).recycle();
    }

    /**
     * Kind 14 write: the main thread stores into tertiary with no locking. Other threads take the
     * writer lock, overwrite their own slot if present, or else publish the table returned by
     * appendValue through the AtomicReference, so lock-free readers always see one complete table.
     */
    public void putValue(Object obj) {
        long currentId = ViewFinder.currentId();
        if (currentId != MAIN_THREAD_ID) {
            synchronized (this.secondary) {
                SparseValues sparseValues = (SparseValues) ((AtomicReference) this.primary).get();
                int index = sparseValues.indexOf(currentId);
                if (index >= 0) {
                    sparseValues.values[index] = obj;
                } else {
                    ((AtomicReference) this.primary).set(sparseValues.appendValue(currentId, obj));
                }
            }
            return;
        }
        this.tertiary = obj;
    }

    /**
     * Removes the first element equal to the callback in tertiary (List.remove(Object)). The list
     * is written back only if it still has elements; an emptied list is not put back by this
     * method.
     */
    public void removeListener() {
        ListStore listStore = (ListStore) this.primary;
        String key = (String) this.secondary;
        List list = (List) listStore.getList(key);
        if (list != null) {
            list.remove((Callback6) this.tertiary);
        }
        if (list != null && !list.isEmpty()) {
            listStore.putList(key, list);
        }
    }

    /**
     * Returns false for a name rejected by FileNames.INSTANCE.isValid, or when any IOException
     * occurs while opening or writing. A null name throws NullPointerException.
     */
    public boolean writeBlob(String str, byte[] bArr) {
        str.getClass();
        File blobFile;
        if (FileNames.INSTANCE.isValid(str)) {
            blobFile = new File(getBlobDirectory(), str);
        } else {
            blobFile = null;
        }
        if (blobFile != null) {
            try {
                ActiveResourceMap atomic = new ActiveResourceMap(blobFile);
                FileOutputStream fileOutputStreamOpenWrite = atomic.openWrite();
                try {
                    fileOutputStreamOpenWrite.write(bArr);
                    try {
                        // Sync and close errors are swallowed, so only the write itself decides
                        // success.
                        fileOutputStreamOpenWrite.getFD().sync();
                    } catch (IOException unused) {
                    }
                    try {
                        fileOutputStreamOpenWrite.close();
                    } catch (IOException unused2) {
                    }
                    // On success the file at backupFile is renamed onto baseFile; the failure path
                    // below deletes backupFile and rethrows, so the outer catch returns false.
                    ActiveResourceMap.rename((File) atomic.backupFile, (File) atomic.baseFile);
                } catch (IOException e) {
                    File file = (File) atomic.backupFile;
                    try {
                        fileOutputStreamOpenWrite.getFD().sync();
                    } catch (IOException unused3) {
                    }
                    try {
                        fileOutputStreamOpenWrite.close();
                    } catch (IOException unused4) {
                    }
                    if (!file.delete()) {
                        Objects.toString(file);
                    }
                    throw e;
                }
                // The name enters the cache only after the rename, and under the blob lock; the
                // file write itself runs without that lock.
                synchronized (this.secondary) {
                    getBlobNames().add(str);
                }
                return true;
            } catch (IOException unused5) {
                return false;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        int i = this.kind;
        String separator = "";
        // Kinds 1 and 27 print the name, then the chain's values between braces, separated by ",
        // ". For name "Foo" with values 3, null and int[]{1, 2}, the result is "Foo{3, null, [1,
        // 2]}". Every other kind uses Object.toString.
        switch (i) {
            case 1:
                StringBuilder sb = new StringBuilder(32);
                sb.append((String) this.primary);
                sb.append('{');
                for (ValueHolderNode entryResult2 = ((ValueHolderNode) this.secondary).next; entryResult2 != null; entryResult2 = entryResult2.next) {
                    Object obj = entryResult2.value;
                    sb.append(separator);
                    if (obj != null && obj.getClass().isArray()) {
                        // Wrapping the array in a one-element Object[] lets deepToString handle
                        // both primitive and object arrays; trimming the outer brackets leaves
                        // just the inner array's text.
                        String deepToString = Arrays.deepToString(new Object[]{obj});
                        sb.append(deepToString, 1, deepToString.length() - 1);
                    } else {
                        sb.append(obj);
                    }
                    // The separator is set only after the first value is appended, so there is no
                    // leading comma.
                    separator = ", ";
                }
                return sb.append('}').toString();
            case 27:
                StringBuilder sb2 = new StringBuilder(32);
                sb2.append((String) this.primary);
                sb2.append('{');
                for (ValueHolderNode threadPoolConfig = ((ValueHolderNode) this.secondary).next; threadPoolConfig != null; threadPoolConfig = threadPoolConfig.next) {
                    Object obj2 = threadPoolConfig.value;
                    sb2.append(separator);
                    if (obj2 != null && obj2.getClass().isArray()) {
                        String deepToString = Arrays.deepToString(new Object[]{obj2});
                        sb2.append(deepToString, 1, deepToString.length() - 1);
                    } else {
                        sb2.append(obj2);
                    }
                    separator = ", ";
                }
                return sb2.append('}').toString();
            default:
                return super.toString();
        }
    }

}
