/*
 * Mutation step that takes the first InvalidationScope from the frame scope and records it in the
 * holder twice: it is pushed onto cornerPath as a stack and appended to tempPoint as a list.
 */
package unnamed;

public final class FrameMutationStep extends MutationStepBase {
   public static final FrameMutationStep DEFAULT = new FrameMutationStep(0, 1, 1);

   @Override
   public final void apply(FrameScope scope, FrameState state, FrameLayer layer, EntryCardHolder holder, FrameEnv env) {
      InvalidationScope invalidationScope = (InvalidationScope)scope.get(0);
      ((ScopeStack)holder.cornerPath).push(invalidationScope);
      ((ScopeList)holder.tempPoint).add(invalidationScope);
   }

   public FrameMutationStep(int first, int second, int third) {
      super(first, second, third);
   }
}
