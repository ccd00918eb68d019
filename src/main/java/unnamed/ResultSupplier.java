package unnamed;

/** Builds a result on demand (e.g. the per-month counts of challenge dates). */
public interface ResultSupplier {
    Object buildMonthCounts();
}
