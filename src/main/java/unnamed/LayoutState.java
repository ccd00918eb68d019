package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Per-node layout state. It starts dirty and stays so until a snapshot copies the root's values.
 */
public final class LayoutState {
   public final LayoutNode node;
   public LayoutNode rootNode;
   public final HashMap valuesByKey;
   public final int mode;
   public boolean needsParentMeasure;
   public boolean needsParentRelayout;
   public boolean needsRelayout;
   public boolean needsWrap;
   public boolean needsMeasure;
   public boolean dirty;

   public LayoutState(LayoutNode node, int mode) {
      this.mode = mode;
      this.node = node;
      this.dirty = true;
      this.valuesByKey = new HashMap<>();
   }

   // Walks up to the root, mapping the position into each parent and restarting from a parent's own value where it has one.
   public final void resolveValue(ValueKey key, int position, LayoutCoordinates2 coordinates) {
      float start = position;
      // The same float goes into both halves. The packed long holds x as raw float bits in the
      // high 32 and y in the low 32, so position 5 puts 5.0f bits in each half.
      long xBits = Float.floatToRawIntBits(start);
      long yBits = Float.floatToRawIntBits(start);
      long highBits = xBits << 32;
      long lowBits = yBits & 0xFFFFFFFFL;

      // The outer loop restarts from an ancestor's own stored value. The inner loop maps the
      // current packed value through each parent in turn.
      while(true) {
         long packed = highBits | lowBits;
         while(true) {
            switch(this.mode) {
            case 0: {
               ColorSource source = coordinates.colorSource;
               if (source != null) {
                  ColorState state = (ColorState) source;
                  float[] components = state.getComponents();
                  if (!state.opaque) {
                     packed = Checks.packComponents(components, packed);
                  }
               }

               packed = TransactionUtils.blendAlpha(packed, coordinates.alpha);
               break;
            }
            default: {
               LayerBlock block = coordinates.getLayerBlock();
               block.getClass();
               long offset = block.colorAndBlurEffect;
               long offsetX = Float.floatToRawIntBits((int) (offset >> 32));
               packed = Duration2.combine(Float.floatToRawIntBits((int) (offset & 0xFFFFFFFFL)) & 0xFFFFFFFFL | offsetX << 32, packed);
               break;
            }
            }

            coordinates = coordinates.parent;
            // The walk must meet the root before running out of parents. Otherwise getClass throws
            // NullPointerException.
            coordinates.getClass();
            // The walk stops on reaching the root, so the root's own transform is never applied.
            if (!coordinates.equals(this.node.getRoot())) {
               if (this.getValues(coordinates).containsKey(key)) {
                  float value = this.getValue(coordinates, key);
                  long valueX = Float.floatToRawIntBits(value);
                  long valueY = Float.floatToRawIntBits(value);
                  highBits = valueX << 32;
                  lowBits = valueY & 0xFFFFFFFFL;
                  break;
               }

               continue;
            }

            // A FloatValueKey reads the low (y) half, other keys read the high (x) half. The
            // result is rounded to the nearest int, so 2.5f becomes 3.
            int rounded = Math.round(key instanceof FloatValueKey ? Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL))
                  : Float.intBitsToFloat((int) (packed >> 32)));
            HashMap values = this.valuesByKey;
            if (values.containsKey(key)) {
               int existing = ((Number) Collections2.getValue(key, values)).intValue();
               FloatValueKey scopeKey = Scopes.ioScope;
               // An existing value is combined with the new one through the key's merge, not
               // overwritten.
               rounded = ((Number) key.merge.merge(existing, rounded)).intValue();
            }

            values.put(key, rounded);
            return;
         }
      }
   }

   public final Map getValues(LayoutCoordinates2 coordinates) {
      switch(this.mode) {
      case 0:
         return coordinates.getValueStore().getMap();
      default:
         LayerBlock block = coordinates.getLayerBlock();
         block.getClass();
         return block.getValueStore().getMap();
      }
   }

   public final int getValue(LayoutCoordinates2 coordinates, ValueKey key) {
      switch(this.mode) {
      case 0:
         return coordinates.getKeyValue(key);
      default:
         LayerBlock block = coordinates.getLayerBlock();
         block.getClass();
         return block.getKeyValue(key);
      }
   }

   public final boolean needsUpdate() {
      // needsMeasure and dirty do not count toward this check.
      return this.needsRelayout || this.needsWrap || this.needsParentRelayout || this.needsParentMeasure;
   }

   public final boolean hasRoot() {
      this.updateRoot();
      return this.rootNode != null;
   }

   /**
    * Marks this node and, recursively, every ancestor dirty, asking each parent to re-measure or
    * re-layout according to the flags of the child below it.
    */
   public final void markDirty() {
      this.dirty = true;
      LayoutNode node = this.node;
      LayoutNode parent = node.getParent();
      if (parent == null) {
         return;
      }

      // needsRelayout takes priority. requestLayout is used only when it is false.
      if (this.needsRelayout) {
         parent.invalidateMeasure();
      } else if (this.needsWrap || this.needsMeasure) {
         parent.requestLayout();
      }

      if (this.needsParentRelayout) {
         node.invalidateMeasure();
      }

      if (this.needsParentMeasure) {
         node.requestLayout();
      }

      parent.getLayoutState().markDirty();
   }

   public final void snapshot() {
      HashMap values = this.valuesByKey;
      // Cleared before copying the root's values so keys from an earlier snapshot do not survive.
      values.clear();
      OnLayoutCompletedListener2 listener = new OnLayoutCompletedListener2(0, this);
      LayoutNode node = this.node;
      // Each call registers another listener.
      node.addOnLayoutListener(listener);
      values.putAll(this.getValues(node.getRoot()));
      this.dirty = false;
   }

   /**
    * Picks rootNode. It is this node when it needs an update, else the parent's root if that needs
    * one. A previous root that is null or still needs an update is kept. Otherwise the value comes
    * from the previous root's parent.
    */
   public final void updateRoot() {
      boolean needsUpdate = this.needsUpdate();
      LayoutNode root = this.node;
      if (!needsUpdate) {
         LayoutNode parent = root.getParent();
         if (parent == null) {
            return;
         }

         root = parent.getLayoutState().rootNode;
         if (root == null || !root.getLayoutState().needsUpdate()) {
            LayoutNode previous = this.rootNode;
            if (previous == null || previous.getLayoutState().needsUpdate()) {
               return;
            }

            LayoutNode previousParent = previous.getParent();
            if (previousParent != null) {
               LayoutState state = previousParent.getLayoutState();
               if (state != null) {
                  // The previous root's parent is refreshed first so that reading its rootNode
                  // below gets the current value.
                  state.updateRoot();
               }
            }

            LayoutNode currentParent = previous.getParent();
            if (currentParent != null) {
               LayoutState state = currentParent.getLayoutState();
               if (state != null) {
                  root = state.rootNode;
               } else {
                  root = null;
               }
            } else {
               root = null;
            }
         }
      }

      this.rootNode = root;
   }
}
