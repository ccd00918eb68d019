/*
 * Measure policy that runs a compose function inside a subcompose scope. Each measure call copies
 * the layout direction, density and font scale from the measure scope and resets the matching
 * index. It then calls compose with the constraints and wraps the result, together with the index
 * it reached, in a MeasureResultProxy.
 */
package unnamed;

import java.util.List;

public final class SubcomposeMeasurePolicy extends BaseMeasurePolicy {
    public final SubcomposeState state;
    public final ObjectPairFunction compose;

    public SubcomposeMeasurePolicy(SubcomposeState state, ObjectPairFunction compose) {
        this.state = state;
        this.compose = compose;
    }

    @Override
    public final RequestState2 measure(LayoutMeasureScope scope, List measurables, long constraints) {
        SubcomposeState state = this.state;
        SubcomposeScope subcomposeScope = state.scope;
        subcomposeScope.layoutDirection = scope.getLayoutDirection();
        subcomposeScope.density = scope.getDensity();
        subcomposeScope.fontScale = scope.getFontScale();
        boolean lookingAhead = scope.isLookingAhead();
        ObjectPairFunction compose = this.compose;

        // Outside the lookahead pass, a node with a lookahead root measures in the post-lookahead scope.
        if (!lookingAhead && state.root.lookaheadRoot != null) {
            // Reset before compose so the index read afterward reflects only this pass.
            state.postLookaheadIndex = 0;
            RequestState2 result = (RequestState2)compose.combine(state.postLookaheadScope, new Constraints2(constraints));
            int index = state.postLookaheadIndex;
            return new MeasureResultProxy(result, state, index, result, 0);
        }

        // The lookahead pass, or a node without a lookahead root, uses the main scope and
        // currentIndex; the proxy then gets 1 instead of 0.
        state.currentIndex = 0;
        RequestState2 result = (RequestState2)compose.combine(subcomposeScope, new Constraints2(constraints));
        int index = state.currentIndex;
        return new MeasureResultProxy(result, state, index, result, 1);
    }
}
