            case 1: {
                final AppLifecycleOwner lifecycleOwner = (AppLifecycleOwner) target;
                final LifecycleRegistryImpl c = lifecycleOwner.registry;
                // ON_PAUSE goes out only when nothing is resumed. ON_STOP goes out only when
                // nothing is started and a pause was already sent, so it never comes first.
                if (lifecycleOwner.resumedCount == 0) {
                    lifecycleOwner.pauseSent = true;
                    c.handleEvent(LifecycleEvent.ON_PAUSE);
                }
                if (lifecycleOwner.startedCount == 0 && lifecycleOwner.pauseSent) {
                    c.handleEvent(LifecycleEvent.ON_STOP);
                    lifecycleOwner.stopSent = true;
                }
                return;
            }
            case 13: {
                final View a2 = ((DetachableView) target).view;
                final ViewParent parent = a2.getParent();
                // The view is removed only when its parent is a ViewGroup. A detached view is left
                // as is.
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(a2);
                }
                return;
            }
            case 14: {
                final TextInputLayout textInputLayout = (TextInputLayout) target;
                final int[][] a3 = TextInputLayout.a1;
                textInputLayout.B.requestLayout();
                return;
            }
import com.bradevan.receivers.StartupReceiver;
                final int screenId = RemindersIssuesActivity.SCREEN_ID;
                final int n = StartupReceiver.RECEIVER_ID;
            case 10: {
                final GestureSheetHelper gestureSheetHelper = (GestureSheetHelper) target;
                // scheduled is cleared first so postState can schedule again while the drag helper
                // keeps settling.
                gestureSheetHelper.scheduled = false;
                final SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) gestureSheetHelper.target;
                final DragHelper j = sideSheetBehavior.i;
                if (j != null && j.continueSettling()) {
                    gestureSheetHelper.postState(gestureSheetHelper.pendingState);
                } else if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.x(gestureSheetHelper.pendingState);
                }
                return;
            }
