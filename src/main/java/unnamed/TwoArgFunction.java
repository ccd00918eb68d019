/*
 * A two-argument function that, depending on mode, passes four stored objects plus the first
 * argument on to one of two rendering calls.
 */
package unnamed;

public final class TwoArgFunction implements ObjectPairFunction {
    public final Object first;
    public final Object fourth;
    public final int mode;
    public final Object second;
    public final Object third;

    public TwoArgFunction(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.mode = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        int i = this.mode;
        UnitValue unitValue = UnitValue.UNIT;
        Object obj3 = this.fourth;
        Object obj4 = this.third;
        Object obj5 = this.second;
        Object obj6 = this.first;
        switch (i) {
            case 0:
                StaticProvidable staticProvidable = (StaticProvidable) obj6;
                ValueSerializer valueSerializer = (ValueSerializer) obj5;
                ContentSlot contentSlot = (ContentSlot) obj4;
                ContentModifier contentModifier = (ContentModifier) obj3;
                TimestampedEntity timestampedEntity = (TimestampedEntity) obj;
                CommonUtils2.RenderContent(staticProvidable, valueSerializer, contentSlot, contentModifier, timestampedEntity, TransactionUtils.updateChangedFlags(1));
                break;
            default:
                ColorPalette colorPalette = (ColorPalette) obj6;
                Shapes shapes = (Shapes) obj5;
                Typography typography = (Typography) obj4;
                ComposableContent composableContent = (ComposableContent) obj3;
                TimestampedEntity timestampedEntity2 = (TimestampedEntity) obj;
                ComposableHelpersKt.PointerIconOverlayDefault(colorPalette, shapes, typography, composableContent, timestampedEntity2, TransactionUtils.updateChangedFlags(1));
                break;
        }
        return unitValue;
    }
}
