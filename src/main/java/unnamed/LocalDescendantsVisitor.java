/*
 * Implements a channel filter that searches node chains for pointer-input nodes carrying kind bit
 * 16. accepts walks one node and its bit-16 delegates depth-first and returns true at the first
 * node whose isHit is true. supports finds the nearest bit-16 ancestor of a layout node's wrapped
 * coordinates, then walks each chain entry from that ancestor's head onward the same way. On a
 * delivery hit it points the hit results' index at the last recorded hit. deliver passes its
 * arguments straight to the tree node's dispatch.
 */
package unnamed;

public final class LocalDescendantsVisitor implements ChannelFilter {
   
   @Override
   public final boolean accepts(ChainNode node) {
      FixedStack stack = null;
      // Depth-first walk over the node and its delegates of the pointer-input kind
      while (node != null) {
         if (node instanceof PointerInputNode) {
            if (((PointerInputNode) node).isHit()) return true;
         } else if ((node.kindFlags & 16) != 0 && node instanceof DelegatingChainNode) {
            // The first matching child replaces the current node, so the walk continues in place.
            // Each later matching sibling goes onto a lazily created 16-slot stack, after the
            // current node has been pushed once and cleared.
            int count = 0;
            for (ChainNode child = ((DelegatingChainNode) node).child; child != null; child = child.next) {
               if ((child.kindFlags & 16) != 0) {
                  ++count;
                  if (count == 1) {
                     node = child;
                  } else {
                     if (stack == null) {
                        stack = new FixedStack(new ChainNode[16]);
                     }
                     if (node != null) {
                        stack.push(node);
                        node = null;
                     }
                     stack.push(child);
                  }
               }
            }
            // Exactly one matching child means node already points at it, so the loop resumes
            // without popping. With zero or several matching children, the next node comes from
            // the stack.
            if (count == 1) continue;
         }
         node = NodeStacks.pop(stack);
      }
      return false;
   }
   
   @Override
   public final int getPriority() {
      return 16;
   }
   
   @Override
   public final void deliver(UiTreeNode node, long pointerId, HitResults hits, int flags, boolean attached) {
      node.dispatch(pointerId, hits, flags, attached);
   }
   
   @Override
   public final boolean supports(HitResults hitTestResult, UiTreeNode layoutNode) {
      LayoutCoordinates2 coordinates = (LayoutCoordinates2) layoutNode.coordinator.wrapped;
      coordinates.getClass();
      ChainNode local = coordinates.findNearestAncestor(NodeTraversal.shouldAutoInvalidate(16));
      if (local == null || !local.isAttached) return false;
      // An unattached head only produces a warning; the search still goes on.
      if (!local.head.isAttached) Logger2.warn("visitLocalDescendants called on an unattached node");
      ChainNode head = local.head;
      // The aggregate kind set covers the whole chain, so the search can stop early when no entry
      // carries bit 16.
      if ((head.aggregateKindSet & 16) == 0) return false;
      while (head != null) {
         if ((head.kindFlags & 16) != 0) {
            ChainNode node = head;
            FixedStack stack = null;
            while (node != null) {
               if (node instanceof PointerInputNode) {
                  if (((PointerInputNode) node).isHitDelivery()) {
                     // Points the result at the newest hit; with 4 hits collected, the index
                     // becomes 3.
                     hitTestResult.index = hitTestResult.hits.size - 1;
                     return true;
                  }
               } else if ((node.kindFlags & 16) != 0 && node instanceof DelegatingChainNode) {
                  int count = 0;
                  for (ChainNode child = ((DelegatingChainNode) node).child; child != null; child = child.next) {
                     if ((child.kindFlags & 16) != 0) {
                        ++count;
                        if (count == 1) {
                           node = child;
                        } else {
                           if (stack == null) {
                              stack = new FixedStack(new ChainNode[16]);
                           }
                           if (node != null) {
                              stack.push(node);
                              node = null;
                           }
                           stack.push(child);
                        }
                     }
                  }
                  // Same rule as in accepts: a single matching child is already in node, so there
                  // is no pop.
                  if (count == 1) continue;
               }
               node = NodeStacks.pop(stack);
            }
         }
         head = head.next;
      }
      return false;
   }
   
   @Override
   public final boolean isEnabled(UiTreeNode layoutNode) {
      return true;
   }
}
