/*
 * Converts a workflow trigger record to and from a structured format with four elements: name,
 * type, action_id and component_id. The static descriptor lists these in index order and is shared
 * by every call. deserialize reads the elements in whatever order the decoder reports them and
 * builds WorkflowTriggerData with a bitmask of those it saw. serialize writes all four elements in
 * index order.
 */
package unnamed;

public final class WorkflowTriggerSerializer implements GeneratedSerializer {
    public static final WorkflowTriggerSerializer instance;
    private static final PluginDescriptor descriptor;

    static {
        final WorkflowTriggerSerializer instance2 = new WorkflowTriggerSerializer();
        instance = instance2;
        // The element count 4 must match the four addElement calls and the indices 0 to 3 used
        // below.
        final PluginDescriptor descriptor2 = new PluginDescriptor("com.revenuecat.purchases.common.workflows.WorkflowTrigger", instance2, 4);
        descriptor2.addElement("name", false);
        descriptor2.addElement("type", false);
        descriptor2.addElement("action_id", false);
        descriptor2.addElement("component_id", false);
        descriptor = descriptor2;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return WorkflowTriggerSerializer.descriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final PluginDescriptor descriptor = WorkflowTriggerSerializer.descriptor;
        // The same descriptor is passed to beginStructure, to each decode call and to
        // endStructure.
        final StructureDecoder structure = decoder.beginStructure(descriptor);
        String name = null;
        WorkflowTriggerKind type = null;
        String actionId = null;
        String componentId = null;
        boolean reading = true;
        // Bit n is set when element n was read: name 1, type 2, action_id 4, component_id 8, so
        // reading all four gives 0xF.
        int seen = 0;
        while (reading) {
            final int index = structure.decodeElementIndex(descriptor);
            // An index of -1 from decodeElementIndex marks the end of the structure.
            if (index == -1) {
                reading = false;
            }
            else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            // An index outside 0 to 3 is reported, and decoding returns null
                            // without calling endStructure.
                            MultiRoleSingleton.reportUnknownIndex(index);
                            return null;
                        }
                        componentId = structure.decodeStringElement(descriptor, 3);
                        seen |= 0x8;
                    }
                    else {
                        actionId = structure.decodeStringElement(descriptor, 2);
                        seen |= 0x4;
                    }
                }
                else {
                    // The previous type value is passed in, so a repeated type element is decoded
                    // against it.
                    type = (WorkflowTriggerKind)structure.decodeSerializableElement(descriptor, 1, WorkflowTriggerTypeSerializer.DEFAULT, type);
                    seen |= 0x2;
                }
            }
            else {
                name = structure.decodeStringElement(descriptor, 0);
                seen |= 0x1;
            }
        }
        structure.endStructure(descriptor);
        // Elements that were never read stay null, and their bits stay clear in seen.
        return new WorkflowTriggerData(seen, name, type, actionId, componentId);
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final WorkflowTriggerData workflowTriggerData = (WorkflowTriggerData)o;
        final PluginDescriptor descriptor = WorkflowTriggerSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, workflowTriggerData.name);
        output.encodeSerializableElement(descriptor, 1, WorkflowTriggerTypeSerializer.DEFAULT, workflowTriggerData.type);
        output.encodeStringElement(descriptor, 2, workflowTriggerData.actionId);
        output.encodeStringElement(descriptor, 3, workflowTriggerData.componentId);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The record has no type parameters, so a shared empty array is returned.
        return AchievementClientBase.EMPTY_ITEM_DESCRIPTORS;
    }

    /**
     * One child serializer per element in index order, with WorkflowTriggerTypeSerializer.DEFAULT at index
     * 1.
     */
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { StringSerializer.INSTANCE, WorkflowTriggerTypeSerializer.DEFAULT, StringSerializer.INSTANCE, StringSerializer.INSTANCE };
    }
}
