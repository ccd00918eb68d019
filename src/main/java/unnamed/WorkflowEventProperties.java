/*
 * Stores the properties of a workflow event, built from a presence mask together with the field
 * values. Bits 1 and 2 (workflowId and stepId) must be set, or construction fails through
 * SerialUtils.throwMissingFields. Each of bits 4 to 1024 controls one optional field, in
 * declaration order, and a clear bit stores null whatever argument was passed. equals and hashCode
 * compare and combine all eleven fields in that same order.
 */
package unnamed;

public final class WorkflowEventProperties {
   public static final WorkflowEventPropertiesCompanion Companion = new WorkflowEventPropertiesCompanion();
   public final String workflowId;
   public final String stepId;
   public final String traceId;
   public final String fromStepId;
   public final String toStepId;
   public final String entryReason;
   public final Boolean isFirstStep;
   public final Boolean isLastStep;
   public final String experimentId;
   public final String experimentVariant;
   public final String workflowBlobRef;

   public WorkflowEventProperties(int mask, String workflowId, String stepId, String traceId, String fromStepId, String toStepId, String entryReason, Boolean isFirstStep, Boolean isLastStep, String experimentId, String experimentVariant, String workflowBlobRef) {
      // Both low bits must be set. For example, mask 5 gives 5 & 3 = 1, so the missing stepId is
      // reported together with the required mask 3 and the serializer's descriptor.
      if (3 != (mask & 3)) {
         SerialUtils.throwMissingFields(mask, 3, WorkflowPropertiesSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.workflowId = workflowId;
      this.stepId = stepId;
      // The bits double from 4 (traceId) to 1024 (workflowBlobRef). For example, mask 1027 keeps
      // workflowId, stepId and workflowBlobRef and nulls everything else.
      if ((mask & 4) == 0) {
         this.traceId = null;
      } else {
         this.traceId = traceId;
      }

      if ((mask & 8) == 0) {
         this.fromStepId = null;
      } else {
         this.fromStepId = fromStepId;
      }

      if ((mask & 16) == 0) {
         this.toStepId = null;
      } else {
         this.toStepId = toStepId;
      }

      if ((mask & 32) == 0) {
         this.entryReason = null;
      } else {
         this.entryReason = entryReason;
      }

      if ((mask & 64) == 0) {
         this.isFirstStep = null;
      } else {
         this.isFirstStep = isFirstStep;
      }

      if ((mask & 128) == 0) {
         this.isLastStep = null;
      } else {
         this.isLastStep = isLastStep;
      }

      if ((mask & 256) == 0) {
         this.experimentId = null;
      } else {
         this.experimentId = experimentId;
      }

      if ((mask & 512) == 0) {
         this.experimentVariant = null;
      } else {
         this.experimentVariant = experimentVariant;
      }

      if ((mask & 1024) == 0) {
         this.workflowBlobRef = null;
      } else {
         this.workflowBlobRef = workflowBlobRef;
      }

   }

   @Override
   public final String toString() {
      // workflowBlobRef and the closing parenthesis are appended by Logger3.concatToString rather
      // than by the builder chain.
      return Logger3.concatToString(new StringBuilder("Properties(workflowId=").append(this.workflowId).append(", stepId=").append(this.stepId)
              .append(", traceId=").append(this.traceId).append(", fromStepId=").append(this.fromStepId).append(", toStepId=").append(this.toStepId)
              .append(", entryReason=").append(this.entryReason).append(", isFirstStep=").append(this.isFirstStep).append(", isLastStep=").append(this.isLastStep)
              .append(", experimentId=").append(this.experimentId).append(", experimentVariant=").append(this.experimentVariant)
              .append(", workflowBlobRef="), this.workflowBlobRef, ")");
   }

   @Override
   public final int hashCode() {
      // workflowId is hashed with no null check, so a null workflowId throws here. stepId is
      // folded in through HashUtils.combine, and each later field adds 0 when null.
      int result = HashUtils.combine(this.workflowId.hashCode() * 31, this.stepId, 31) + (this.traceId == null ? 0 : this.traceId.hashCode());
      result = result * 31 + (this.fromStepId == null ? 0 : this.fromStepId.hashCode());
      result = result * 31 + (this.toStepId == null ? 0 : this.toStepId.hashCode());
      result = result * 31 + (this.entryReason == null ? 0 : this.entryReason.hashCode());
      result = result * 31 + (this.isFirstStep == null ? 0 : this.isFirstStep.hashCode());
      result = result * 31 + (this.isLastStep == null ? 0 : this.isLastStep.hashCode());
      result = result * 31 + (this.experimentId == null ? 0 : this.experimentId.hashCode());
      result = result * 31 + (this.experimentVariant == null ? 0 : this.experimentVariant.hashCode());
      return result * 31 + (this.workflowBlobRef == null ? 0 : this.workflowBlobRef.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WorkflowEventProperties)) {
         return false;
      } else {
         WorkflowEventProperties that = (WorkflowEventProperties)other;
         // The fields are compared in declaration order, and the first mismatch returns false.
         if (!Objects2.areEqual(this.workflowId, that.workflowId)) {
            return false;
         } else if (!Objects2.areEqual(this.stepId, that.stepId)) {
            return false;
         } else if (!Objects2.areEqual(this.traceId, that.traceId)) {
            return false;
         } else if (!Objects2.areEqual(this.fromStepId, that.fromStepId)) {
            return false;
         } else if (!Objects2.areEqual(this.toStepId, that.toStepId)) {
            return false;
         } else if (!Objects2.areEqual(this.entryReason, that.entryReason)) {
            return false;
         } else if (!Objects2.areEqual(this.isFirstStep, that.isFirstStep)) {
            return false;
         } else if (!Objects2.areEqual(this.isLastStep, that.isLastStep)) {
            return false;
         } else if (!Objects2.areEqual(this.experimentId, that.experimentId)) {
            return false;
         } else if (!Objects2.areEqual(this.experimentVariant, that.experimentVariant)) {
            return false;
         } else {
            return Objects2.areEqual(this.workflowBlobRef, that.workflowBlobRef);
         }
      }
   }
}
