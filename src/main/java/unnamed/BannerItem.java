package unnamed;

/** A banner of a list: its holder keeps the actions its primary and secondary buttons run. */
public final class BannerItem {
    public final Holder holder;

    public BannerItem(Holder holder) {
        this.holder = holder;
    }

    /** What the banner's buttons do (a Mapper with onPrimaryClick / onSecondaryClick). */
    public static final class Holder {
        public final Object actions;

        public Holder(Object actions) {
            this.actions = actions;
        }
    }
}
