/*
 * Layout bookkeeping for one node. Four flags decide whether the node needs an update. markDirty
 * applies invalidations to the node and its parent and then repeats at each ancestor. updateRoot
 * caches in rootNode either this node or a root taken from an ancestor, and hasRoot refreshes that
 * cache before reading it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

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

   /**
    * needsMeasure and dirty are not checked here. Only these four flags make a node its own root
    * in updateRoot.
    */
   public final boolean needsUpdate() {
      return this.needsRelayout || this.needsWrap || this.needsParentRelayout || this.needsParentMeasure;
   }

   public final boolean hasRoot() {
      this.updateRoot();
      return this.rootNode != null;
   }

   /**
    * The call repeats at each parent, so every ancestor is marked dirty and applies its own flags.
    * It stops at the node that has no parent.
    */
   public final void markDirty() {
      this.dirty = true;
      LayoutNode node = this.node;
      LayoutNode parent = node.getParent();
      if (parent == null) {
         return;
      }

      // needsRelayout wins: when it is set, the parent's measure is invalidated and the
      // requestLayout branch is skipped.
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

   public final void updateRoot() {
      boolean needsUpdate = this.needsUpdate();
      LayoutNode root = this.node;
      if (!needsUpdate) {
         LayoutNode parent = root.getParent();
         if (parent == null) {
            return;
         }

         // A node that needs no update takes its parent's cached root when that root still needs
         // an update.
         root = parent.getLayoutState().rootNode;
         if (root == null || !root.getLayoutState().needsUpdate()) {
            LayoutNode previous = this.rootNode;
            // A cached root that is missing, or that still needs an update, is kept unchanged.
            if (previous == null || previous.getLayoutState().needsUpdate()) {
               return;
            }

            // The cached root no longer needs an update. So its parent's root is recomputed first
            // and then adopted, or null if there is no parent.
            LayoutNode previousParent = previous.getParent();
            if (previousParent != null) {
               LayoutState state = previousParent.getLayoutState();
               if (state != null) {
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
