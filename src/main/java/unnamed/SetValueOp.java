/*
 * Operation that takes a Transformer4 from object slot 0 of the arguments, applies it to slot 1,
 * and discards the result.
 */
package unnamed;

public final class SetValueOp extends ChangeOperation {
   public static final SetValueOp DEFAULT = new SetValueOp(0, 2, 1);

   public SetValueOp(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public final void execute(OperationArgs stack, NodeApplier frame, SlotTableWriter registers, EntryCardHolder holder, ErrorContext options) {
      ((Transformer4) stack.getObject(0)).transform(stack.getObject(1));
   }
}
