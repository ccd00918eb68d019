/*
 * Represents one connection point of a layout widget. An anchor may point at a target anchor with
 * a margin and a fallback margin, and that target keeps a set of the anchors pointing at it. Links
 * are made through connect or connectWithOptions after a type-compatibility check and undone by
 * reset. Later the anchor receives a resolved margin and a solver variable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class LayoutAnchor {
    /**
     * Holds the anchors whose target is this one. The set is created on the first connection and
     * set back to null by reset when its last member leaves.
     */
    public HashSet dependents = null;
    public int margin;
    public int marginValue = 0;
    public final int type;
    public final LayoutWidget owner;
    public boolean resolved;
    public LayoutAnchor target;
    /**
     * Integer.MIN_VALUE means no fallback margin is set. Any other value replaces marginValue
     * while the target's widget has visibility 8.
     */
    public int goneMargin = Integer.MIN_VALUE;
    public AnchorVariable solverVariable;

    public LayoutAnchor(LayoutWidget layoutWidget, int i) {
        this.owner = layoutWidget;
        this.type = i;
    }

    public final void connect(LayoutAnchor layoutAnchor, int i) {
        connectWithOptions(layoutAnchor, i, Integer.MIN_VALUE, false);
    }

    /**
     * A null target disconnects through reset and reports success. When z is true the
     * compatibility check is skipped; when z is false a refused pairing returns false and leaves
     * state unchanged. On success the anchor joins the target's dependents and both margins are
     * replaced, so connect always clears the fallback margin.
     */
    public final boolean connectWithOptions(LayoutAnchor layoutAnchor, int i, int i2, boolean z) {
        if (layoutAnchor == null) {
            reset();
            return true;
        }
        if (!z) {
            if (!isConnectionAllowed(layoutAnchor)) {
                return false;
            }
        }
        this.target = layoutAnchor;
        if (this.target.dependents == null) {
            this.target.dependents = new HashSet();
        }
        HashSet hashSet = this.target.dependents;
        if (hashSet != null) {
            hashSet.add(this);
        }
        this.marginValue = i;
        this.goneMargin = i2;
        return true;
    }

    /**
     * Passes the owner widget of each anchor connected here to
     * NotificationHelper.updateWidgetGroup with the same arguments. Nothing happens when the set
     * is null.
     */
    public final void addToSolverDependents(int i, SolverSystem solverSystem, ArrayList arrayList) {
        HashSet hashSet = this.dependents;
        if (hashSet != null) {
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                NotificationHelper.updateWidgetGroup(((LayoutAnchor) it.next()).owner, i, arrayList, solverSystem);
            }
        }
    }

    public final int getMargin() {
        // Only a resolved anchor reports its margin; an unresolved or reset one gives 0.
        return this.resolved ? this.margin : 0;
    }

    /**
     * The owner check comes first, so an owner at visibility 8 gives 0 even when a fallback margin
     * is set. Example: marginValue 16, goneMargin 4 and a target widget at visibility 8 give 4;
     * with goneMargin unset the result is 16.
     */
    public final int getEffectiveMargin() {
        if (owner.visibility == 8) {
            return 0;
        }
        if (this.goneMargin != Integer.MIN_VALUE && this.target != null && target.owner.visibility == 8) {
            return this.goneMargin;
        }
        return this.marginValue;
    }

    /**
     * Maps the anchor type to the owner's opposite anchor (left and right, top and bottom swap),
     * or null. Unknown types fail an assertion.
     */
    public final LayoutAnchor getAnchorForType() {
        int i = this.type;
        switch (Strings.typeOf(i)) {
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                return null;
            case 1:
                return this.owner.right;
            case 2:
                return this.owner.bottom;
            case 3:
                return this.owner.left;
            case 4:
                return this.owner.top;
            default:
                ModeSwitcher.failAssertion(Strings.describe(i));
                return null;
        }
    }

    /**
     * True when any dependent's widget has its opposite anchor connected.
     */
    public final boolean hasResolvedDependent() {
        HashSet hashSet = this.dependents;
        if (hashSet == null) {
            return false;
        }
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            if (((LayoutAnchor) it.next()).getAnchorForType().isConnected()) {
                return true;
            }
        }
        return false;
    }

    public final boolean isConnected() {
        return this.target != null;
    }

    /**
     * A same-type pairing is accepted, except that type 6 also needs baselineAllowed on both
     * owners. Other pairings depend on the case that Strings.typeOf picks for this anchor's type.
     * In cases 1 to 4, a GuideWidget target also accepts type 8 or type 9.
     */
    public final boolean isConnectionAllowed(LayoutAnchor layoutAnchor) {
        if (layoutAnchor == null) {
            return false;
        }
        LayoutWidget layoutWidget = layoutAnchor.owner;
        int i = layoutAnchor.type;
        int i2 = this.type;
        if (i == i2) {
            if (i2 == 6 && (!layoutWidget.baselineAllowed || !owner.baselineAllowed)) {
                return false;
            }
            return true;
        }
        switch (Strings.typeOf(i2)) {
            case 0:
            case 7:
            case 8:
                return false;
            case 1:
            case 3: {
                boolean matches = i == 2 || i == 4;
                if (layoutWidget instanceof GuideWidget) {
                    if (!matches && i != 8) {
                        return false;
                    }
                    return true;
                }
                return matches;
            }
            case 2:
            case 4: {
                boolean matches = i == 3 || i == 5;
                if (layoutWidget instanceof GuideWidget) {
                    if (!matches && i != 9) {
                        return false;
                    }
                    return true;
                }
                return matches;
            }
            case 5:
                if (!(i == 2 || i == 4)) {
                    return true;
                }
                return false;
            case 6:
                if (!(i == 6 || i == 8 || i == 9)) {
                    return true;
                }
                return false;
            default:
                ModeSwitcher.failAssertion(Strings.describe(i2));
                return false;
        }
    }

    /**
     * The anchor is first removed from its target's dependents, so the target stops listing it.
     * Its own dependents set and all connection and resolution state are then cleared.
     */
    public final void reset() {
        if (this.target != null) {
            HashSet hashSet = this.target.dependents;
            if (hashSet != null) {
                hashSet.remove(this);
                if (this.target.dependents.size() == 0) {
                    this.target.dependents = null;
                }
            }
        }
        this.dependents = null;
        this.target = null;
        this.marginValue = 0;
        this.goneMargin = Integer.MIN_VALUE;
        this.resolved = false;
        this.margin = 0;
    }

    /**
     * An existing variable is reset and reused instead of being replaced.
     */
    public final void ensureSolverVariable() {
        if (this.solverVariable == null) {
            this.solverVariable = new AnchorVariable(1);
        } else {
            this.solverVariable.reset();
        }
    }

    /**
     * After this call getMargin returns i until reset clears it.
     */
    public final void resolve(int i) {
        this.margin = i;
        this.resolved = true;
    }

    @Override
    public final String toString() {
        return owner.debugName + ":" + Strings.describe(this.type);
    }
}
