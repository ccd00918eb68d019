/*
 * An empty public class holding nothing and doing nothing beyond its default constructor.
 */
package unnamed;
public class ResourceCallback {
}
