package unnamed;

public final class WorkflowTriggerTypeSerializer extends EnumFallbackSerializer {

    public static final WorkflowTriggerTypeSerializer DEFAULT;

    static {
        // The first argument is the serial name, and WorkflowTriggerKind.UNKNOWN is the fallback value
        // passed to the base serializer.
        DEFAULT = new WorkflowTriggerTypeSerializer("com.revenuecat.purchases.common.workflows.WorkflowTriggerType", WorkflowTriggerKind.UNKNOWN, SwitchConverter.CONVERTER_25);
    }

    public WorkflowTriggerTypeSerializer(String name, Enum fallback, Transformer4 fallbackTransformer) {
        super(name, fallback, fallbackTransformer);
    }
}
