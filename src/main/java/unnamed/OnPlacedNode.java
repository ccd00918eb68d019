/*
 * Node that, when asked to modify a child, builds a ParentRectProvider and runs a
 * PointerAwaitCoroutine with it. calculatePositionInRoot shifts a rectangle from boundsProvider by
 * the child's offset within its parent. That happens only after onEvent has marked the node
 * attached and the node's K flag is set; otherwise the result is null.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class OnPlacedNode extends vz3 implements NodeModifier, TimedEventListener {
   public boolean attached;
   public SnapAnimator dispatcher;

   @Override
   public final Object modifyNode(r74 childCoordinates, DelegatingLambda boundsProvider, TypedElement continuation) {
      ParentRectProvider parentRect = new ParentRectProvider(this, childCoordinates, boundsProvider, 1);
      Object result = CursorUtil.runInScope(new PointerAwaitCoroutine(this, childCoordinates, boundsProvider, parentRect, null), continuation);
      // The suspended marker is passed up unchanged so the caller suspends; any finished result is
      // replaced by the unit value.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return UnitValue.INSTANCE;
      }
   }

   @Override
   public final void onEvent(ve3 coordinates) {
      this.attached = true;
   }

   @Override
   public final boolean d0() {
      return false;
   }

   public static final FloatRect calculatePositionInRoot(OnPlacedNode node, r74 child, DelegatingLambda boundsProvider) {
      if (node.K && node.attached) {
         r74 parent = qf4.D(node);
         // A child whose B0() has K unset counts as absent, so the method falls through to null.
         if (!child.B0().K) {
            child = null;
         }

         if (child != null) {
            FloatRect rect = (FloatRect)boundsProvider.invoke();
            // A null rectangle from boundsProvider also yields null rather than a shifted
            // rectangle.
            if (rect != null) {
               // Only the left and top of the rectangle that parent.A returns for the child are
               // used as the offset.
               FloatRect childBounds = parent.A(child, false);
               float left = childBounds.left;
               float top = childBounds.top;
               long leftBits = Float.floatToRawIntBits(left);
               // offset packed as two float bit patterns: left in the high word, top in the low word
               return rect.translate(Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32);
            }
         }
      }

      return null;
   }
}
