/*
 * Concrete BaseResult that only passes the callback to its superclass.
 */
package unnamed;

public final class ResultWrapper extends BaseResult {
    public ResultWrapper(ObjectPairFunction internalCallback) {
        super(internalCallback);
    }
}
