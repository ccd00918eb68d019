/*
 * Tracks window-inset animations that touch the inset types in mask 0x207. It keeps a count of
 * running animations on each owner entry and a map from each started animation to the edges it
 * moves. onPrepare increments every entry's count, and onStart records which of the four edges
 * differ between the bounds. onProgress gathers each animation's fraction per edge. onEnd removes
 * the animation and decrements the counts, notifying an entry when its count falls from positive
 * to zero.
 */
package unnamed;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends InsetsCallback {
  public final Owner owner;

  /**
   * Maps each started animation to a 4-bit edge mask: 1 left, 2 top, 4 right, 8 bottom.
   */
  public final HashMap running = new HashMap();

  public InsetsAnimationCallback(Owner owner) {
    super(0);
    this.owner = owner;
  }

  @Override
  public void onPrepare(AnimationHandle animation) {
    ArrayList entries = this.owner.entries;
    // Only animations touching the tracked inset types are counted
    if ((animation.impl.typeMask() & 0x207) != 0) {
      for (int i = entries.size() - 1; i >= 0; i--) {
        ((Entry) entries.get(i)).count++;
      }
    }
  }

  @Override
  public void onEnd(AnimationHandle animation) {
    ArrayList entries = this.owner.entries;
    if ((animation.impl.typeMask() & 0x207) != 0) {
      this.running.remove(animation);
      for (int i = entries.size() - 1; i >= 0; i--) {
        Entry entry = (Entry) entries.get(i);
        int count = entry.count;
        // Checked before the decrement, so onAnimationsEnded fires only when a count goes from
        // positive to zero, not when it was already zero or below.
        int wasActive = count > 0 ? 1 : 0;
        count--;
        entry.count = count;
        if (wasActive != 0 && count == 0) {
          entry.onAnimationsEnded();
        }
      }
    }
  }

  @Override
  public Bounds onStart(AnimationHandle animation, Bounds bounds) {
    if ((animation.impl.typeMask() & 0x207) != 0) {
      ScreenInsets upper = (ScreenInsets) bounds.upper;
      ScreenInsets lower = (ScreenInsets) bounds.lower;
      // For example, an animation that changes only top and bottom gives mask 2|8 = 10.
      int mask = upper.left != lower.left ? 1 : 0;
      if (upper.top != lower.top) {
        mask |= 2;
      }
      if (upper.right != lower.right) {
        mask |= 4;
      }
      if (upper.bottom != lower.bottom) {
        mask |= 8;
      }
      this.running.put(animation, Integer.valueOf(mask));
    }
    return bounds;
  }

  @Override
  public tc7 onProgress(tc7 windowInsets, List list) {
    ArrayList entries = this.owner.entries;
    // Edges with no running animation keep fraction 1. The list is walked from the end, so when
    // two animations move the same edge, the one nearer the start is applied last and wins.
    RectF fraction = new RectF(1.0F, 1.0F, 1.0F, 1.0F);
    int mask = 0;
    for (int size = list.size() - 1; size >= 0; size--) {
      AnimationHandle animation = (AnimationHandle) list.get(size);
      Integer num = (Integer) this.running.get(animation);
      if (num != null) {
        int edges = num.intValue();
        float progress = animation.impl.fraction();
        if ((edges & 1) != 0) {
          fraction.left = progress;
        }
        if ((edges & 2) != 0) {
          fraction.top = progress;
        }
        if ((edges & 4) != 0) {
          fraction.right = progress;
        }
        if ((edges & 8) != 0) {
          fraction.bottom =  progress;
        }
        mask |= edges;
      }

    }

    ScreenInsets insets = windowInsets.a.h(519);
    ScreenInsets insets2 = windowInsets.a.h(64);
    ScreenInsets.min(insets, insets2);
    for (int i = entries.size() - 1; i >= 0; i--) {
      Entry entry = (Entry) entries.get(i);
      ScreenInsets entryBounds = entry.bounds;
      ArrayList items = entry.items;
      for (int size = items.size() - 1; size >= 0; size--) {
        ((Attachment) items.get(size)).getClass();
        if ((0 & mask) != 0) {
          throw null;
        }
      }
    }
    return windowInsets;
  }
}
