/*
 * Inflates a RecyclerItemHolder from a LayoutInflater through its one method, so a lambda can
 * implement it.
 */
package unnamed;

import android.view.LayoutInflater;

public interface ViewBindingFactory {
    RecyclerItemHolder inflate(LayoutInflater layoutInflater);
}
