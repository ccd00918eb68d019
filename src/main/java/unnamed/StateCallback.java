package unnamed;

/** Hears that an owner moved a RangeSource on to a new state. */
public interface StateCallback {
    void onResult(StateOwner owner, RangeSource source);
}
