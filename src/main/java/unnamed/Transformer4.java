/*
 * Declares a single transform step from one Object to another as a BaseFunction subtype.
 */
package unnamed;

public interface Transformer4 extends BaseFunction {
    Object transform(Object in);
}
