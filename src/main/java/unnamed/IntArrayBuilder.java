package unnamed;

import java.util.Arrays;

public final class IntArrayBuilder extends ShortBuilderBase {
    public int[] values;
    public int size;

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Object toArray() {
        return Arrays.copyOf(this.values, this.size);
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        int[] ts = this.values;
        if (ts.length < minCapacity) {
            int growPercent = ts.length * 2;
            if (minCapacity < growPercent) {
                minCapacity = growPercent;
            }

            this.values = Arrays.copyOf(this.values, minCapacity);
        }
    }
}
