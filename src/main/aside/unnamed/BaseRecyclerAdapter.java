    /**
     * Forwards adapter change notices to the observer registry, a single item as a range of one.
     */
    public final void notifyDataSetChanged() {
        observerRegistry.notifyChanged();
    }

    public final void notifyItemChanged(int position) {
        int itemCount = 1;
        observerRegistry.notifyItemRangeChanged(position, itemCount);
    }

