package unnamed;

public final class WorkflowTriggerTypeSerializer extends FallbackEnumSerializer {

    public static final WorkflowTriggerTypeSerializer DEFAULT;

    static {
        // The first argument is the serial name, and TriggerKind.UNKNOWN is the fallback value
        // passed to the base serializer.
        DEFAULT = new WorkflowTriggerTypeSerializer("com.revenuecat.purchases.common.workflows.WorkflowTriggerType", TriggerKind.UNKNOWN, SwitchConverter.FALLBACK);
    }

    public WorkflowTriggerTypeSerializer(String name, Enum fallback, Transformer4 fallbackTransformer) {
        super(name, fallback, fallbackTransformer);
    }
}
