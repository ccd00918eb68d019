/*
 * Maps a TransitionSegment to an animation spec for a shared-bounds transition. Index 0 chooses
 * among color specs and any other index chooses among offset specs. Both branches check whether
 * the segment runs from PreEnter to Visible or from Visible to PostExit.
 */
package unnamed;

public final class TransitionStateMapper extends CompositionLocalBase implements Transformer4 {
    public final int index;
    public final SharedBoundsNode owner;

    public TransitionStateMapper(SharedBoundsNode owner, int index) {
        super(1);
        this.index = index;
        this.owner = owner;
    }

    @Override // unnamed.Transformer4
    public final Object transform(Object obj) {
        TransitionSpec spec;
        Object chosenSpec = null;
        switch (this.index) {
            case 0: {
                TransitionSpec colorSpec = AnimationSpecs.colorSpec;
                TransitionSegment stateObserver = (TransitionSegment) obj;
                // Tracing the branches: entering leaves chosenSpec null, exiting also leaves it
                // null, and any other segment sets it to colorSpec. The null check below then
                // returns colorSpec, so every path gives colorSpec.
                if (!stateObserver.isTransitioningTo(VisibilityPhase.PreEnter, VisibilityPhase.Visible)) {
                    if (stateObserver.isTransitioningTo(VisibilityPhase.Visible, VisibilityPhase.PostExit)) {
                        TransitionTarget target = this.owner.layoutState.target;
                    } else {
                        chosenSpec = colorSpec;
                    }
                }
                if (chosenSpec == null) {
                    return colorSpec;
                }
                return chosenSpec;
            }
            default: {
                TransitionSpec offsetAnimationSpec = AnimationSpecs.offsetSpec;
                TransitionSegment stateObserver = (TransitionSegment) obj;
                // All three outcomes assign offsetSpec, so the result is the same for every
                // segment.
                if (stateObserver.isTransitioningTo(VisibilityPhase.PreEnter, VisibilityPhase.Visible)) {
                    spec = offsetAnimationSpec;
                } else if (stateObserver.isTransitioningTo(VisibilityPhase.Visible, VisibilityPhase.PostExit)) {
                    TransitionTarget target = this.owner.layoutState.target;
                    spec = offsetAnimationSpec;
                } else {
                    spec = offsetAnimationSpec;
                }
                return spec;
            }
        }
    }
}
