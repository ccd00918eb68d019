package unnamed;

/**
 * A function from one untyped Object to another.
 */
public interface Transformer {

    /**
     * Applies this function to the given argument.
     *
     * @param t the function argument
     * @return the function result
     */
    Object apply(Object t);
}
