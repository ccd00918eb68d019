/*
 * A protocol-buffer-lite style message for a weight history: a name, start, end and last-updated
 * times, a count, minimum and maximum weights, and a list of s68 entries. Each scalar setter sets
 * one bit in zzb, and each has method tests that bit, so a field can read as zero yet still be
 * reported as set. The entry list starts as a shared default and is copied before its first
 * change.
 */
package unnamed;

import java.util.List;

public final class WeightHistory extends ProtoMessageBase {
    /**
     * Created lazily in q and published through this volatile field, so double-checked locking
     * only ever sees a fully built parser.
     */
    private static volatile MessageParser parser;
    private static final WeightHistory DEFAULT_INSTANCE = new WeightHistory();
    /**
     * Presence bits: 1 name, 2 start time, 4 end time, 8 count, 16 last updated, 32 min weight, 64
     * max weight.
     */
    private int zzb;
    private long zzg;
    private long zzh;
    private int zzi;
    private long zzj;
    private long zzk;
    private long zzl;
    /**
     * Starts as the shared vq7.B list; mutators call ensureEntriesMutable first so that the shared
     * instance is never changed.
     */
    private bq7 zze = vq7.B;
    private String zzf = "";

    static {
        ProtoMessageBase.m(WeightHistory.class, DEFAULT_INSTANCE);
    }

    public static j68 newBuilder() {
        return (j68) DEFAULT_INSTANCE.h();
    }

    public final long getEndTime() {
        return this.zzh;
    }

    public final boolean hasCount() {
        return (this.zzb & 8) != 0;
    }

    public final int getCount() {
        return this.zzi;
    }

    public final boolean hasMinWeight() {
        return (this.zzb & 32) != 0;
    }

    public final long getMinWeight() {
        return this.zzk;
    }

    public final boolean hasMaxWeight() {
        return (this.zzb & 64) != 0;
    }

    public final long getMaxWeight() {
        return this.zzl;
    }

    public final void setEntry(int i, s68 entry) {
        ensureEntriesMutable();
        this.zze.set(i, entry);
    }

    public final void addEntry(s68 entry) {
        // getClass throws NullPointerException on a null entry before the list is touched.
        entry.getClass();
        ensureEntriesMutable();
        this.zze.add(entry);
    }

    public final void addAllEntries(Iterable iterable) {
        ensureEntriesMutable();
        op7.b(iterable, this.zze);
    }

    public final void clearEntries() {
        // Resets to the shared default instead of clearing in place; the next mutation makes a
        // fresh copy.
        this.zze = vq7.B;
    }

    public final void removeEntry(int i) {
        ensureEntriesMutable();
        this.zze.remove(i);
    }

    public final void setName(String str) {
        str.getClass();
        this.zzb |= 1;
        this.zzf = str;
    }

    public final void setStartTime(long j) {
        this.zzb |= 2;
        this.zzg = j;
    }

    public final void setEndTime(long j) {
        this.zzb |= 4;
        this.zzh = j;
    }

    public final void setLastUpdated(long j) {
        this.zzb |= 16;
        this.zzj = j;
    }

    public final void setMinWeight(long j) {
        this.zzb |= 32;
        this.zzk = j;
    }

    @Override
    public final Object q(int i) {
        // Dispatches on i minus 1: 0 gives byte 1, 2 the message layout info, 3 a new instance, 4
        // a builder, 5 the default instance and 6 the shared parser; any other value throws
        // NullPointerException through throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", s68.class, "", "", "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new WeightHistory();
            case 4:
                return new j68(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser current = parser;
                if (current == null) {
                    synchronized (WeightHistory.class) {
                        current = parser;
                        if (current == null) {
                            current = new MessageParser(DEFAULT_INSTANCE);
                            parser = current;
                        }
                    }
                }
                return current;
            default:
                throw null;
        }
    }

    public final void setMaxWeight(long j) {
        this.zzb |= 64;
        this.zzl = j;
    }

    // Replaces the entry list with a mutable copy when it is not mutable.
    public final void ensureEntriesMutable() {
        bq7 list = this.zze;
        if (!((to7) list).q) {
            this.zze = xg6.p(list);
        }
    }

    public final List getEntriesList() {
        return this.zze;
    }

    public final int getEntriesCount() {
        return this.zze.size();
    }

    public final s68 getEntry(int i) {
        return (s68) this.zze.get(i);
    }

    public final String getName() {
        return this.zzf;
    }

    public final boolean hasStartTime() {
        return (this.zzb & 2) != 0;
    }

    public final long getStartTime() {
        return this.zzg;
    }

    public final boolean hasEndTime() {
        return (this.zzb & 4) != 0;
    }
}
