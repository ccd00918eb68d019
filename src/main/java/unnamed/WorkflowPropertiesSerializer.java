/*
 * Converts workflow event properties to and from a structured encoding of eleven elements.
 * workflow_id and step_id are required strings; the other nine are optional and nullable.
 * serialize always writes the two required strings, and each optional one only when it is non-null
 * or the encoder asks for defaults. deserialize reads elements in whatever order the decoder
 * reports them and records each index seen in a bit mask. It then hands the mask and all values to
 * the WorkflowEventProperties constructor. Indices must stay the same in the descriptor,
 * childSerializers, serialize and deserialize.
 */
package unnamed;

public final class WorkflowPropertiesSerializer implements GeneratedSerializer {

   public static final WorkflowPropertiesSerializer INSTANCE;

   private static final PluginDescriptor descriptor;

   static {
      WorkflowPropertiesSerializer workflowPropertiesSerializer = new WorkflowPropertiesSerializer();
      INSTANCE = workflowPropertiesSerializer;
      // 11 matches the number of addElement calls; true marks an element as optional, so only
      // workflow_id and step_id must be present.
      PluginDescriptor desc = new PluginDescriptor("com.revenuecat.purchases.common.events.BackendEvent.Workflows.Properties", workflowPropertiesSerializer, 11);
      desc.addElement("workflow_id", false);
      desc.addElement("step_id", false);
      desc.addElement("trace_id", true);
      desc.addElement("from_step_id", true);
      desc.addElement("to_step_id", true);
      desc.addElement("entry_reason", true);
      desc.addElement("is_first_step", true);
      desc.addElement("is_last_step", true);
      desc.addElement("experiment_id", true);
      desc.addElement("experiment_variant", true);
      desc.addElement("blob_ref", true);
      descriptor = desc;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Returned in index order: two plain strings, nullable strings for indices 2 to 5 and 8 to
      // 10, and nullable Booleans at 6 and 7.
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer traceId = Objects2.nullable(stringSerializer);
      KSerializer fromStepId = Objects2.nullable(stringSerializer);
      KSerializer toStepId = Objects2.nullable(stringSerializer);
      KSerializer entryReason = Objects2.nullable(stringSerializer);
      BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
      return new KSerializer[]{stringSerializer, stringSerializer, traceId, fromStepId, toStepId, entryReason, Objects2.nullable(booleanSerializer), Objects2.nullable(booleanSerializer), Objects2.nullable(stringSerializer), Objects2.nullable(stringSerializer), Objects2.nullable(stringSerializer)};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // The type has no type parameters, so a shared empty array is returned rather than a new
      // one.
      return AchievementClientBase.EMPTY_ITEM_DESCRIPTORS;
   }

