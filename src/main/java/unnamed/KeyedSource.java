/*
 * Declares lookup of a Placeable by long id and access to a current object.
 */
package unnamed;

public interface KeyedSource {
    Placeable getById(long id);

    Object getCurrent();
}
