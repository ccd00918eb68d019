/*
 * Builds a fresh pooled piece of an entry card, using the holder's inflater, with kind choosing
 * what to build. The measurement chip is inflated against the card's container, and both photo
 * rows are inflated against containerPhotos.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bradevan.R;

/**
 * Makes a new pooled piece of an entry card when the pool has none: kind 0 a measurement chip,
 * 1 the one-photo row, 2 the two-photo row.
 */
public final class HolderFactory {
    public final EntryViewHolder holder;
    public final int kind;

    public HolderFactory(EntryViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    public PooledHolder create() {
        final LayoutInflater inflater = (LayoutInflater) holder.viewPool.inflater;
        final EntryCardHolder card = holder.card;
        switch (kind) {
            case 0:
                // The chip also receives the holder's context and locale.
                return new MeasurementChip(MeasurementItemBinding.inflate(inflater, (ViewGroup) card.container),
                        holder.context, holder.locale);
            case 1: {
                final PhotoPageHolder one = new PhotoPageHolder();
                one.binding = PhotoFrameBinding.inflate(inflater, (ViewGroup) card.containerPhotos);
                return one;
            }
            // Every kind other than 0 or 1 lands here and yields the two-photo row.
            default: {
                final PhotoPagerAdapter two = new PhotoPagerAdapter();
                // Inflated with attachToRoot false, so the row is not added to containerPhotos
                // here. Its views are then bound through PaceStartBinding.
                two.binding = PaceStartBinding.bind(inflater.inflate(R.layout.layout_photo_two, (ViewGroup) card.containerPhotos, false));
                return two;
            }
        }
    }
}
