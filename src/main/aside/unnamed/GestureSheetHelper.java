    /**
     * Coalesces sheet state changes into one animation-frame callback, for either a side sheet or
     * a bottom sheet; mode selects which behavior and callback are used. postState stores the
     * latest requested state and posts the callback on the sheet's view only while scheduled is
     * false. Calls made while a post is pending therefore only overwrite the stored state.
     */
    public GestureSheetHelper(SideSheetBehavior sideSheetBehavior) {
        this.mode = 2;
        this.target = sideSheetBehavior;
        this.callback = new TaskRunnable3(10, this);
    }
    /**
     * Mode 0 selects the bottom-sheet branch of postState; every other mode, including the side
     * sheet's 2, takes the default branch.
     */
    public GestureSheetHelper(BottomSheetBehavior bottomSheetBehavior) {
        this.mode = 0;
        this.target = bottomSheetBehavior;
        this.callback = new TaskRunnable(4, this);
    }
    public void postState(int state) {
        switch (this.mode) {
            case 0:
                BottomSheetBehavior behavior = (BottomSheetBehavior) this.target;
                Reference reference = behavior.Y;
                // While the view reference is missing or cleared, nothing is stored or posted.
                if (reference != null && reference.get() != null) {
                    this.pendingState = state;
                    if (!scheduled) {
                        ((View) behavior.Y.get()).postOnAnimation((TaskRunnable) this.callback);
                        scheduled = true;
                        return;
                    }
                    return;
                }
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                Reference reference2 = sideSheetBehavior.p;
                if (reference2 != null && reference2.get() != null) {
                    this.pendingState = state;
                    if (!scheduled) {
                        ((View) sideSheetBehavior.p.get()).postOnAnimation((TaskRunnable3) this.callback);
                        scheduled = true;
                        return;
                    }
                    return;
                }
                return;
        }
    }
