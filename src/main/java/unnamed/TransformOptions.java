/*
 * An empty class that declares no fields or methods, so it adds nothing beyond Object.
 */
package unnamed;
public class TransformOptions {
}
