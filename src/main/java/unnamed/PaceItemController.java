/*
 * Wraps one pace item's views. bind must run before setSelected, because setSelected reads the
 * stored binding.
 */
package unnamed;

/** One item of the plan tab's pace selector. */
public final class PaceItemController {
    public final PaceItemClickListener clickListener;
    public ItemPaceBinding binding;

    public PaceItemController(PaceItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public final void bind(ItemPaceBinding binding) {
        this.binding = binding;
        binding.root.setOnClickListener(clickListener);
    }

    public final void setSelected(boolean selected) {
        binding.root.setSelected(selected);
        // Unselected titles are dimmed to 60% opacity, and the selected one is fully opaque.
        binding.textTitle.setAlpha(selected ? 1f : 0.6f);
    }
}
