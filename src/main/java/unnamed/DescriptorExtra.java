/*
 * A plain class that declares no fields or methods.
 */
package unnamed;
public class DescriptorExtra {
}
