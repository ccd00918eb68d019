/*
 * Serializer for WorkflowMetadata with two string elements: workflow_id at index 0 and step_id at
 * index 1. A single shared instance and its descriptor are built once, when the class loads.
 * serialize always writes both elements in index order. deserialize accepts them in any order and
 * tracks which ones were seen in a bit mask that it passes to the WorkflowMetadata constructor.
 */
package unnamed;

public final class WorkflowMetadataSerializer implements GeneratedSerializer {
    public static final WorkflowMetadataSerializer INSTANCE;
    private static final PluginDescriptor descriptor;

    static {
        // INSTANCE is created first because the descriptor takes the serializer as a constructor
        // argument.
        WorkflowMetadataSerializer workflowMetadataSerializer = new WorkflowMetadataSerializer();
        INSTANCE = workflowMetadataSerializer;
        PluginDescriptor pluginDescriptor = new PluginDescriptor("com.revenuecat.purchases.common.caching.WorkflowMetadata", workflowMetadataSerializer, 2);
        pluginDescriptor.addElement("workflow_id", false);
        pluginDescriptor.addElement("step_id", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginDescriptor pluginDescriptor = descriptor;
        StructureDecoder structureDecoder = decoder.beginStructure(pluginDescriptor);
        boolean reading = true;
        int seenFields = 0;
        String workflowId = null;
        String stepId = null;
        while (reading) {
            // An index of -1 ends the structure; a repeated index overwrites the earlier value and
            // sets the same bit again.
            int index = structureDecoder.decodeElementIndex(pluginDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                workflowId = structureDecoder.decodeStringElement(pluginDescriptor, 0);
                // Bit 1 marks workflow_id and bit 2 marks step_id, so both present gives a mask of
                // 3 and only workflow_id gives 1.
                seenFields |= 1;
            } else {
                if (index != 1) {
                    // Any other index goes to throwUnknownField; the null return is reached only
                    // if that call returns normally.
                    MultiRoleSingleton.throwUnknownField(index);
                    return null;
                }
                stepId = structureDecoder.decodeStringElement(pluginDescriptor, 1);
                seenFields |= 2;
            }
        }
        structureDecoder.endStructure(pluginDescriptor);
        return new WorkflowMetadata(seenFields, workflowId, stepId);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WorkflowMetadata self = (WorkflowMetadata) value;
        PluginDescriptor pluginDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(pluginDescriptor);
        output.encodeStringElement(pluginDescriptor, 0, self.workflowId);
        output.encodeStringElement(pluginDescriptor, 1, self.stepId);
        output.endStructure(pluginDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        // One string serializer per element, in index order.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return AchievementClientBase.EMPTY_ITEM_DESCRIPTORS;
    }
}
