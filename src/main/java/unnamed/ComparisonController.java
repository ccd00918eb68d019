package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The date picker below the compared photos: a snapping list of the days that have a photo, with
 * a triangle pointing at the side being picked.
 */
public final class ComparisonController extends DateSelectionHandler {
    public final Object listener;
    public PickerLayoutBinding layoutBinding;
    public MultiTypeAdapter adapter;
    public LinearLayoutManager layoutManager;
    public Drawable selectedTriangle;
    public Drawable unselectedTriangle;
    public ItemSnapHelper snapHelper;
    public ScrollOrPageListener scrollListener;
    public Object state;

    public ComparisonController(Object listener) {
        super(new ActivityHolder((android.app.Activity) ((MultiActionHandler) listener).target));
        this.listener = listener;
    }

    public Context getContext() {
        return layoutBinding.recyclerView.getContext();
    }

    /** Shows the state: its days in the list and the triangle of the side being picked. */
    public void setState(ComparisonState newState) {
        this.state = newState;
        adapter.data = newState.entries;
        adapter.notifyDataSetChanged();
        layoutBinding.triangleLeft.setVisibility(View.VISIBLE);
        layoutBinding.triangleRight.setVisibility(View.VISIBLE);
        layoutBinding.triangleLeft.setImageDrawable(newState.leftSelected ? selectedTriangle : unselectedTriangle);
        layoutBinding.triangleRight.setImageDrawable(newState.leftSelected ? unselectedTriangle : selectedTriangle);
    }
}
