/*
 * Converts a PaywallOfferingContext to and from a structured serial format with three optional,
 * nullable fields: a placement identifier string, an integer targeting revision and a targeting
 * rule id string. The static descriptor fixes the field names and the indices 0–2, which
 * childSerializers, deserialize and serialize all rely on to match elements. Decoding collects
 * whichever fields appear, in any order, and records their presence in a bitmask handed to the
 * constructor. Encoding writes a field only when it is non-null or the encoder asks for defaults.
 */
package unnamed;

public final class CustomPaywallOfferingSerializer implements GeneratedSerializer {
  public static final CustomPaywallOfferingSerializer INSTANCE = new CustomPaywallOfferingSerializer();
  /**
   * Built once in the static block; the order of addElement calls there sets the element indices
   * used everywhere below.
   */
  private static final PluginDescriptor descriptor;

  static {
    PluginDescriptor pluginGeneratedSerialDescriptor = new PluginDescriptor("com.revenuecat.purchases.common.events.BackendEvent.CustomPaywallPresentedOfferingContextData", INSTANCE, 3);
    // The true flag marks each element optional, so input may omit it.
    pluginGeneratedSerialDescriptor.addElement("placement_identifier", true);
    pluginGeneratedSerialDescriptor.addElement("targeting_revision", true);
    pluginGeneratedSerialDescriptor.addElement("targeting_rule_id", true);
    descriptor = pluginGeneratedSerialDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    IntSerializer intSerializer = IntSerializer.INSTANCE;
    // Order must match the descriptor indices: 0 string, 1 int, 2 string, each allowing null.
    return new KSerializer[]{Objects2.nullable(stringSerializer), Objects2.nullable(intSerializer), Objects2.nullable(stringSerializer)};
  }

  @Override
  public final KSerializer[] typeParametersSerializers() {
    return AchievementClientBase.EMPTY_ITEM_DESCRIPTORS;
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    PluginDescriptor serialDesc = descriptor;
    StructureDecoder serialDecoder = decoder.beginStructure(serialDesc);
    String placementIdentifier = null;
    Integer targetingRevision = null;
    String targetingRuleId = null;
    boolean reading = true;
    // bit per element that was read
    int presentMask = 0;

    // Loops until decodeElementIndex returns -1. For example, input with only targeting_rule_id
    // yields index 2 and then -1, leaving presentMask at 4 and the other two fields null.
    while (reading) {
      int index = serialDecoder.decodeElementIndex(serialDesc);
      if (index != -1) {
        if (index != 0) {
          if (index != 1) {
            if (index == 2) {
              // The current value is passed in as the previous one, and the field keeps whatever
              // the latest occurrence of the element returns.
              targetingRuleId = (String)serialDecoder.decodeSerializableElement(serialDesc, 2, Objects2.nullable(StringSerializer.INSTANCE), targetingRuleId);
              presentMask |= 4;
            } else {
              // An index outside 0–2 goes to throwUnknownField; if that returns, deserialize
              // yields null and no object is built.
              MultiRoleSingleton.throwUnknownField(index);
              return null;
            }
          } else {
            targetingRevision = (Integer)serialDecoder.decodeSerializableElement(serialDesc, 1, Objects2.nullable(IntSerializer.INSTANCE), targetingRevision);
            presentMask |= 2;
          }
        } else {
          placementIdentifier = (String)serialDecoder.decodeSerializableElement(serialDesc, 0, Objects2.nullable(StringSerializer.INSTANCE), placementIdentifier);
          presentMask |= 1;
        }
      } else {
        reading = false;
      }
    }

    serialDecoder.endStructure(serialDesc);
    // presentMask tells the constructor which fields came from the input. For example, 1|2 = 3
    // when only the first two were read.
    return new PaywallOfferingContext(presentMask, placementIdentifier, targetingRevision, targetingRuleId);
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    PaywallOfferingContext context = (PaywallOfferingContext)value;
    String targetingRuleId = context.targetingRuleId;
    Integer targetingRevision = context.targetingRevision;
    String placementIdentifier = context.placementIdentifier;
    PluginDescriptor serialDesc = descriptor;
    CompositeEncoder output = encoder.beginStructure(serialDesc);
    // A null field is skipped unless the encoder asks for defaults, so by default a context with
    // all three fields null encodes as an empty structure.
    if (output.shouldEncodeElementDefault(serialDesc) || placementIdentifier != null) {
      output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, placementIdentifier);
    }

    if (output.shouldEncodeElementDefault(serialDesc) || targetingRevision != null) {
      output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, targetingRevision);
    }

    if (output.shouldEncodeElementDefault(serialDesc) || targetingRuleId != null) {
      output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, targetingRuleId);
    }

    output.endStructure(serialDesc);
  }
}
