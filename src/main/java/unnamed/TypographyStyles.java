/*
 * Defines fifteen shared text styles named for the display, headline, title, body and label
 * scales, each in large, medium and small. The static initializer creates each of them once with
 * the same sk6.a call shape: the shared au6.a value first, then five jt6 fields, null and the
 * constant 16645977. Only the jt6 fields differ from one call to the next.
 */
package unnamed;

public abstract class TypographyStyles {
    public static final sk6 displayLarge;
    public static final sk6 displayMedium;
    public static final sk6 displaySmall;
    public static final sk6 headlineLarge;
    public static final sk6 headlineMedium;
    public static final sk6 headlineSmall;
    public static final sk6 titleLarge;
    public static final sk6 titleMedium;
    public static final sk6 titleSmall;
    public static final sk6 bodyLarge;
    public static final sk6 bodyMedium;
    public static final sk6 bodySmall;
    public static final sk6 labelLarge;
    public static final sk6 labelMedium;
    public static final sk6 labelSmall;

    static {
        // Every sk6.a call in this block, kept or not, receives this same first argument.
        final sk6 color = au6.a;

        // Each call takes the next group of five jt6 fields by letter, passed as the group's
        // third, fifth, first, fourth and second. Here the group is a to e, passed as c, e, a, d,
        // b.
        displayLarge = sk6.a(
                color, jt6.c,
                jt6.e, jt6.a, jt6.d,
                jt6.b, null, 16645977
        );

        // Group f to j, passed in the same pattern as h, j, f, i, g.
        displayMedium = sk6.a(
                color, jt6.h,
                jt6.j, jt6.f, jt6.i,
                jt6.g, null, 16645977
        );

        displaySmall = sk6.a(
                color, jt6.m,
                jt6.o, jt6.k, jt6.n,
                jt6.l, null, 16645977
        );

        headlineLarge = sk6.a(
                color, jt6.r,
                jt6.t, jt6.p, jt6.s,
                jt6.q, null, 16645977
        );

        headlineMedium = sk6.a(
                color, jt6.w,
                jt6.y, jt6.u, jt6.x,
                jt6.v, null, 16645977
        );

        // The group moves from lowercase into uppercase: z, A, B, C, D, passed as B, D, z, C, A.
        headlineSmall = sk6.a(
                color, jt6.B,
                jt6.D, jt6.z, jt6.C,
                jt6.A, null, 16645977
        );

        titleLarge = sk6.a(
                color, jt6.G,
                jt6.I, jt6.E, jt6.H,
                jt6.F, null, 16645977
        );

        titleMedium = sk6.a(
                color, jt6.L,
                jt6.N, jt6.J, jt6.M,
                jt6.K, null, 16645977
        );

        titleSmall = sk6.a(
                color, jt6.Q,
                jt6.S, jt6.O, jt6.R,
                jt6.P, null, 16645977
        );

        bodyLarge = sk6.a(
                color, jt6.V,
                jt6.X, jt6.T, jt6.W,
                jt6.U, null, 16645977
        );

        // The groups continue past the alphabet with digit suffixes: Y, Z, a0, b0, c0, still
        // passed third, fifth, first, fourth, second.
        bodyMedium = sk6.a(
                color, jt6.a0,
                jt6.c0, jt6.Y, jt6.b0,
                jt6.Z, null, 16645977
        );

        bodySmall = sk6.a(
                color, jt6.f0,
                jt6.h0, jt6.d0, jt6.g0,
                jt6.e0, null, 16645977
        );

        labelLarge = sk6.a(
                color, jt6.k0,
                jt6.m0, jt6.i0, jt6.l0,
                jt6.j0, null, 16645977
        );

        labelMedium = sk6.a(
                color, jt6.p0,
                jt6.r0, jt6.n0, jt6.q0,
                jt6.o0, null, 16645977
        );

        // The last assigned style takes the group s0 to w0.
        labelSmall = sk6.a(
                color, jt6.u0,
                jt6.w0, jt6.s0, jt6.v0,
                jt6.t0, null, 16645977
        );

        // The remaining styles are built but not kept.
        sk6.a(
                color, jt6.z0,
                jt6.B0, jt6.x0, jt6.A0,
                jt6.y0, null, 16645977
        );

        // The same five-field pattern continues here with the group C0 to G0.
        sk6.a(
                color, jt6.E0,
                jt6.G0, jt6.C0, jt6.F0,
                jt6.D0, null, 16645977
        );

        sk6.a(
                color, jt6.J0,
                jt6.L0, jt6.H0, jt6.K0,
                jt6.I0, null, 16645977
        );

        sk6.a(
                color, jt6.O0,
                jt6.Q0, jt6.M0, jt6.P0,
                jt6.N0, null, 16645977
        );

        sk6.a(
                color, jt6.T0,
                jt6.V0, jt6.R0, jt6.U0,
                jt6.S0, null, 16645977
        );

        sk6.a(
                color, jt6.Y0,
                jt6.a1, jt6.W0, jt6.Z0,
                jt6.X0, null, 16645977
        );

        sk6.a(
                color, jt6.d1,
                jt6.f1, jt6.b1, jt6.e1,
                jt6.c1, null, 16645977
        );

        sk6.a(
                color, jt6.i1,
                jt6.k1, jt6.g1, jt6.j1,
                jt6.h1, null, 16645977
        );

        sk6.a(
                color, jt6.n1,
                jt6.p1, jt6.l1, jt6.o1,
                jt6.m1, null, 16645977
        );

        sk6.a(
                color, jt6.s1,
                jt6.u1, jt6.q1, jt6.t1,
                jt6.r1, null, 16645977
        );

        sk6.a(
                color, jt6.x1,
                jt6.z1, jt6.v1, jt6.y1,
                jt6.w1, null, 16645977
        );

        sk6.a(
                color, jt6.C1,
                jt6.E1, jt6.A1, jt6.D1,
                jt6.B1, null, 16645977
        );

        sk6.a(
                color, jt6.H1,
                jt6.J1, jt6.F1, jt6.I1,
                jt6.G1, null, 16645977
        );

        sk6.a(
                color, jt6.M1,
                jt6.O1, jt6.K1, jt6.N1,
                jt6.L1, null, 16645977
        );

        // The final group, P1 to T1, keeps the same argument order.
        sk6.a(
                color, jt6.R1,
                jt6.T1, jt6.P1, jt6.S1,
                jt6.Q1, null, 16645977
        );
    }
}
