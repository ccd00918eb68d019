/*
 * Function type that merges three arguments of any type into one result.
 */
package unnamed;

public interface Combiner3 extends FunctionBase {
    Object combine(Object arg1, Object arg2, Object arg3);
}
