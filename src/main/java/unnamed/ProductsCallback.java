/*
 * Reports a product query's outcome: the product list on success, or the exception on failure.
 */
package unnamed;

import java.util.List;

public interface ProductsCallback {
    void onSuccess(List products);
    void onError(Exception error);
}
