package unnamed;

public final class LabelledItem extends LayoutModifierNode implements Resolver {
    public String label;

    /**
     * Both arguments are ignored; the same instance is always returned.
     */
    @Override public final Object resolve(Context context,
                                          Object manager) {
        return this;
    }
}
