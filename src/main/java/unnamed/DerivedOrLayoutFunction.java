/*
 * Packs three unrelated single-argument callbacks into one class, chosen by the kind each
 * constructor sets. Kind 0 places measured items horizontally at given vertical positions, and
 * kind 2 places them vertically aligned at given horizontal positions. Kind 1 records read
 * observations for a derived-state calculation. The three Object fields hold different types per
 * kind and are cast back in transform, so a kind only works with the fields its own constructor
 * stored.
 */
package unnamed;

public final class DerivedOrLayoutFunction implements Transformer4 {
   public final Object input;
   public final Object state;
   public final Object cache;
   public final int size;
   public final int kind;

   public DerivedOrLayoutFunction(DerivedStateObject input, IntHolder state, Waiter cache, int size) {
      this.kind = 1;
      this.input = input;
      this.state = state;
      this.cache = cache;
      this.size = size;
   }

   public DerivedOrLayoutFunction(MeasuredItem[] input, HorizontalAlignment alignment, int size, MeasureContext state, int[] cache) {
      this.kind = 0;
      this.input = input;
      this.size = size;
      this.state = state;
      this.cache = cache;
   }

   public DerivedOrLayoutFunction(MeasuredItem[] input, VerticalAlignmentHolder state, int size, int[] cache) {
      this.kind = 2;
      this.input = input;
      this.state = state;
      this.size = size;
      this.cache = cache;
   }

   @Override
   public final Object transform(Object argument) {
      int kind = this.kind;
      int index = 0;
      UnitValue unit = UnitValue.UNIT;
      Object cache = this.cache;
      int size = this.size;
      Object state = this.state;
      Object input = this.input;
      switch (kind) {
         case 0: {
            MeasuredItem[] items = (MeasuredItem[])input;
            LayoutDirectionHolder scope = (MeasureContext)state;
            int[] positions = (int[])cache;
            ItemPlacer placer = (ItemPlacer)argument;
            int count = items.length;
            int position = 0;

            while (index < count) {
               MeasuredItem item = items[index];
               int next = position + 1;
               item.ensureMeasured();
               MeasureParams layoutDirection = scope.getLayoutDirection();
               // Worked example: size 100 and width 40 give half 30. For Ltr, direction stays -1
               // and x is round(0 * 30) = 0; otherwise direction becomes 1 and x is round(2 * 30)
               // = 60, which is size minus width.
               float half = (size - item.width) / 2.0F;
               // Centered horizontally, mirrored for right-to-left layouts
               float direction = -1.0F;
               if (layoutDirection != MeasureParams.Ltr) {
                  direction = -1.0F * -1.0F;
               }

               // positions advances in step with items, so it needs at least items.length entries.
               ItemPlacer.place(placer, item, Math.round((1.0F + direction) * half), positions[position]);
               index++;
               position = next;
            }

            return unit;
         }
         case 1: {
            DerivedStateObject derived = (DerivedStateObject)input;
            IntHolder level = (IntHolder)state;
            Waiter waiter = (Waiter)cache;
            // Reading the derived state from inside its own calculation is rejected; any other
            // OfferCallback read is stored in the waiter with depth level.value minus size.
            if (argument != derived) {
               if (argument instanceof OfferCallback) {
                  int depth = level.value - size;
                  int found = waiter.indexOf(argument);
                  // An absent key (negative index) is compared against Integer.MAX_VALUE, so the
                  // new depth wins; an existing entry keeps the smaller value. For example, level
                  // 5 and size 2 give depth 3, and a stored 1 stays 1.
                  waiter.put(Math.min(depth, found >= 0 ? waiter.values[found] : Integer.MAX_VALUE), argument);
               }
            } else {
               ModeSwitcher.failIllegalState("A derived state calculation cannot read itself");
               unit = null;
            }

            return unit;
         }
         default: {
            MeasuredItem[] items = (MeasuredItem[])input;
            VerticalAlignmentHolder holder = (VerticalAlignmentHolder)state;
            int[] positions = (int[])cache;
            ItemPlacer placer = (ItemPlacer)argument;
            int count = items.length;
            int position = 0;

            while (index < count) {
               MeasuredItem item = items[index];
               item.ensureMeasured();
               VerticalBias bias = holder.alignment;
               float half = (size - item.height) / 2.0F;
               // Bias -1 puts the item at offset 0, bias 0 centres it and bias 1 aligns it to the
               // far edge. With size 100, height 40 and bias 0, the offset is round(1 * 30) = 30.
               int offset = Math.round((bias.bias + 1.0F) * half);
               ItemPlacer.place(placer, item, positions[position], offset);
               index++;
               position++;
            }

            return unit;
         }
      }
   }
}
