/*
 * Reduces one pointer event to a small integer action state, computed at construction and kept in
 * actionState. When the holder carries an Android MotionEvent, the state comes from the event's
 * masked action and, on API 29 and up, its gesture classification. Otherwise it comes from the
 * pointer changes in the list. getEvent unwraps the MotionEvent through the holder and its
 * MotionEventWrapper, and returns null when there is no holder.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

public final class TouchEventClassifier {
    public final int classification;
    public final EventHolder eventHolder;
    public final List items;
    public int actionState;

    public TouchEventClassifier(List pointerTrackers, EventHolder eventHolder) {
        this.items = pointerTrackers;
        this.eventHolder = eventHolder;
        int i = 0;
        // getClassification exists only from API level 29, so an older device or a missing event
        // records 0.
        this.classification = Build.VERSION.SDK_INT >= 29 && getEvent() != null ? getEvent().getClassification() : 0;
        if (getEvent() != null) {
            getEvent().getButtonState();
        }
        if (getEvent() != null) {
            getEvent().getMetaState();
        }
        MotionEvent event = getEvent();
        if (event != null) {
            // Classification 3 is a two-finger swipe and 5 is a pinch; press, release and move
            // actions each get a separate code per kind, with the swipe checked first, so a plain
            // ACTION_DOWN gives 1.
            boolean isTwoFingerSwipe = Build.VERSION.SDK_INT >= 29 && event.getClassification() == 3;
            boolean isPinch = Build.VERSION.SDK_INT >= 29 && event.getClassification() == 5;
            int actionMasked = event.getActionMasked();
            switch (actionMasked) {
                case 0:
                    if (isTwoFingerSwipe) {
                        i = 10;
                    } else if (isPinch) {
                        i = 7;
                    } else {
                        i = 1;
                    }
                    break;
                case 1:
                    if (isTwoFingerSwipe) {
                        i = 12;
                    } else if (isPinch) {
                        i = 9;
                    } else {
                        i = 2;
                    }
                    break;
                case 2:
                // Codes 2 and 7 are ACTION_MOVE and ACTION_HOVER_MOVE, which share the move codes.
                case 7:
                    if (isTwoFingerSwipe) {
                        i = 11;
                    } else if (isPinch) {
                        i = 8;
                    } else {
                        i = 3;
                    }
                    break;
                // When a second finger goes down or up (actions 5 and 6), a pinch gives 8, the
                // same code as a move, not 7 or 9.
                case 5:
                    if (isTwoFingerSwipe) {
                        i = 10;
                    } else if (isPinch) {
                        i = 8;
                    } else {
                        i = 1;
                    }
                    break;
                case 6:
                    if (isTwoFingerSwipe) {
                        i = 12;
                    } else if (isPinch) {
                        i = 8;
                    } else {
                        i = 2;
                    }
                    break;
                // Scroll, hover enter and hover exit (8, 9, 10) map to 6, 4 and 5 whatever the
                // classification; any other action gives 0.
                case 8:
                    i = 6;
                    break;
                case 9:
                    i = 4;
                    break;
                case 10:
                    i = 5;
                    break;
                default:
                    i = 0;
                    break;
            }
        } else {
            // Without a motion event, derive the state from the pointer changes.
            int size = pointerTrackers.size();
            // The state stays 3 when no pointer changed up or down, and the first such change in
            // list order decides it, so a list whose first matching change is up gives 2 even if a
            // later one is down.
            i = 3;
            for (int index = 0; index < size; index++) {
                PointerInputChange pointerTracker = (PointerInputChange) pointerTrackers.get(index);
                if (PointerChanges.isChangedToUp(pointerTracker)) {
                    i = 2;
                    break;
                }
                if (PointerChanges.isChangedToDown(pointerTracker)) {
                    i = 1;
                    break;
                }
            }
        }
        this.actionState = i;
    }

    public final MotionEvent getEvent() {
        EventHolder eventHolder = this.eventHolder;
        if (eventHolder != null) {
            return (MotionEvent) ((MotionEventWrapper) eventHolder.event).motionEvent;
        }
        return null;
    }
}
