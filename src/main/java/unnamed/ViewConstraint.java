/*
 * Holds one view's constraint settings in four state groups (visibility, motion, layout and
 * properties) plus a map of extra constraints. The constructor fills every group with its starting
 * values, applyTo copies the layout group onto a LayoutTarget, and clone builds a fresh instance
 * and copies values across group by group. Because clone starts from the constructor, any field it
 * does not copy keeps its constructor value in the copy.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public final class ViewConstraint {

    public final VisibilityState visibility;
    public final MotionState motion;
    public final LayoutParamsState layout;
    public final PropertyState propertySet;
    /**
     * Starts empty in each new instance; clone does not copy its entries, so a copy's map is
     * empty.
     */
    public HashMap constraints;
    /**
     * Starts at 0; clone carries it over unchanged.
     */
    public int id;

    public ViewConstraint() {
        VisibilityState visibilityState = new VisibilityState();
        visibilityState.a = 0;
        visibilityState.b = 0;
        visibilityState.c = 1.0F;
        // NaN never compares equal, even to itself, so code testing these fields must use
        // Float.isNaN rather than ==.
        visibilityState.d = Float.NaN;
        this.visibility = visibilityState;

        MotionState motionState = new MotionState();
        // Integer motion fields start at -1 except b at 0; the floats d, e and f start at NaN and
        // h starts null.
        motionState.a = -1;
        motionState.b = 0;
        motionState.c = -1;
        motionState.d = Float.NaN;
        motionState.e = Float.NaN;
        motionState.f = Float.NaN;
        motionState.g = -1;
        motionState.h = null;
        motionState.i = -1;
        this.motion = motionState;

        LayoutParamsState layoutState = new LayoutParamsState();
        // Most integer layout fields start at -1; w and x start at 0.5F, the margins F through L
        // at 0, and M through S at Integer.MIN_VALUE.
        layoutState.a = false;
        layoutState.d = -1;
        layoutState.e = -1;
        layoutState.f = -1.0F;
        layoutState.g = true;
        layoutState.h = -1;
        layoutState.i = -1;
        layoutState.j = -1;
        layoutState.k = -1;
        layoutState.l = -1;
        layoutState.m = -1;
        layoutState.n = -1;
        layoutState.o = -1;
        layoutState.p = -1;
        layoutState.q = -1;
        layoutState.r = -1;
        layoutState.s = -1;
        layoutState.t = -1;
        layoutState.u = -1;
        layoutState.v = -1;
        layoutState.w = 0.5F;
        layoutState.x = 0.5F;
        layoutState.y = null;
        layoutState.z = -1;
        layoutState.A = 0;
        layoutState.B = 0.0F;
        layoutState.C = -1;
        layoutState.D = -1;
        layoutState.E = -1;
        layoutState.F = 0;
        layoutState.G = 0;
        layoutState.H = 0;
        layoutState.I = 0;
        layoutState.J = 0;
        layoutState.K = 0;
        layoutState.L = 0;
        layoutState.M = Integer.MIN_VALUE;
        layoutState.N = Integer.MIN_VALUE;
        layoutState.O = Integer.MIN_VALUE;
        layoutState.P = Integer.MIN_VALUE;
        layoutState.Q = Integer.MIN_VALUE;
        layoutState.R = Integer.MIN_VALUE;
        layoutState.S = Integer.MIN_VALUE;
        layoutState.T = -1.0F;
        layoutState.U = -1.0F;
        layoutState.V = 0;
        layoutState.W = 0;
        layoutState.X = 0;
        layoutState.Y = 0;
        layoutState.Z = 0;
        layoutState.a0 = 0;
        layoutState.b0 = 0;
        layoutState.c0 = 0;
        layoutState.d0 = 1.0F;
        layoutState.e0 = 1.0F;
        layoutState.f0 = -1;
        layoutState.g0 = 0;
        layoutState.h0 = -1;
        layoutState.l0 = false;
        layoutState.m0 = false;
        layoutState.n0 = true;
        layoutState.o0 = 0;
        // Fields i0, j0 and k0 are not set here and keep Java's default of null.
        this.layout = layoutState;

        PropertyState propertyState = new PropertyState();
        // Property defaults: d and e start at 1.0F, f and g at NaN, h at -1, l false and the rest
        // at 0.0F.
        propertyState.a = 0.0F;
        propertyState.b = 0.0F;
        propertyState.c = 0.0F;
        propertyState.d = 1.0F;
        propertyState.e = 1.0F;
        propertyState.f = Float.NaN;
        propertyState.g = Float.NaN;
        propertyState.h = -1;
        propertyState.i = 0.0F;
        propertyState.j = 0.0F;
        propertyState.k = 0.0F;
        propertyState.l = false;
        propertyState.m = 0.0F;
        this.propertySet = propertyState;

        this.constraints = new HashMap();
    }

    // Writes the stored layout values onto the given layout params and revalidates them.
    public final void applyTo(LayoutTarget params) {
        // Only layout values are written; the visibility, motion and property groups are not used
        // here. Several layout fields map to differently lettered params fields, for example R to
        // A, Q to B, N to x and P to z, so a change must follow each pair as written. Layout
        // fields a, g, L, M, O, S, f0, g0, h0, n0, i0 and j0 are not written.
        LayoutParamsState layoutState = this.layout;
        params.e = layoutState.h;
        params.f = layoutState.i;
        params.g = layoutState.j;
        params.h = layoutState.k;
        params.i = layoutState.l;
        params.j = layoutState.m;
        params.k = layoutState.n;
        params.l = layoutState.o;
        params.m = layoutState.p;
        params.n = layoutState.q;
        params.o = layoutState.r;
        params.s = layoutState.s;
        params.t = layoutState.t;
        params.u = layoutState.u;
        params.v = layoutState.v;
        params.leftMargin = layoutState.F;
        params.rightMargin = layoutState.G;
        params.topMargin = layoutState.H;
        params.bottomMargin = layoutState.I;
        params.A = layoutState.R;
        params.B = layoutState.Q;
        params.x = layoutState.N;
        params.z = layoutState.P;
        params.E = layoutState.w;
        params.F = layoutState.x;
        params.p = layoutState.z;
        params.q = layoutState.A;
        params.r = layoutState.B;
        params.G = layoutState.y;
        params.T = layoutState.C;
        params.U = layoutState.D;
        params.I = layoutState.T;
        params.H = layoutState.U;
        params.K = layoutState.W;
        params.J = layoutState.V;
        params.W = layoutState.l0;
        params.X = layoutState.m0;
        params.L = layoutState.X;
        params.M = layoutState.Y;
        params.P = layoutState.Z;
        params.Q = layoutState.a0;
        params.N = layoutState.b0;
        params.O = layoutState.c0;
        params.R = layoutState.d0;
        params.S = layoutState.e0;
        params.V = layoutState.E;
        params.c = layoutState.f;
        params.a = layoutState.d;
        params.b = layoutState.e;
        // b and c become the width and height.
        params.width = layoutState.b;
        params.height = layoutState.c;
        String referenceTags = layoutState.k0;
        // A null k0 leaves whatever Y the params already held.
        if (referenceTags != null) {
            params.Y = referenceTags;
        }

        params.Z = layoutState.o0;
        // Start and end margins come from K and J, the same values written to params.K and
        // params.J above.
        params.setMarginStart(layoutState.K);
        params.setMarginEnd(layoutState.J);
        // Called last so it works on every value assigned above.
        params.a();
    }

    @Override
    public final Object clone() {
        // The fresh instance supplies defaults for anything not copied below: motion fields b, f,
        // g, h and i and the constraints map.
        final ViewConstraint copy = new ViewConstraint();
        LayoutParamsState layoutState = this.layout;
        boolean firstFlag = layoutState.a;
        LayoutParamsState copyLayout = copy.layout;
        copyLayout.a = firstFlag;
        copyLayout.b = layoutState.b;
        copyLayout.c = layoutState.c;
        copyLayout.d = layoutState.d;
        copyLayout.e = layoutState.e;
        copyLayout.f = layoutState.f;
        copyLayout.g = layoutState.g;
        copyLayout.h = layoutState.h;
        copyLayout.i = layoutState.i;
        copyLayout.j = layoutState.j;
        copyLayout.k = layoutState.k;
        copyLayout.l = layoutState.l;
        copyLayout.m = layoutState.m;
        copyLayout.n = layoutState.n;
        copyLayout.o = layoutState.o;
        copyLayout.p = layoutState.p;
        copyLayout.q = layoutState.q;
        copyLayout.r = layoutState.r;
        copyLayout.s = layoutState.s;
        copyLayout.t = layoutState.t;
        copyLayout.u = layoutState.u;
        copyLayout.v = layoutState.v;
        copyLayout.w = layoutState.w;
        copyLayout.x = layoutState.x;
        copyLayout.y = layoutState.y;
        copyLayout.z = layoutState.z;
        copyLayout.A = layoutState.A;
        copyLayout.B = layoutState.B;
        copyLayout.C = layoutState.C;
        copyLayout.D = layoutState.D;
        copyLayout.E = layoutState.E;
        copyLayout.F = layoutState.F;
        copyLayout.G = layoutState.G;
        copyLayout.H = layoutState.H;
        copyLayout.I = layoutState.I;
        copyLayout.J = layoutState.J;
        copyLayout.K = layoutState.K;
        copyLayout.L = layoutState.L;
        copyLayout.M = layoutState.M;
        copyLayout.N = layoutState.N;
        copyLayout.O = layoutState.O;
        copyLayout.P = layoutState.P;
        copyLayout.Q = layoutState.Q;
        copyLayout.R = layoutState.R;
        copyLayout.S = layoutState.S;
        copyLayout.T = layoutState.T;
        copyLayout.U = layoutState.U;
        copyLayout.V = layoutState.V;
        copyLayout.W = layoutState.W;
        copyLayout.X = layoutState.X;
        copyLayout.Y = layoutState.Y;
        copyLayout.Z = layoutState.Z;
        copyLayout.a0 = layoutState.a0;
        copyLayout.b0 = layoutState.b0;
        copyLayout.c0 = layoutState.c0;
        copyLayout.d0 = layoutState.d0;
        copyLayout.e0 = layoutState.e0;
        copyLayout.f0 = layoutState.f0;
        copyLayout.g0 = layoutState.g0;
        copyLayout.h0 = layoutState.h0;
        // k0 and y are references, so the copy shares the same objects as the original.
        copyLayout.k0 = layoutState.k0;
        // i0 gets its own array only when it is set and j0 is null; otherwise the copy's i0 is
        // null. Example: i0 {3, 5} with j0 null gives a separate {3, 5}, while any non-null j0
        // gives null and j0 is shared.
        int[] referencedIds = layoutState.i0;
        if (referencedIds != null && layoutState.j0 == null) {
            copyLayout.i0 = Arrays.copyOf(referencedIds, referencedIds.length);
        } else {
            copyLayout.i0 = null;
        }

        copyLayout.j0 = layoutState.j0;
        copyLayout.l0 = layoutState.l0;
        copyLayout.m0 = layoutState.m0;
        copyLayout.n0 = layoutState.n0;
        copyLayout.o0 = layoutState.o0;
        MotionState motionState = this.motion;
        int firstMotionValue = motionState.a;
        MotionState copyMotion = copy.motion;
        copyMotion.a = firstMotionValue;
        copyMotion.c = motionState.c;
        copyMotion.e = motionState.e;
        copyMotion.d = motionState.d;
        // All four visibility fields and all thirteen property fields are copied.
        VisibilityState visibilityState = this.visibility;
        int firstVisibilityValue = visibilityState.a;
        VisibilityState copyVisibility = copy.visibility;
        copyVisibility.a = firstVisibilityValue;
        copyVisibility.c = visibilityState.c;
        copyVisibility.d = visibilityState.d;
        copyVisibility.b = visibilityState.b;
        PropertyState propertyState = this.propertySet;
        float firstPropertyValue = propertyState.a;
        PropertyState copyProperty = copy.propertySet;
        copyProperty.a = firstPropertyValue;
        copyProperty.b = propertyState.b;
        copyProperty.c = propertyState.c;
        copyProperty.d = propertyState.d;
        copyProperty.e = propertyState.e;
        copyProperty.f = propertyState.f;
        copyProperty.g = propertyState.g;
        copyProperty.h = propertyState.h;
        copyProperty.i = propertyState.i;
        copyProperty.j = propertyState.j;
        copyProperty.k = propertyState.k;
        copyProperty.l = propertyState.l;
        copyProperty.m = propertyState.m;
        copy.id = this.id;
        return copy;
    }
}
