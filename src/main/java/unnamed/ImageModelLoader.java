/*
 * Contract for testing a model and building sized load data.
 */
package unnamed;

public interface ImageModelLoader {
    LoadData buildLoadData(Object model, int width, int height, LoadOptions options);

    boolean handles(Object model);
}
