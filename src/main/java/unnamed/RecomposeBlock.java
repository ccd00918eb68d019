/*
 * Captures the arguments of one renderLabeledSection call and replays them when combine is
 * invoked. The first argument is taken as the entity and the second is ignored.
 */
package unnamed;

public final class RecomposeBlock implements ObjectPairFunction {
    public final SectionModel state;
    public final String label;
    public final StaticProvidable params;
    public final Transformer4 options;
    public final boolean enabled;
    public final int flags;

    public RecomposeBlock(SectionModel state, String label, StaticProvidable params, Transformer4 options, boolean enabled, int flags) {
        this.state = state;
        this.label = label;
        this.params = params;
        this.options = options;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object combine(Object obj1, Object obj2) {
        TimestampedEntity entity = (TimestampedEntity) obj1;

        // Bit 1 is forced on before the flags pass through updateChangedFlags; e.g. flags 6 become
        // 7 first.
        int effectiveFlags = this.flags | 1;
        int updatedFlags = TransactionUtils.updateChangedFlags(effectiveFlags);

        AppUtils2.renderLabeledSection(
                this.state,
                this.label,
                this.params,
                this.options,
                this.enabled,
                entity,
                updatedFlags
        );

        return UnitValue.UNIT;
    }
}
