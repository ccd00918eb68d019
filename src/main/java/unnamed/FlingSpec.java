package unnamed;

/** Physics of a fling: friction and the density-scaled deceleration coefficient. */
public final class FlingSpec {
    public final int kind;
    public float friction;
    public float physicalCoefficient;

    public FlingSpec(int kind) {
        this.kind = kind;
    }
}
