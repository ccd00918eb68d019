/*
 * Builds and resolves a graph of DependencyNodes for a ConstraintWidget b. computeDimension ties
 * the run's h, i and bottom nodes and its DimensionDependency e to the widget's anchors Q[2], Q[3]
 * and Q[4] or to the parent T's run. It links them directly through ConstraintWidgetRun.b when
 * that is possible, or through deferred links made with c otherwise. resolve then derives values
 * for e, h and i from nodes that already hold values, e copies h's value into the widget, and m
 * and f clear node state between passes.
 */
package unnamed;

import java.util.ArrayList;

public final class VerticalRun extends ConstraintWidgetRun {
    /**
     * A third node linked alongside h and i; computeDimension ties it to h with offset a0 when b.E
     * is set, or to Q[4]'s target node.
     */
    public DependencyNode bottom;
    /**
     * Created in computeDimension when b.E is set and e has no j flag, then passed to c for links
     * that involve bottom.
     */
    public ChainRun chain;

    public VerticalRun(final ConstraintWidget widget) {
        super(widget);
    }

    /**
     * Clears g and, for h, i and bottom, calls c() and drops j, then drops e's j; unlike f, it
     * keeps the reference in c and makes no c() call on e.
     */
    public final void m() {
        this.g = false;
        final DependencyNode dependencyNode = this.h;
        dependencyNode.c();
        dependencyNode.j = false;
        final DependencyNode dependencyNode2 = this.i;
        dependencyNode2.c();
        dependencyNode2.j = false;
        final DependencyNode bottom = this.bottom;
        bottom.c();
        bottom.j = false;
        this.e.j = false;
    }

    @Override
    public final boolean k() {
        // True unless d is 3 while the widget's s is nonzero: d 3 with s 0 gives true, and d 3
        // with s 2 gives false.
        return this.d != 3 || this.b.s == 0;
    }

    @Override
    public final void f() {
        // Drops the c reference, calls c() on all four nodes and clears g, without setting the j
        // flags as m does.
        this.c = null;
        this.h.c();
        this.i.c();
        this.bottom.c();
        this.e.c();
        this.g = false;
    }

    @Override
    public final void e() {
        // The widget's Z field is written only once h has its j flag, so an unresolved h leaves Z
        // unchanged.
        if (this.h.j) {
            this.b.Z = this.h.g;
        }
    }

    @Override
    public final String toString() {
        return "VerticalRun " + this.b.h0;
    }

