package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The row holder of the app's lists: RecyclerView's own ViewHolder, which keeps the positions,
 * flags and scrap state of one recycled row view.
 */
public abstract class RecyclerItemHolder extends RecyclerView.ViewHolder {

    public RecyclerItemHolder(View view) {
        super(view);
    }
}
