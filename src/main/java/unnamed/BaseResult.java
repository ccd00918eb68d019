package unnamed;

/** A result that hands itself on through the callback it was built with. */
public class BaseResult {
    public final ObjectPairFunction callback;

    public BaseResult(ObjectPairFunction callback) {
        this.callback = callback;
    }
}
