package unnamed;

/**
 * Four-argument function. The parameter names do not restrict what objects are passed.
 */
public interface QuadFunction extends FunctionType {
    Object apply(Object requestContext, Object subscription, Object error, Object responseContext);
}
