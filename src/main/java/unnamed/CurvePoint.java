package unnamed;

public final class CurvePoint extends FieldElement {
    public final long[] scratch;

    /**
     * Four ten-limb arrays. The third becomes the scratch field, is not passed to the superclass,
     * and multiply multiplies by it.
     */
    public CurvePoint(PointHolder holder) {
        super(new long[10], new long[10], new long[10]);
        long[] first = this.x;
        long[] second = this.y;
        long[] fourth = this.z;
        this.scratch = new long[10];
        PaceStartBinding binding = holder.a;
        FieldOps.mul(first, (long[]) binding.xBase, (long[]) binding.yBase);
        FieldOps.square(second, (long[]) binding.xBase, (long[]) binding.yBase);
        // A copy, so later writes to zBase don't change scratch.
        System.arraycopy((long[]) binding.zBase, 0, this.scratch, 0, 10);
        FieldOps.multiply(fourth, holder.offset, Ed25519Constants.value);
    }

    @Override
    public final void multiply(long[] out, long[] in) {
        FieldOps.multiply(out, in, this.scratch);
    }
}
