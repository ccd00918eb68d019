/*
 * Supplies a ProvidedItem each time provideItem is called.
 */
package unnamed;

public interface ItemProvider {
    ProvidedItem provideItem();
}
