/*
 * Calls back with two behaviours chosen by tag. Tag 0 is set by the (content, state, modifier)
 * constructor and renders the slot content inside a composer group. Tag 1 is set by the
 * constructor with the extra int and passes the same content and modifier to state.setContent.
 */
package unnamed;

public final class ComposableSlot extends CompositionLocalBase implements ObjectPairFunction {
    public final int tag;
    public final CrudDao content;
    public final ViewStateHolder state;
    public final ComposableContent modifier;

    public ComposableSlot(ViewStateHolder nalViewState, CrudDao calculator, ComposableContent modifierChain, int i) {
        super(2);
        this.tag = 1;
        this.state = nalViewState;
        this.content = calculator;
        this.modifier = modifierChain;
    }

    public ComposableSlot(CrudDao calculator, ViewStateHolder nalViewState, ComposableContent modifierChain) {
        super(2);
        this.tag = 0;
        this.content = calculator;
        this.state = nalViewState;
        this.modifier = modifierChain;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        UnitValue unit = UnitValue.UNIT;
        switch (this.tag) {
            case 0:
                ComposerHandle composer = (ComposerHandle) obj;
                int iIntValue = ((Number) obj2).intValue();
                // Bit 0 of the flags, and whether the low two bits differ from 2, decide if the
                // group renders; otherwise skipGroup keeps the earlier output. startGroup and
                // endGroup must stay paired around the render call.
                if (composer.shouldRender(iIntValue & 1, (iIntValue & 3) != 2)) {
                    composer.startGroup(866651995);
                    SlotRenderer.render(this.content, this.state.key, this.modifier, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.skipGroup();
                }
                return unit;
            default:
                TimestampedEntity composer2 = (TimestampedEntity) obj;
                ((Number) obj2).intValue();
                // The flags passed on come from updateChangedFlags(1), not from the int argument.
                this.state.setContent(this.content, this.modifier, composer2, TransactionUtils.updateChangedFlags(1));
                return unit;
        }
    }
}
