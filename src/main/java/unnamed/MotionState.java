package unnamed;

/** The motion state of a constrained view (four indices and a flag value). */
public final class MotionState {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;
}
