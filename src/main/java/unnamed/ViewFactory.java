/*
 * Creates an ImageModelLoader from the given ActiveResourceMap.
 */
package unnamed;

public interface ViewFactory {
    ImageModelLoader create(ActiveResourceMap activeResourceMap);
}
