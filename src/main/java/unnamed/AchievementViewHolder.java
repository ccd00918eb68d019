package unnamed;

/**
 * Holder of an achievements-list row: its binder fills the row (badge card, texts, progress bar)
 * and reports a tapped row to the list screen's listener.
 */
public final class AchievementViewHolder extends RecyclerItemHolder {
    public final AchievementBinder binder;

    public AchievementViewHolder(AchievementItemBinding binding, WeightEntryFilter listener) {
        super(binding.root);
        binder = new AchievementBinder(2, false);
        binder.binding = binding;
        binder.handler = new MultiActionHandler2(-1, listener);
        final ListItemBinder badgeBinder = new ListItemBinder(2, false);
        badgeBinder.binding = binding.badge;
        binder.badgeBinder = badgeBinder;
        final ListItemBinder scaleBinder = new ListItemBinder(2, false);
        scaleBinder.binding = binding.scaleBar;
        binder.scaleBinder = scaleBinder;
    }
}
