// Moved from src/main/java/unnamed/MultiRoleHandler.java (hubsB): the AppBarLayout insets branch
// read the bar's private fields (D, U, getTopInset); the kept branch requests a layout instead.
// The diff result is now dispatched in one call.
                // Layout is requested only when the stored insets really change, which avoids a
                // relayout on every dispatch.
                if (!Objects.equals(layout.D, layoutInsets)) {
                    layout.D = layoutInsets;
                    layout.setWillNotDraw(!(layout.U != null && layout.getTopInset() > 0));
                    layout.requestLayout();
                }
        DiffOutcome diff = AchievementClientBase.computeDiff(callback);
        diff.applyTo(adapter);
