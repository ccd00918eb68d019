package unnamed;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradevan.R;
import com.bradevan.data.entities.assets.PhotoType;

import java.util.List;
import java.util.Locale;

/**
 * The last entries of the weight tab: one row per entry (day, weight and the change since the
 * entry before it) and an optional "show all" row. Clicking an entry edits it; "show all" opens
 * the full list.
 */
public final class WeightHistoryAdapter extends RecyclerView.Adapter<WeightHistoryAdapter.RowHolder> {
    public static final int TYPE_ENTRY = 1;
    public static final int TYPE_SHOW_ALL = 2;

    /** One row's views. */
    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final TextView textDate;
        public final TextView textWeight;
        public final TextView textDiff;

        public RowHolder(View view) {
            super(view);
            textDate = view.findViewById(R.id.text_date);
            textWeight = view.findViewById(R.id.text_weight);
            textDiff = view.findViewById(R.id.text_diff);
        }
    }

    public WeightHistoryPresenter presenter;
    public Object listener;
    public List items;
    public LayoutInflater inflater;
    public Locale locale;
    /** The row to flash once (after scrolling to an entry), -1 for none. */
    public int highlightedPosition;
    public ItemViewFactory viewFactory;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof ShowAllItem ? TYPE_SHOW_ALL : TYPE_ENTRY;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(viewFactory.create(viewType == TYPE_SHOW_ALL ? R.layout.list_item_weight_show_all
                : R.layout.list_item_weight_history, parent));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        final Object item = items.get(position);
        if (item instanceof ShowAllItem) {
            holder.textDate.setText(((ShowAllItem) item).title);
            holder.itemView.setOnClickListener(view -> presenter.presenter.onDismiss());
            return;
        }
        final WeightListItem row = (WeightListItem) item;
        final var context = holder.itemView.getContext();
        holder.textDate.setText(DateTimeFormatUtils.formatRelativeDate(context, row.entry.getDate()));
        holder.textWeight.setText(row.unit.formatDisplayValue(context, locale, row.entry.getWeight(), true));
        if (row.weight == 0f) {
            holder.textDiff.setText(null);
        } else {
            final String change = row.unit.formatDisplayValue(context, locale, Math.abs(row.weight), true);
            holder.textDiff.setText((row.weight > 0 ? "+" : "-") + change);
        }
        holder.itemView.setSelected(row.selected);
        if (position == highlightedPosition) {
            highlightedPosition = -1;
            ViewUtils.flashHighlight(holder.itemView);
        }
        holder.itemView.setOnClickListener(view -> presenter.presenter.onEntryClicked(row.entry));
        // A long press opens the row's menu: edit it, add a photo to it, or delete it.
        holder.itemView.setOnLongClickListener(view -> {
            final android.widget.PopupMenu menu = new android.widget.PopupMenu(context, view);
            menu.getMenu().add(0, 1, 0, R.string.edit).setOnMenuItemClickListener(menuItem -> {
                presenter.presenter.onEntryClicked(row.entry);
                return true;
            });
            // "Add photo" offers the picker for the first photo type the day still lacks.
            menu.getMenu().add(0, 3, 1, R.string.add_photo).setOnMenuItemClickListener(menuItem -> {
                new PhotoRepository().fetchPhotos(row.entry.getDate(), null, result -> {
                    final java.util.Map<PhotoType, Photo> photos = new java.util.HashMap<>();
                    for (final Photo photo : (List<Photo>) result) {
                        photos.put(photo.photoType, photo);
                    }
                    presenter.presenter.onEntryChangedWithTags(row.entry, photos);
                });
                return true;
            });
            menu.getMenu().add(0, 2, 2, R.string.delete).setOnMenuItemClickListener(menuItem -> {
                presenter.presenter.onEntryRemoved(row.entry);
                return true;
            });
            menu.show();
            return true;
        });
    }

    /** Redraws every row. */
    public void d() {
        notifyDataSetChanged();
    }

    /** Redraws the row at position. */
    public void e(int position) {
        notifyItemChanged(position);
    }
}
