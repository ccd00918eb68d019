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
    /** Descriptor block of the presented offering context serializer. */
    public static final Scheduler CONTEXTUAL = new Scheduler(2);
    /** Descriptor block of the pricing phase serializer. */
    public static final Scheduler PRICING_PHASE_ELEMENTS = new Scheduler(3);
    /** Default step of a posted task. */
    public static final Scheduler DEFAULT = new Scheduler(4);
    public static final Scheduler INSTANCE = new Scheduler(5);
    /** Descriptor blocks of the price, period and targeting context serializers. */
    public static final Scheduler PRICE_ELEMENTS = new Scheduler(6);
    public static final Scheduler PERIOD_ELEMENTS = new Scheduler(7);
    public static final Scheduler TARGETING_CONTEXT_ELEMENTS = new Scheduler(8);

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
        // The descriptor blocks add their class's elements in index order.
        if (kind == 2) {
            ElementRegistry builder = (ElementRegistry) in;
            builder.addElement("offeringIdentifier", StringSerializer.DESCRIPTOR);
            builder.addElement("placementIdentifier", Objects2.nullable(StringSerializer.INSTANCE).getDescriptor());
            builder.addElement("targetingContext", Objects2.nullable(TargetingContextSerializer.INSTANCE).getDescriptor());
        } else if (kind == 3) {
            ElementRegistry builder = (ElementRegistry) in;
            builder.addElement("billingPeriod", BillingPeriodSerializer.descriptor);
            builder.addElement("recurrenceMode", RecurrenceModeSerializer.descriptor);
            builder.addElement("billingCycleCount", Objects2.nullable(IntSerializer.INSTANCE).getDescriptor());
            builder.addElement("price", PriceSerializer.descriptor);
        } else if (kind == 6) {
            ElementRegistry builder = (ElementRegistry) in;
            builder.addElement("formatted", StringSerializer.DESCRIPTOR);
            builder.addElement("amountMicros", LongSerializer.DESCRIPTOR);
            builder.addElement("currencyCode", StringSerializer.DESCRIPTOR);
        } else if (kind == 7) {
            ElementRegistry builder = (ElementRegistry) in;
            builder.addElement("value", IntSerializer.DESCRIPTOR);
            builder.addElement("unit", StringSerializer.DESCRIPTOR);
            builder.addElement("iso8601", StringSerializer.DESCRIPTOR);
        } else if (kind == 8) {
            ElementRegistry builder = (ElementRegistry) in;
            builder.addElement("revision", IntSerializer.DESCRIPTOR);
            builder.addElement("ruleId", StringSerializer.DESCRIPTOR);
        }
        // The JSON codec's block keeps the builder's defaults.
        return in;
    }

    @Override
    public void run() {
    }
}
