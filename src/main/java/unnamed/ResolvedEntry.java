/*
 * An empty public class with no state or behaviour, only the default constructor.
 */
package unnamed;
public class ResolvedEntry {
}
