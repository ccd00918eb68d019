/*
 * Encodes and decodes CheckpointData as a twelve-element structure named "checkpoint" through a
 * kotlinx-serialization style Encoder and Decoder API. The static block builds a single shared
 * descriptor, and its element indexes 0 to 11 are the indexes used in deserialize and serialize,
 * so the descriptor and both methods must change together. Deserialize loops over element indexes,
 * stores each decoded field in a local and sets bit 1 << index in a presence mask that is passed
 * to the CheckpointData constructor. Serialize always writes elements 0 to 3 and 5 to 7, and
 * writes elements 4 and 8 to 11 only when they are non-null or the encoder asks for defaults.
 */
package unnamed;

public final class CheckpointSerializer implements GeneratedSerializer {
  public static final CheckpointSerializer INSTANCE;
  private static final PluginDescriptor descriptor;

  static {
      // The instance exists before the descriptor because the descriptor is built with a reference
      // to it.
      CheckpointSerializer serializer = new CheckpointSerializer();
      INSTANCE = serializer;
      // The third argument, 12, equals the number of addElement calls that follow.
      PluginDescriptor pluginDescriptor = new PluginDescriptor("checkpoint", serializer, 12);
      pluginDescriptor.addElement("id", false);
      pluginDescriptor.addElement("version", false);
      pluginDescriptor.addElement("type", false);
      pluginDescriptor.addElement("identifier", false);
      // The second argument is true only for indexes 4, 8, 9, 10 and 11, which are the same
      // elements that serialize may leave out.
      pluginDescriptor.addElement("checkpoint_type", true);
      pluginDescriptor.addElement("app_user_id", false);
      pluginDescriptor.addElement("app_session_id", false);
      pluginDescriptor.addElement("timestamp", false);
      pluginDescriptor.addElement("result", true);
      pluginDescriptor.addElement("workflow_id", true);
      pluginDescriptor.addElement("offering_id", true);
      pluginDescriptor.addElement("checkpoint_rule_id", true);
      descriptor = pluginDescriptor;
  }

  @Override
  public final Object deserialize(Decoder decoder) {
      PluginDescriptor descriptor1 = descriptor;
      StructureDecoder compositeDecoder = decoder.beginStructure(descriptor1);
      KSerializer[] serializers = CheckpointData.serializers;
      long timestamp = 0L;
      String type = null;
      String identifier = null;
      String appUserId = null;
      String appSessionId = null;
      String id = null;
      String workflowId = null;
      String offeringId = null;
      String checkpointRuleId = null;
      CheckpointType checkpointType = null;
      NavCheckpointResult result = null;
      // Bit n is set once element n has been decoded. For example, a checkpoint carrying only id,
      // timestamp and result ends with 0x1 | 0x80 | 0x100 = 0x181.
      int fieldMask = 0;
      int version = 0;
      boolean decoding = true;

      while (decoding) {
          // A return value of -1 ends the loop. Indexes may arrive in any order, and each case
          // just overwrites its own local.
          int index = compositeDecoder.decodeElementIndex(descriptor1);
          switch (index) {
              case -1:
                  decoding = false;
                  break;
              case 0:
                  id = compositeDecoder.decodeStringElement(descriptor1, 0);
                  fieldMask |= 1;
                  break;
              case 1:
                  version = compositeDecoder.decodeIntElement(descriptor1, 1);
                  fieldMask |= 2;
                  break;
              case 2:
                  type = compositeDecoder.decodeStringElement(descriptor1, 2);
                  fieldMask |= 4;
                  break;
              case 3:
                  identifier = compositeDecoder.decodeStringElement(descriptor1, 3);
                  fieldMask |= 8;
                  break;
              case 4:
                  // The current local is passed as the previous value, so a repeated element is
                  // decoded with the earlier result available to the serializer.
                  checkpointType = (CheckpointType) compositeDecoder.decodeSerializableElement(
                          descriptor1, 4, serializers[4], checkpointType);
                  fieldMask |= 0x10;
                  break;
              case 5:
                  appUserId = compositeDecoder.decodeStringElement(descriptor1, 5);
                  fieldMask |= 0x20;
                  break;
              case 6:
                  appSessionId = compositeDecoder.decodeStringElement(descriptor1, 6);
                  fieldMask |= 0x40;
                  break;
              case 7:
                  timestamp = compositeDecoder.decodeLongElement(descriptor1, 7);
                  fieldMask |= 0x80;
                  break;
              case 8:
                  result = (NavCheckpointResult) compositeDecoder.decodeSerializableElement(descriptor1, 8, serializers[8], result);
                  fieldMask |= 0x100;
                  break;
              case 9:
                  // The nullable wrapper lets an explicit null decode without error, which the
                  // plain string calls above would not allow.
                  workflowId = (String) compositeDecoder.decodeSerializableElement(descriptor1, 9, Objects2.nullable(StringSerializer.INSTANCE), workflowId);
                  fieldMask |= 0x200;
                  break;
              case 10:
                  offeringId = (String) compositeDecoder.decodeSerializableElement(descriptor1, 10, Objects2.nullable(StringSerializer.INSTANCE), offeringId);
                  fieldMask |= 0x400;
                  break;
              case 11:
                  checkpointRuleId = (String) compositeDecoder.decodeSerializableElement(descriptor1, 11, Objects2.nullable(StringSerializer.INSTANCE), checkpointRuleId);
                  fieldMask |= 0x800;
                  break;
              // Any index outside 0 to 11 goes to MultiRoleSingleton.throwUnknownField instead of
              // being skipped.
              default:
                  MultiRoleSingleton.throwUnknownField(index);
                  return null;
          }
      }

      // The structure is closed before the object is built, so a decoder error at the end surfaces
      // before any CheckpointData exists.
      compositeDecoder.endStructure(descriptor1);
      return new CheckpointData(
              fieldMask, id, version, type, identifier, checkpointType, appUserId, appSessionId,
              timestamp, result, workflowId, offeringId, checkpointRuleId);
  }