    @Override
    public final void resolve(final Dependency dependency) {
        // Unless Logger3.v maps j to 3, the run resolves its own nodes below; for 3 it falls
        // through to l with the widget's J and L anchors and 1.
        if (Logger3.v(this.j) != 3) {
            final DimensionDependency e = this.e;
            // A size is derived from a ratio or from the parent only when e.c is set, e lacks j
            // and d is 3; computeDimension sets e.c when nothing was added to e.l.
            if (e.c && !e.j && this.d == 3) {
                final ConstraintWidget b = this.b;
                final int s = b.s;
                if (s != 2) {
                    if (s == 3) {
                        final DependencyNode e2 = b.d.e;
                        if (e2.j) {
                            final int x = b.X;
                            int n;
                            if (x != -1) {
                                if (x == 0) {
                                    // With X 0 the other run's value is multiplied by W, and with
                                    // X 1 or -1 it is divided; 0.5 is added before truncation to
                                    // round. Value 100 with W 1.5 multiplied gives 150, and with W
                                    // 2 divided gives 50. Any other X passes 0.
                                    n = (int)(e2.g * b.W + 0.5f);
                                }
                                else if (x != 1) {
                                    n = 0;
                                }
                                else {
                                    n = (int)(e2.g / b.W + 0.5f);
                                }
                            }
                            else {
                                n = (int)(e2.g / b.W + 0.5f);
                            }
                            e.d(n);
                        }
                    }
                }
                else {
                    final ConstraintWidget t = b.T;
                    if (t != null) {
                        final DependencyNode e3 = t.e.e;
                        if (e3.j) {
                            final float z = b.z;
                            // With s 2, the parent run's e value is scaled by z and rounded the
                            // same way: 400 with z 0.25 gives 100.
                            e.d((int)(e3.g * z + 0.5f));
                        }
                    }
                }
            }
            final DependencyNode h = this.h;
            final boolean c = h.c;
            final ArrayList l = h.l;
            if (c) {
                final DependencyNode i = this.i;
                final boolean c2 = i.c;
                final ArrayList l2 = i.l;
                if (c2 && (!h.j || !i.j || !e.j)) {
                    if (!e.j && this.d == 3) {
                        final ConstraintWidget b2 = this.b;
                        // When r is 0 and y() is false, h and i take their first targets' values
                        // plus their own f offsets, and e takes the gap: targets 20 and 220 with f
                        // 8 and -8 give 28, 212 and 184, and resolve returns.
                        if (b2.r == 0 && !b2.y()) {
                            final DependencyNode dependencyNode = (DependencyNode) l.get(0);
                            final DependencyNode dependencyNode2 = (DependencyNode) l2.get(0);
                            final int n4 = dependencyNode.g + h.f;
                            final int n5 = dependencyNode2.g + i.f;
                            h.d(n4);
                            i.d(n5);
                            e.d(n5 - n4);
                            return;
                        }
                    }
                    // With a equal to 1, e takes the room between the targets capped by e.m: 300
                    // of room against m 200 gives 200, and room 150 gives 150.
                    if (!e.j && this.d == 3 && this.a == 1 && l.size() > 0 && l2.size() > 0) {
                        final DependencyNode dependencyNode3 = (DependencyNode) l.get(0);
                        final DependencyNode dependencyNode4 = (DependencyNode) l2.get(0);
                        final int n6 = dependencyNode3.g + h.f;
                        final int n7 = dependencyNode4.g + i.f - n6;
                        final int m = e.m;
                        if (n7 < m) {
                            e.d(n7);
                        }
                        else {
                            e.d(m);
                        }
                    }
                    // Once e has its j flag, h is placed inside the room left beside e's value
                    // using the widget's bias e0, and i follows at h plus that value.
                    if (e.j && l.size() > 0 && l2.size() > 0) {
                        final DependencyNode dependencyNode5 = (DependencyNode) l.get(0);
                        final DependencyNode dependencyNode6 = (DependencyNode) l2.get(0);
                        int start = dependencyNode5.g;
                        final int startWithMargin = h.f + start;
                        int end = dependencyNode6.g;
                        final int endWithMargin = i.f + end;
                        float bias = this.b.e0;
                        // Both ends on the same node: center between them without margins.
                        if (dependencyNode5 == dependencyNode6) {
                            bias = 0.5f;
                        }
                        else {
                            start = startWithMargin;
                            end = endWithMargin;
                        }
                        // Bias 0.5 with start 10, end 210 and size 100 gives h = (100 * 0.5 +
                        // 10.5), truncated to 60, and i = 160.
                        h.d((int)((end - start - e.g) * bias + (start + 0.5f)));
                        i.d(h.g + e.g);
                    }
                }
            }
            return;
        }
        final ConstraintWidget b3 = this.b;
        this.l(b3.J, b3.L, 1);
    }

