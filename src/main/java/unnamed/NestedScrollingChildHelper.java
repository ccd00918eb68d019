/*
 * Routes nested-scroll events from one ViewGroup to an ancestor that agreed to take part. It keeps
 * one parent slot for type 0 (mNestedScrollingParentTouch) and one for type 1
 * (mNestedScrollingParentNonTouch). startNestedScroll walks up the parents until one accepts, then
 * stores it. The dispatch methods forward deltas and flings to the stored parent, and
 * stopNestedScroll notifies it and clears the slot, so calls for a type run start, then
 * dispatches, then stop. Parents implementing NestedScrollCallbacks get typed calls, as does a
 * NestedScrollingParent3 in dispatchNestedScroll; a plain ViewParent gets the untyped calls, and
 * only for type 0.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.view.NestedScrollingParent3;

import java.util.Objects;

public final class NestedScrollingChildHelper {
    /**
     * Start and dispatch methods return false while this is false; stopNestedScroll ignores it.
     */
    public boolean mIsNestedScrollingEnabled;
    public ViewParent mNestedScrollingParentTouch;
    public ViewParent mNestedScrollingParentNonTouch;
    /**
     * Scratch consumed array, created on first need and reused whenever a caller passes none.
     */
    public int[] mTempNestedScrollConsumed;
    public final ViewGroup mView;

    public NestedScrollingChildHelper(ViewGroup viewGroup) {
        this.mView = viewGroup;
    }

    /**
     * Types other than 0 and 1 have no slot, so they report no parent and every dispatch for them
     * returns false.
     */
    public final ViewParent getNestedScrollingParentForType(int i) {
        if (i == 0) {
            return this.mNestedScrollingParentTouch;
        }
        if (i == 1) {
            return this.mNestedScrollingParentNonTouch;
        }
        return null;
    }

    public final boolean dispatchNestedPreFling(float f, float f2) {
        ViewParent nestedScrollingParentForType;
        // Flings always go to the touch parent. A parent lacking onNestedPreFling raises
        // AbstractMethodError, which is caught and read as not consumed.
        if (this.mIsNestedScrollingEnabled && (nestedScrollingParentForType = getNestedScrollingParentForType(0)) != null) {
            try {
                return nestedScrollingParentForType.onNestedPreFling(this.mView, f, f2);
            } catch (AbstractMethodError e) {
                Objects.toString(nestedScrollingParentForType);
                return false;
            }
        }
        return false;
    }

    /**
     * i and i2 are the offered deltas and i3 is the type. iArr receives what the parent consumed,
     * and iArr2, if given, receives how far the view moved in the window during the call. Returns
     * true only if the parent consumed something on either axis.
     */
    public final boolean dispatchNestedPreScroll(int i, int i2, int i3, int[] iArr, int[] iArr2) {
        if (this.mIsNestedScrollingEnabled) {
            ViewParent nestedScrollingParentForType = getNestedScrollingParentForType(i3);
            if (nestedScrollingParentForType == null) {
                return false;
            }
            if (i == 0 && i2 == 0) {
                if (iArr2 != null) {
                    iArr2[0] = 0;
                    iArr2[1] = 0;
                }
                return false;
            }
            ViewGroup viewGroup = this.mView;
            int i4 = 0;
            int i5 = 0;
            if (iArr2 != null) {
                // The location before the parent acts is subtracted afterwards, so a view at y 300
                // that ends at y 280 reports -20.
                viewGroup.getLocationInWindow(iArr2);
                i4 = iArr2[0];
                i5 = iArr2[1];
            }
            if (iArr == null) {
                iArr = this.mTempNestedScrollConsumed;
                if (iArr == null) {
                    iArr = new int[2];
                    this.mTempNestedScrollConsumed = iArr;
                }
            }
            iArr[0] = 0;
            iArr[1] = 0;
            // A plain ViewParent with type 1 is not called, which leaves consumed at zero and the
            // result false.
            if (nestedScrollingParentForType instanceof NestedScrollCallbacks) {
                ((NestedScrollCallbacks) nestedScrollingParentForType).onNestedPreScroll(viewGroup, i, i2, iArr, i3);
            } else if (i3 == 0) {
                try {
                    nestedScrollingParentForType.onNestedPreScroll(viewGroup, i, i2, iArr);
                } catch (AbstractMethodError e) {
                    Objects.toString(nestedScrollingParentForType);
                }
            }
            if (iArr2 != null) {
                viewGroup.getLocationInWindow(iArr2);
                iArr2[0] = iArr2[0] - i4;
                iArr2[1] = iArr2[1] - i5;
            }
            return (iArr[0] == 0 && iArr[1] == 0) ? false : true;
        }
        return false;
    }

    /**
     * i and i2 are the distances already consumed and i3 and i4 the unconsumed ones; i5 is the
     * type, iArr the window offset and iArr2 the consumed output. Returns true whenever a parent
     * exists and any of the four values is non-zero, whatever the parent does.
     */
    public final boolean dispatchNestedScroll(int i, int i2, int i3, int i4, int[] iArr, int i5, int[] iArr2) {
        if (this.mIsNestedScrollingEnabled) {
            ViewParent nestedScrollingParentForType = getNestedScrollingParentForType(i5);
            if (nestedScrollingParentForType == null) {
                return false;
            }
            if (i == 0 && i2 == 0 && i3 == 0 && i4 == 0) {
                if (iArr != null) {
                    iArr[0] = 0;
                    iArr[1] = 0;
                }
                return false;
            }
            ViewGroup viewGroup = this.mView;
            int i6 = 0;
            int i7 = 0;
            if (iArr != null) {
                viewGroup.getLocationInWindow(iArr);
                i6 = iArr[0];
                i7 = iArr[1];
            }
            if (iArr2 == null) {
                iArr2 = this.mTempNestedScrollConsumed;
                if (iArr2 == null) {
                    iArr2 = new int[2];
                    this.mTempNestedScrollConsumed = iArr2;
                }
                // Only the scratch array is zeroed; a caller's array keeps its contents, and the
                // parent's share is added to them.
                iArr2[0] = 0;
                iArr2[1] = 0;
            }
            if (nestedScrollingParentForType instanceof NestedScrollingParent3) {
                ((NestedScrollingParent3) nestedScrollingParentForType).onNestedScroll(viewGroup, i, i2, i3, i4, i5, iArr2);
            } else {
                // Parents without NestedScrollingParent3 cannot report consumption, so all the
                // unconsumed distance is counted as consumed: i3 of 5 and i4 of -3 add 5 and -3.
                int i8 = i3;
                int i9 = i4;
                iArr2[0] = iArr2[0] + i3;
                iArr2[1] = iArr2[1] + i4;
                if (nestedScrollingParentForType instanceof NestedScrollCallbacks) {
                    ((NestedScrollCallbacks) nestedScrollingParentForType).onNestedScroll(viewGroup, i, i2, i3, i4, i5);
                } else if (i5 == 0) {
                    try {
                        nestedScrollingParentForType.onNestedScroll(viewGroup, i, i2, i8, i9);
                    } catch (AbstractMethodError e) {
                        Objects.toString(nestedScrollingParentForType);
                    }
                }
            }
            if (iArr != null) {
                viewGroup.getLocationInWindow(iArr);
                iArr[0] = iArr[0] - i6;
                iArr[1] = iArr[1] - i7;
            }
            return true;
        }
        return false;
    }

    public final boolean hasNestedScrollingParent(int i) {
        return getNestedScrollingParentForType(i) != null;
    }

    public final boolean startNestedScroll(int i, int i2) {
        // An existing parent for this type is kept and reported as success without walking the
        // tree again.
        if (!hasNestedScrollingParent(i2)) {
            if (this.mIsNestedScrollingEnabled) {
                View view = this.mView;
                View view2 = view;
                // view2 tracks the direct child of the current parent on the path up from this
                // view, and it advances only through parents that are Views.
                for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
                    boolean z = false;
                    if (parent instanceof NestedScrollCallbacks) {
                        z = ((NestedScrollCallbacks) parent).onStartNestedScroll(view2, view, i, i2);
                    } else if (i2 == 0) {
                        try {
                            z = parent.onStartNestedScroll(view2, view, i);
                        } catch (AbstractMethodError e) {
                            Objects.toString(parent);
                        }
                    }
                    // The first accepting ancestor is stored for the type and then told of the
                    // acceptance; an AbstractMethodError at that point still returns true because
                    // the parent is already stored.
                    if (z) {
                        if (i2 == 0) {
                            this.mNestedScrollingParentTouch = parent;
                        } else if (i2 == 1) {
                            this.mNestedScrollingParentNonTouch = parent;
                        }
                        if (parent instanceof NestedScrollCallbacks) {
                            ((NestedScrollCallbacks) parent).onNestedScrollAccepted(view2, view, i, i2);
                            return true;
                        } else if (i2 == 0) {
                            try {
                                parent.onNestedScrollAccepted(view2, view, i);
                                return true;
                            } catch (AbstractMethodError e2) {
                                Objects.toString(parent);
                                return true;
                            }
                        } else {
                            return true;
                        }
                    }
                    if (parent instanceof View) {
                        view2 = (View) parent;
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final void stopNestedScroll(int i) {
        ViewParent nestedScrollingParentForType = getNestedScrollingParentForType(i);
        // After notifying, the slot is cleared, so the next start walks the parents again.
        if (nestedScrollingParentForType != null) {
            if (nestedScrollingParentForType instanceof NestedScrollCallbacks) {
                ((NestedScrollCallbacks) nestedScrollingParentForType).onStopNestedScroll(this.mView, i);
            } else if (i == 0) {
                try {
                    nestedScrollingParentForType.onStopNestedScroll(this.mView);
                } catch (AbstractMethodError e) {
                    Objects.toString(nestedScrollingParentForType);
                }
            }
            if (i == 0) {
                this.mNestedScrollingParentTouch = null;
            } else if (i == 1) {
                this.mNestedScrollingParentNonTouch = null;
            }
        }
    }
}
