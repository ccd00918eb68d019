package unnamed;

/** A row of an option list, with the binder of the list. */
public final class OptionViewHolder {
    public final OptionBinder binder;

    public OptionViewHolder(OptionBinder binder) {
        this.binder = binder;
    }

    /** Binds option rows for a screen whose view model takes the selection. */
    public static final class OptionBinder {
        public final OptionOwner owner;

        public OptionBinder(OptionOwner owner) {
            this.owner = owner;
        }
    }

    /** The screen that owns the option list. */
    public static final class OptionOwner {
        public final OptionSelection viewModel;

        public OptionOwner(OptionSelection viewModel) {
            this.viewModel = viewModel;
        }
    }

    /** Takes the option the user selected. */
    public interface OptionSelection {
        void onOptionSelected(OptionItem option);
    }
}
