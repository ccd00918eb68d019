/*
 * Writes strings either through the parent's write or straight to the underlying OutputSink, as
 * passThrough decides once at construction; a null string throws before either path.
 */
package unnamed;

public final class FilteredWriter extends ResourceRecycler {
    public final boolean passThrough;

    public FilteredWriter(OutputSink outputSink, boolean passThrough) {
        super(4, outputSink);
        this.passThrough = passThrough;
    }

    @Override
    public final void write(String str) {
        str.getClass();
        if (this.passThrough) {
            super.write(str);
        } else {
            ((OutputSink) this.writer).write(str);
        }
    }
}
