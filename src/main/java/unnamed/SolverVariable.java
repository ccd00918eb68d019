package unnamed;

/** A variable of the layout constraint solver: its id, how many rows use it, and its values per strength. */
public final class SolverVariable {
    public int id = -1;
    public int usageCount;
    public final float[] values = new float[9];
    public int type, pivotIndex = -1;
    public boolean restricted; public float value;

    public void addToRow(SolverRow row) {
        usageCount++;
    }

    public void removeFromRow(SolverRow row) {
        if (usageCount > 0) {
            usageCount--;
        }
    }

    @Override
    public String toString() {
        return "v" + id;
    }
}
