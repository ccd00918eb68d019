/*
 * Three orientation choices: vertical only, horizontal only, or both.
 */
package unnamed;

public enum Orientation2 {
    Vertical,
    Horizontal,
    Both
}
