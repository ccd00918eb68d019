/*
 * Measures a child inside padding whose size on each side is M's value minus L's value. It then
 * sizes itself to the child plus that padding within the constraints and places the child at the
 * left and top amounts.
 */
package unnamed;

public final class OffsetModifier extends i63 implements nf3 {
    public sb7 insets;

    @Override
    public final zv3 J(ur3 scope, uv3 measurable, long constraints) {
        final int leftInset = this.M.c(scope, scope.getLayoutDirection()) - this.L.c(scope, scope.getLayoutDirection());
        final int topInset = this.M.a(scope) - this.L.a(scope);
        final int rightInset = this.M.b(scope, scope.getLayoutDirection()) - this.L.b(scope, scope.getLayoutDirection());
        final int bottomInset = this.M.d(scope) - this.L.d(scope);
        int horizontal = rightInset + leftInset;
        int vertical = bottomInset + topInset;
        // For example, left 10 and right 6 give horizontal 16, which is passed negated to zz0.h
        // before measuring and added back to the child's width before zz0.f.
        tu4 placeable = measurable.c(zz0.h(-horizontal, -vertical, constraints));
        int width = zz0.f(placeable.q + horizontal, constraints);
        int height = zz0.e(placeable.y + vertical, constraints);
        m63 placement = new m63(placeable, leftInset, topInset, 0);
        return scope.S(width, height, EmptyMap.q, placement);
    }

    @Override
    public final sb7 o0(sb7 base) {
        sb7 own = this.insets;
        return new rw6(base, own);
    }

    @Override
    public final void p0() {
        super.p0();
        CommonUtils.dispatchAndFlush(this);
    }
}
