/*
 * Holds two shared ResultWrapper values, one built from MinIntFunction.MIN and one from
 * MaxFunction.INSTANCE.
 */
package unnamed;

public abstract class Scopes {

    public static final ResultWrapper ioScope = new ResultWrapper(MinIntFunction.MIN);
    public static final ResultWrapper mainScope =new ResultWrapper(MaxFunction.INSTANCE);
}