   @Override
   public final void serialize(Encoder encoder, Object obj) {
      WorkflowEventProperties workflowProperties = (WorkflowEventProperties) obj;
      // getClass() throws on a null value before the structure is opened.
      workflowProperties.getClass();
      PluginDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // All fields are read into locals first; workflowBlobRef is written as element 10, blob_ref.
      String workflowId = workflowProperties.workflowId;
      String blobRef = workflowProperties.workflowBlobRef;
      String experimentVariant = workflowProperties.experimentVariant;
      String experimentId = workflowProperties.experimentId;
      Boolean isLastStep = workflowProperties.isLastStep;
      Boolean isFirstStep = workflowProperties.isFirstStep;
      String entryReason = workflowProperties.entryReason;
      String toStepId = workflowProperties.toStepId;
      String fromStepId = workflowProperties.fromStepId;
      String traceId = workflowProperties.traceId;
      // Required elements are written every time, with no null or default check.
      output.encodeStringElement(desc, 0, workflowId);
      output.encodeStringElement(desc, 1, workflowProperties.stepId);
      // An optional element is skipped only when it is null and the encoder does not want
      // defaults. A null traceId with defaults off writes nothing for index 2, while "t1" is
      // always written.
      if (output.shouldEncodeElementDefault(desc) || traceId != null) {
         output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, traceId);
      }
      if (output.shouldEncodeElementDefault(desc) || fromStepId != null) {
         output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, fromStepId);
      }
      if (output.shouldEncodeElementDefault(desc) || toStepId != null) {
         output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, toStepId);
      }
      if (output.shouldEncodeElementDefault(desc) || entryReason != null) {
         output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, entryReason);
      }
      // The Boolean flags follow the same rule, so false is written but null is left out unless
      // defaults are requested.
      if (output.shouldEncodeElementDefault(desc) || isFirstStep != null) {
         output.encodeNullableSerializableElement(desc, 6, BooleanSerializer.INSTANCE, isFirstStep);
      }
      if (output.shouldEncodeElementDefault(desc) || isLastStep != null) {
         output.encodeNullableSerializableElement(desc, 7, BooleanSerializer.INSTANCE, isLastStep);
      }
      if (output.shouldEncodeElementDefault(desc) || experimentId != null) {
         output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, experimentId);
      }
      if (output.shouldEncodeElementDefault(desc) || experimentVariant != null) {
         output.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, experimentVariant);
      }
      if (output.shouldEncodeElementDefault(desc) || blobRef != null) {
         output.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, blobRef);
      }
      output.endStructure(desc);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      PluginDescriptor desc = descriptor;
      StructureDecoder input = decoder.beginStructure(desc);
      // Every value starts as null and the mask as 0, so an element absent from the input stays
      // null with its bit clear.
      String blobRef = null;
      String experimentVariant = null;
      boolean loop = true;
      String experimentId = null;
      int mask = 0;
      String workflowId = null;
      String stepId = null;
      String traceId = null;
      String fromStepId = null;
      String toStepId = null;
      String entryReason = null;
      Boolean isFirstStep = null;
      Boolean isLastStep = null;
      while (loop) {
         // -1 ends the loop. Bit n marks index n, so reading workflow_id, step_id and trace_id
         // gives mask 1|2|4 = 7, and blob_ref at index 10 sets 1024.
         int detectedField = input.decodeElementIndex(desc);
         switch (detectedField) {
            case -1:
               loop = false;
               break;
            case 0:
               workflowId = input.decodeStringElement(desc, 0);
               mask |= 1;
               break;
            case 1:
               stepId = input.decodeStringElement(desc, 1);
               mask |= 2;
               break;
            case 2:
               // The earlier value is passed back in, so a repeated element is decoded against the
               // value read before.
               traceId = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, traceId);
               mask |= 4;
               break;
            case 3:
               fromStepId = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, fromStepId);
               mask |= 8;
               break;
            case 4:
               toStepId = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, toStepId);
               mask |= 16;
               break;
            case 5:
               entryReason = (String) input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, entryReason);
               mask |= 32;
               break;
            case 6:
               isFirstStep = (Boolean) input.decodeNullableSerializableElement(desc, 6, BooleanSerializer.INSTANCE, isFirstStep);
               mask |= 64;
               break;
            case 7:
               isLastStep = (Boolean) input.decodeNullableSerializableElement(desc, 7, BooleanSerializer.INSTANCE, isLastStep);
               mask |= 128;
               break;
            case 8:
               experimentId = (String) input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, experimentId);
               mask |= 256;
               break;
            case 9:
               experimentVariant = (String) input.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, experimentVariant);
               mask |= 512;
               break;
            case 10:
               blobRef = (String) input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, blobRef);
               mask |= 1024;
               break;
            default:
               // An index outside -1 to 10 is reported as an unknown field and nothing is
               // returned.
               ErrorReporter.throwUnknownField(detectedField);
               return null;
         }
      }
      // endStructure is called only after the decoder reports -1.
      input.endStructure(desc);
      // The mask goes to the constructor along with the values. With only the two required
      // elements read it is 3; an optional element decoded as null still sets its bit.
      return new WorkflowEventProperties(mask, workflowId, stepId, traceId, fromStepId, toStepId, entryReason, isFirstStep, isLastStep, experimentId, experimentVariant, blobRef);
   }
}
