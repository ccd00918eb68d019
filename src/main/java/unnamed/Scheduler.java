package unnamed;

import java.util.Map;

/**
 * Small shared functions, one per kind: formatting a preference entry, the default blocks of
 * descriptor and JSON builders (which keep the builder's defaults), and the no-op step run while a
 * database module is scheduled.
 */
public final class Scheduler implements Transformer4, Runnable {
    /** Formats a preference entry as "  key = value". */
    public static final Scheduler ENTRY_FORMATTER = new Scheduler(0);
    /** Builder block of the JSON codec: the default configuration. */
    public static final Scheduler JSON_CONFIG = new Scheduler(1);
    /** Descriptor block of a contextual serializer: no elements. */
    public static final Scheduler CONTEXTUAL = new Scheduler(2);
    /** Descriptor block of the pricing phase serializer. */
    public static final Scheduler PRICING_PHASE_ELEMENTS = new Scheduler(3);
    /** Default step of a posted task. */
    public static final Scheduler DEFAULT = new Scheduler(4);
    public static final Scheduler INSTANCE = new Scheduler(5);

    public final int kind;

    public Scheduler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object transform(Object in) {
        if (kind == 0) {
            Map.Entry entry = (Map.Entry) in;
            return "  " + entry.getKey() + " = " + entry.getValue();
        }
        // The builder blocks leave the builder as it is.
        return in;
    }

    @Override
    public void run() {
    }
}
