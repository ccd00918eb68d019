/*
 * Card state holding a style, an expanded flag, an elevation set to NaN and a dispatcher. Both
 * overridden hooks register the same ComputeSupplier over this object through FieldMath.observe.
 */
package unnamed;

public final class ChallengeProgressCardView extends ij1 implements TrackableEvent, ChangeObserver {
    /**
     * This field is not set by the constructor, so it stays null until assigned.
     */
    public CardAnimator animator;
    public final TaskDispatcher listener;
    public final CardStyle style;
    public final boolean expanded;
    public final float elevation;

    public ChallengeProgressCardView(CardStyle cardStyle, boolean expanded, TaskDispatcher taskDispatcher) {
        this.style = cardStyle;
        this.expanded = expanded;
        this.elevation = Float.NaN;
        this.listener = taskDispatcher;
    }

    @Override
    public final void g0() {
        FieldMath.observe(this, new ComputeSupplier(this, 0));
    }

    @Override
    public final void z() {
        FieldMath.observe(this, new ComputeSupplier(this, 0));
    }
}
