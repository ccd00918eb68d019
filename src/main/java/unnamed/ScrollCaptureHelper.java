/*
 * Picks the scroll container that serves an Android scroll capture request and hands one
 * ScrollCaptureTarget to the consumer. searchScrollTargets collects candidates from the node's
 * session into a fixed stack, sorts them with a two-key comparator and takes the last one. With no
 * candidate, the consumer is never called. The target's callback shares this helper, whose
 * isCancelled state starts false.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureTarget;

import java.util.Arrays;
import java.util.function.Consumer;

public final class ScrollCaptureHelper {
    public final MutableState isCancelled;

    public ScrollCaptureHelper() {
        isCancelled = ColorStateListUtils.mutableStateOf(Boolean.FALSE);
    }

    public final void searchScrollTargets(final Calculator contextProvider, final AutofillNodeSync autofillNode, final CoroutineContext contextElement, final Consumer consumer) {
        // Holds up to 16 candidates at the start; the collector adds each visited candidate
        // through the stack's add method.
        final FixedStack fixedStack = new FixedStack(new ScrollCandidate[16]);
        StateBaseParent.visitDescendants(autofillNode.createSession(), 0, new CandidateCollector(1, 8, FixedStack.class, fixedStack, "add", "add(Ljava/lang/Object;)Z"));
        final Transformer4[] list = {ValueMapper2.RECORD_VALUE_MAPPER, ValueMapper2.STRING_TO_OBJECT};
        final SelectorComparator comparator = new SelectorComparator(0, list);
        Arrays.sort(fixedStack.items, 0, fixedStack.size, comparator);
        final int z = fixedStack.size;
        // After sorting, the last element is the chosen candidate.
        final ScrollCandidate candidate = (ScrollCandidate) ((z == 0) ? null : fixedStack.items[z - 1]);
        if (candidate == null) {
            return;
        }
        final IntBounds c = candidate.viewportBounds;
        final TaskScope a = CursorUtil.createScope(contextElement);
        final ComposeScrollCaptureCallback scrollCaptureCallback = new ComposeScrollCaptureCallback(candidate.node, c, a, this, contextProvider);
        final LayoutCoordinates2 d = candidate.coordinates;
        // The candidate's layout bounds in root coordinates become the target's Android Rect.
        final FloatRect bounds = ConstantBase.findRootCoordinates(d).localBoundingBoxOf(d, true);
        final int left = c.left;
        // left in the high 32 bits, top in the low 32 bits
        final long pack = c.top & 0xffffffffL | (long) left << 32;
        final Rect w = SerialUtils.toAndroidRect(Objects2.toIntBounds(bounds));
        // Unpacking gives left and top back, so the point is the viewport's top-left corner.
        final Point point = new Point((int) (pack >> 32), (int) (pack & 0xffffffffL));
        final ScrollCaptureTarget scrollCaptureTarget = new ScrollCaptureTarget(contextProvider, w, point, scrollCaptureCallback);
        scrollCaptureTarget.setScrollBounds(SerialUtils.toAndroidRect(c));
        consumer.accept(scrollCaptureTarget);
    }
}
