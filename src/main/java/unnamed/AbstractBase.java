/*
 * Abstract class that adds no members of its own to ResourceUtils.
 */
package unnamed;

public abstract class AbstractBase extends ResourceUtils {
}
