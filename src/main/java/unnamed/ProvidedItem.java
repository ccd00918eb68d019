/*
 * An empty class: its instances hold no state and have no behavior.
 */
package unnamed;
public class ProvidedItem {
}
