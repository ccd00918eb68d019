/*
 * A step that takes a change set from argument slot 0 and an optional offset from slot 1, then
 * applies the changes to the target through z.
 */
package unnamed;

public final class RenderStep extends bh4 {
    public static final RenderStep DEFAULT = new RenderStep(0, 2, 1);

    @Override
    public final void a(pg2 arguments, fm target, r26 writer, qy1 manager, ch4 context) {
        int offset = 0;
        i73 offsetHolder = (i73) arguments.d(1);
        if (offsetHolder != null) {
            offset = offsetHolder.a;
        }
        sl0 changes = (sl0) arguments.d(0);
        // A positive offset wraps the target before the changes are applied.
        if (offset > 0) {
            // For example, an offset of 3 builds an r30 whose z is the original target and whose q
            // is 3. An offset of 0, or an empty slot 1, leaves the target as it was.
            r30 offsetTarget = new r30(0);
            offsetTarget.z = target;
            offsetTarget.q = offset;
            target = offsetTarget;
        }
        // A null context passes null here instead of a TaggedHolder.
        changes.z(target, writer, manager, context != null ? new TaggedHolder(10, context, writer) : null);
    }

    public RenderStep(int flags, int second, int third) {
        super(flags, second, third);
    }
}
