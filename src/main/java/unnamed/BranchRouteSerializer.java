/*
 * Serializer for a branch route with two string fields, audience_id and step_id, encoded in that
 * element order. deserialize reads elements until the decoder signals the end. It records which
 * fields were seen in a bit mask and passes that mask, with the values, to the route constructor.
 */
package unnamed;

public final class BranchRouteSerializer implements GeneratedSerializer {

  public static final BranchRouteSerializer INSTANCE;

  private static final PluginDescriptor descriptor;

  static {
    INSTANCE = new BranchRouteSerializer();
    // Declares two elements, both with the optional flag false; the element indexes 0 and 1 used
    // below follow this order.
    PluginDescriptor pluginDescriptor = new PluginDescriptor("com.revenuecat.purchases.common.workflows.WorkflowTriggerAction.Branch.Route", INSTANCE, 2);
    pluginDescriptor.addElement("audience_id", false);
    pluginDescriptor.addElement("step_id", false);
    descriptor = pluginDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    KSerializer stringSerializer = StringSerializer.INSTANCE;
    return new KSerializer[]{stringSerializer, stringSerializer};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    PluginDescriptor descriptor2 = descriptor;
    StructureDecoder beginStructure = decoder.beginStructure(descriptor2);
    int index = 0;
    boolean reading = true;
    String audienceId = null;
    String stepId = null;
    while (reading) {
      int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
      // -1 ends the structure; any index other than 0 or 1 goes to throwUnknownField.
      if (decodeElementIndex == -1) {
        reading = false;
      } else if (decodeElementIndex == 0) {
        audienceId = beginStructure.decodeStringElement(descriptor2, 0);
        // Bit 0 marks audience_id as read and bit 1 marks step_id, so reading both gives mask 3.
        index |= 1;
      } else if (decodeElementIndex == 1) {
        stepId = beginStructure.decodeStringElement(descriptor2, 1);
        index |= 2;
      } else {
        MultiRoleSingleton.throwUnknownField(decodeElementIndex);
        return null;
      }
    }
    beginStructure.endStructure(descriptor2);
    return new BranchRoute(index, audienceId, stepId);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    BranchRoute route = (BranchRoute) obj;
    route.getClass();
    PluginDescriptor descriptor2 = descriptor;
    CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
    beginStructure.encodeStringElement(descriptor2, 0, route.audienceId);
    beginStructure.encodeStringElement(descriptor2, 1, route.stepId);
    beginStructure.endStructure(descriptor2);
  }

  @Override
  public final KSerializer[] typeParametersSerializers() {
    return AchievementClientBase.EMPTY_ITEM_DESCRIPTORS;
  }
}
