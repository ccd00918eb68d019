package unnamed;

/**
 * Weight value source wrapping a possibly null Float; it reports itself neither included nor
 * empty, whatever the value.
 */
public final class FloatValue implements WeightValueSource {
    public final Float value;

    @Override
    public final boolean isIncluded() {
        return false;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    public FloatValue(final Float value) {
        this.value = value;
    }
}
