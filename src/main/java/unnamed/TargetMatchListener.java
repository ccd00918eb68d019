/*
 * Sets matched when a result arrives whose object is the very same instance as the watched target.
 * The flag is never cleared.
 */
package unnamed;

public final class TargetMatchListener implements ResultCallback7 {

    public final MatchTarget target;
    public boolean matched;

    public TargetMatchListener(MatchTarget matchTarget) {
        target = matchTarget;
    }

    @Override
    public final void onResult(ResultSource transition, Object target) {
        if (target == (this.target)) {
            matched = true;
        }
    }
}