  @Override
  public final KSerializer[] childSerializers() {
      // This returns the element serializers as an array of twelve, one entry per descriptor
      // element.
      KSerializer[] serializers = CheckpointData.serializers;
      StringSerializer serializer = StringSerializer.INSTANCE;
      KSerializer nullableWorkflowId = Objects2.makeNullable(serializers[4]);
      KSerializer nullableOfferingId = Objects2.makeNullable(serializers[8]);
      KSerializer nullableCheckpointRuleId = Objects2.makeNullable(serializer);
      KSerializer nullableResult = Objects2.makeNullable(serializer);
      KSerializer nullableCheckpointType = Objects2.makeNullable(serializer);
      return new KSerializer[]{
              serializer, IntSerializer.INSTANCE, serializer, serializer, nullableWorkflowId,
              serializer, serializer, LongSerializer.INSTANCE, nullableOfferingId,
              nullableCheckpointRuleId, nullableResult, nullableCheckpointType
      };
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
      CheckpointData checkpointData = (CheckpointData) value;
      // This forces a NullPointerException on a null value before the structure is opened.
      checkpointData.getClass();
      PluginDescriptor descriptor1 = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor1);
      KSerializer[] serializers = CheckpointData.serializers;
      compositeEncoder.encodeStringElement(descriptor1, 0, checkpointData.id);
      // Unlike the other encode calls, this one takes the index and value first and the descriptor
      // last.
      compositeEncoder.encodeIntElement(1, checkpointData.version, descriptor1);
      compositeEncoder.encodeStringElement(descriptor1, 2, checkpointData.type);
      compositeEncoder.encodeStringElement(descriptor1, 3, checkpointData.identifier);

      // When checkpointType is null and defaults are not requested, element 4 is left out
      // completely, so decoding that output leaves bit 0x10 clear and the field null.
      if (compositeEncoder.shouldEncodeElementDefault(descriptor1) || checkpointData.checkpointType != null) {
          compositeEncoder.encodeSerializableElement(descriptor1, 4, serializers[4], checkpointData.checkpointType);
      }

      compositeEncoder.encodeStringElement(descriptor1, 5, checkpointData.appUserId);
      compositeEncoder.encodeStringElement(descriptor1, 6, checkpointData.appSessionId);
      compositeEncoder.encodeLongElement(descriptor1, 7, checkpointData.timestamp);

      // The same rule as for element 4 applies to the optional elements 8 to 11 below: they are
      // written when non-null or when the encoder wants defaults.
      if (compositeEncoder.shouldEncodeElementDefault(descriptor1) || checkpointData.result != null) {
          compositeEncoder.encodeSerializableElement(descriptor1, 8, serializers[8], checkpointData.result);
      }

      if (compositeEncoder.shouldEncodeElementDefault(descriptor1) || checkpointData.workflowId != null) {
          compositeEncoder.encodeSerializableElement(descriptor1, 9, StringSerializer.INSTANCE, checkpointData.workflowId);
      }

      if (compositeEncoder.shouldEncodeElementDefault(descriptor1) || checkpointData.offeringId != null) {
          compositeEncoder.encodeSerializableElement(descriptor1, 10, StringSerializer.INSTANCE, checkpointData.offeringId);
      }

      if (compositeEncoder.shouldEncodeElementDefault(descriptor1) || checkpointData.checkpointRuleId != null) {
          compositeEncoder.encodeSerializableElement(descriptor1, 11, StringSerializer.INSTANCE, checkpointData.checkpointRuleId);
      }

      compositeEncoder.endStructure(descriptor1);
  }

  @Override
  public final KSerializer[] typeParametersSerializers() {
      return AchievementClientBase.EMPTY_ITEM_DESCRIPTORS;
  }

  @Override
  public final SerialDescriptor getDescriptor() {
      return descriptor;
  }
}
