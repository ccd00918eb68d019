package unnamed;

import android.content.Context;
import android.view.View;

import com.bradevan.view.common.Color;

/**
 * A row of month counts: its views (box, month, number), the theme colour and the context.
 */
public final class MonthCountViewHolder extends RecyclerItemHolder {
    public DependencyHolder binding;
    public Color color;
    public Context context;

    public MonthCountViewHolder(View view) {
        super(view);
    }
}
