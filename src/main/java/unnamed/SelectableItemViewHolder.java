/*
 * Row holder for a selectable option list. It finds the control and title views inside the row and
 * forwards taps and long presses to the adapter's item listener with the row's adapter position.
 * Both handlers do nothing when the adapter has no listener or when the row is not bound, which
 * getBindingAdapterPosition reports as -1.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

public final class SelectableItemViewHolder extends RecyclerItemHolder implements View.OnClickListener, View.OnLongClickListener {
    public final CompoundButton controlView;
    public final TextView titleView;
    public final OptionListAdapter callbacks;

    public SelectableItemViewHolder(final View itemView, final OptionListAdapter callbacks) {
        super(itemView);
        // A view of the wrong type fails the cast here; a missing id leaves the field null.
        this.controlView = (CompoundButton)itemView.findViewById(com.bradevan.R.id.md_control);
        this.titleView = (TextView)itemView.findViewById(com.bradevan.R.id.md_title);
        this.callbacks = callbacks;
        // The click and long-click listeners are attached here. The getClass call fails at construction if the
        // source content is null.
        itemView.setOnClickListener((View.OnClickListener)this);
        itemView.setOnLongClickListener((View.OnLongClickListener)this);
        ((BannerData)callbacks.source).content.getClass();
    }

    @Override
    public final void onClick(final View view) {
        final OptionListAdapter callbacks = this.callbacks;
        if (((BannerData)callbacks.item) != null) {
            if (this.getBindingAdapterPosition() != -1) {
                final SelectionDetails content = ((BannerData)callbacks.source).content;
                CharSequence charSequence;
                if (content.entries != null && this.getBindingAdapterPosition() < content.entries.size()) {
                    charSequence = (CharSequence)content.entries.get(this.getBindingAdapterPosition());
                }
                else {
                    charSequence = null;
                }
                ((BannerData)this.callbacks.item).onItemClick(view, this.getBindingAdapterPosition(), false);
            }
        }
    }

    @Override
    public final boolean onLongClick(final View view) {
        final OptionListAdapter callbacks = this.callbacks;
        if (((BannerData)callbacks.item) != null) {
            if (this.getBindingAdapterPosition() != -1) {
                final SelectionDetails content = ((BannerData)callbacks.source).content;
                CharSequence charSequence;
                if (content.entries != null && this.getBindingAdapterPosition() < content.entries.size()) {
                    charSequence = (CharSequence)content.entries.get(this.getBindingAdapterPosition());
                }
                else {
                    charSequence = null;
                }
                // A long press passes true and returns the listener's answer, which tells the view
                // whether the long press was handled.
                return ((BannerData)this.callbacks.item).onItemClick(view, this.getBindingAdapterPosition(), true);
            }
        }
        // Without a listener or a bound position, the long press is reported as not handled.
        return false;
    }
}
