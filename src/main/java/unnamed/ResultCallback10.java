/*
 * Adds no members; it is BaseResultCallback under another type.
 */
package unnamed;

public interface ResultCallback10 extends BaseResultCallback
{
}
