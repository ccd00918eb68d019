/*
 * Marks a type as a Density without adding members of its own.
 */
package unnamed;

public interface ConfigProvider2
        extends Density{
}
