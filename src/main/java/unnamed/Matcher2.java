/*
 * Two-argument predicate reporting whether the given pair of objects matches.
 */
package unnamed;

public interface Matcher2 {
    boolean matches(Object o, Object p);
}