    /**
     * Wires the dependency graph that resolve reads. While e has no j flag, it reads d from p0[1]
     * and sizes e directly when it can. When e has j and the widget's a flag is set, nodes are
     * tied through ConstraintWidgetRun.b and the method returns. Otherwise links are deferred
     * through c and through e's own lists.
     */
    @Override
    public final void computeDimension() {
        final DependencyNode bottom = this.bottom;
        final ConstraintWidget b = this.b;
        final boolean a = b.a;
        final DimensionDependency e = this.e;
        // With the widget's a flag set, e is given b.k() before e.j is read below.
        if (a) {
            e.d(b.k());
        }
        final boolean j = e.j;
        final ArrayList k = e.k;
        final ArrayList l = e.l;
        final DependencyNode i = this.i;
        final DependencyNode h = this.h;
        if (!j) {
            final ConstraintWidget b2 = this.b;
            this.d = b2.p0[1];
            if (b2.E) {
                this.chain = new ChainRun(this);
            }
            final int d = this.d;
            if (d != 3) {
                if (d == 4) {
                    final ConstraintWidget t = this.b.T;
                    if (t != null && t.p0[1] == 1) {
                        // d 4 with a parent whose p0[1] is 1 gives e the parent's k() minus J.e()
                        // and L.e(), for example 500 - 10 - 20 = 470, and ties h and i to the
                        // parent run's h and i with those offsets.
                        final int n = t.k() - this.b.J.e() - this.b.L.e();
                        ConstraintWidgetRun.b(h, t.e.h, this.b.J.e());
                        ConstraintWidgetRun.b(i, t.e.i, -this.b.L.e());
                        e.d(n);
                        return;
                    }
                }
                if (d == 1) {
                    e.d(this.b.k());
                }
            }
        }
        else if (this.d == 4) {
            final ConstraintWidget b3 = this.b;
            final ConstraintWidget t2 = b3.T;
            if (t2 != null && t2.p0[1] == 1) {
                ConstraintWidgetRun.b(h, t2.e.h, b3.J.e());
                ConstraintWidgetRun.b(i, t2.e.i, -this.b.L.e());
                return;
            }
        }
        final boolean j2 = e.j;
        if (j2) {
            final ConstraintWidget b4 = this.b;
            if (b4.a) {
                final ConstraintAnchor[] q = b4.Q;
                final ConstraintAnchor constraintAnchor = q[2];
                final ConstraintAnchor target = constraintAnchor.target;
                // When both Q[2] and Q[3] have targets: if y() holds, only h.f and i.f are set
                // from the anchors; otherwise h and i are tied to the nodes returned by
                // ConstraintWidgetRun.h for those anchors, and both get their b flag.
                if (target != null && q[3].target != null) {
                    final boolean y = b4.y();
                    final ConstraintWidget b5 = this.b;
                    if (y) {
                        h.f = b5.Q[2].e();
                        i.f = -this.b.Q[3].e();
                    }
                    else {
                        final DependencyNode jk = ConstraintWidgetRun.h(b5.Q[2]);
                        if (jk != null) {
                            ConstraintWidgetRun.b(h, jk, this.b.Q[2].e());
                        }
                        final DependencyNode jk2 = ConstraintWidgetRun.h(this.b.Q[3]);
                        if (jk2 != null) {
                            ConstraintWidgetRun.b(i, jk2, -this.b.Q[3].e());
                        }
                        h.b = true;
                        i.b = true;
                    }
                    final ConstraintWidget b6 = this.b;
                    if (b6.E) {
                        ConstraintWidgetRun.b(bottom, h, b6.a0);
                    }
                    return;
                }
                // When only Q[2] has a target, h is tied to it with Q[2].e() and i follows h at
                // e's value; the next case mirrors this from Q[3], with i tied and h at minus e's
                // value.
                if (target != null) {
                    final DependencyNode jk3 = ConstraintWidgetRun.h(constraintAnchor);
                    if (jk3 != null) {
                        ConstraintWidgetRun.b(h, jk3, this.b.Q[2].e());
                        ConstraintWidgetRun.b(i, h, e.g);
                        final ConstraintWidget b7 = this.b;
                        if (b7.E) {
                            ConstraintWidgetRun.b(bottom, h, b7.a0);
                        }
                    }
                    return;
                }
                final ConstraintAnchor constraintAnchor2 = q[3];
                if (constraintAnchor2.target != null) {
                    final DependencyNode jk4 = ConstraintWidgetRun.h(constraintAnchor2);
                    if (jk4 != null) {
                        ConstraintWidgetRun.b(i, jk4, -this.b.Q[3].e());
                        ConstraintWidgetRun.b(h, i, -e.g);
                    }
                    final ConstraintWidget b8 = this.b;
                    if (b8.E) {
                        ConstraintWidgetRun.b(bottom, h, b8.a0);
                    }
                    return;
                }
                final ConstraintAnchor constraintAnchor3 = q[4];
                // When only Q[4] has a target, bottom takes that node at offset 0, h sits at minus
                // a0 from bottom, and i follows h.
                if (constraintAnchor3.target != null) {
                    final DependencyNode jk5 = ConstraintWidgetRun.h(constraintAnchor3);
                    if (jk5 != null) {
                        ConstraintWidgetRun.b(bottom, jk5, 0);
                        ConstraintWidgetRun.b(h, bottom, -this.b.a0);
                        ConstraintWidgetRun.b(i, h, e.g);
                    }
                    return;
                }
                // Without any of these targets, a widget that is not a Guideline, has a parent and
                // has no target on i(7) is tied at b.s() from the parent run's h.
                if (!(b4 instanceof Guideline) && b4.T != null && b4.i(7).target == null) {
                    final ConstraintWidget b9 = this.b;
                    ConstraintWidgetRun.b(h, b9.T.e.h, b9.s());
                    ConstraintWidgetRun.b(i, h, e.g);
                    final ConstraintWidget b10 = this.b;
                    if (b10.E) {
                        ConstraintWidgetRun.b(bottom, h, b10.a0);
                    }
                }
                return;
            }
        }
        // Without j and with d 3, e waits on another run's e: the parent's when s is 2, or the
        // widget's d run when s is 3, y() is false and r is not 3. The links are added in both
        // directions, and h and i are listed in e.k.
        if (!j2 && this.d == 3) {
            final ConstraintWidget b11 = this.b;
            final int s = b11.s;
            if (s != 2) {
                if (s == 3 && !b11.y()) {
                    final ConstraintWidget b12 = this.b;
                    if (b12.r != 3) {
                        final DependencyNode e2 = b12.d.e;
                        l.add(e2);
                        e2.k.add(e);
                        e.b = true;
                        k.add(h);
                        k.add(i);
                    }
                }
            }
            else {
                final ConstraintWidget t3 = b11.T;
                if (t3 != null) {
                    final DependencyNode e3 = t3.e.e;
                    l.add(e3);
                    e3.k.add(e);
                    e.b = true;
                    k.add(h);
                    k.add(i);
                }
            }
        }
        else {
            // Any other case passes this run to e.b.
            e.b(this);
        }
        final ConstraintWidget b13 = this.b;
        final ConstraintAnchor[] q2 = b13.Q;
        final ConstraintAnchor constraintAnchor4 = q2[2];
        final ConstraintAnchor target2 = constraintAnchor4.target;
        // Repeats the anchor cases above, but through c, which takes 1 or -1 and e or chain in
        // place of a fixed offset.
        if (target2 != null && q2[3].target != null) {
            final boolean y2 = b13.y();
            final ConstraintWidget b14 = this.b;
            if (y2) {
                h.f = b14.Q[2].e();
                i.f = -this.b.Q[3].e();
            }
            else {
                final DependencyNode jk6 = ConstraintWidgetRun.h(b14.Q[2]);
                final DependencyNode jk7 = ConstraintWidgetRun.h(this.b.Q[3]);
                if (jk6 != null) {
                    // Without y(), this run is passed to the b of each target node, and j is set
                    // to 4.
                    jk6.b(this);
                }
                if (jk7 != null) {
                    jk7.b(this);
                }
                this.j = 4;
            }
            if (this.b.E) {
                this.c(bottom, h, 1, this.chain);
            }
        }
        else if (target2 != null) {
            final DependencyNode jk8 = ConstraintWidgetRun.h(constraintAnchor4);
            if (jk8 != null) {
                ConstraintWidgetRun.b(h, jk8, this.b.Q[2].e());
                this.c(i, h, 1, e);
                if (this.b.E) {
                    this.c(bottom, h, 1, this.chain);
                }
                // When d is 3, W is positive and the widget's d run also has d 3, e and that run's
                // e are linked to each other, and e.a points back to this run.
                if (this.d == 3) {
                    final ConstraintWidget b15 = this.b;
                    if (b15.W > 0.0f) {
                        final ConstraintWidgetRun d2 = b15.d;
                        if (d2.d == 3) {
                            d2.e.k.add(e);
                            l.add(this.b.d.e);
                            e.a = this;
                        }
                    }
                }
            }
        }
        else {
            final ConstraintAnchor constraintAnchor5 = q2[3];
            if (constraintAnchor5.target != null) {
                final DependencyNode jk9 = ConstraintWidgetRun.h(constraintAnchor5);
                if (jk9 != null) {
                    ConstraintWidgetRun.b(i, jk9, -this.b.Q[3].e());
                    this.c(h, i, -1, e);
                    if (this.b.E) {
                        this.c(bottom, h, 1, this.chain);
                    }
                }
            }
            else {
                final ConstraintAnchor constraintAnchor6 = q2[4];
                if (constraintAnchor6.target != null) {
                    final DependencyNode jk10 = ConstraintWidgetRun.h(constraintAnchor6);
                    if (jk10 != null) {
                        ConstraintWidgetRun.b(bottom, jk10, 0);
                        this.c(h, bottom, -1, this.chain);
                        this.c(i, h, 1, e);
                    }
                }
                else if (!(b13 instanceof Guideline)) {
                    final ConstraintWidget t5 = b13.T;
                    if (t5 != null) {
                        ConstraintWidgetRun.b(h, t5.e.h, b13.s());
                        this.c(i, h, 1, e);
                        if (this.b.E) {
                            this.c(bottom, h, 1, this.chain);
                        }
                        if (this.d == 3) {
                            final ConstraintWidget b16 = this.b;
                            if (b16.W > 0.0f) {
                                final ConstraintWidgetRun d3 = b16.d;
                                if (d3.d == 3) {
                                    d3.e.k.add(e);
                                    l.add(this.b.d.e);
                                    e.a = this;
                                }
                            }
                        }
                    }
                }
            }
        }
        if (l.size() == 0) {
            e.c = true;
        }
    }
}
