/*
 * Three edit states: nothing in progress, adding or removing.
 */
package unnamed;

public enum EditState {
    NONE,
    ADDING,
    REMOVING;


}
