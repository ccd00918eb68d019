/*
 * Holds a fixed set of rendering parameters. When combined with an entity, it passes them along
 * with that entity to the render engine and returns the unit value. The second argument is
 * ignored.
 */
package unnamed;

public final class SuspendRenderAction implements ObjectPairFunction {
    public final String tag;
    public final ValueSerializer modifier;
    public final long duration;
    public final long startTime;
    public final long endTime;
    public final long lastTime;
    public final int count;
    public final boolean enabled;
    public final int minCount;
    public final int maxCount;
    public final RenderStyle style;
    public final int flags;
    public final int defaultMask;

    public SuspendRenderAction(String str, ValueSerializer valueSerializer, long j, long j2, long j3, long j4, int i, boolean z, int i2, int i3, RenderStyle renderStyle, int defaultMask, int i5) {
        this.tag = str;
        this.modifier = valueSerializer;
        this.duration = j;
        this.startTime = j2;
        this.endTime = j3;
        this.lastTime = j4;
        this.count = i;
        this.enabled = z;
        this.minCount = i2;
        this.maxCount = i3;
        this.style = renderStyle;
        this.flags = i5;
        // The twelfth constructor argument sets defaultMask and the thirteenth sets flags, which
        // is not the order the fields are declared in.
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        TimestampedEntity entity = (TimestampedEntity) obj;
        // Bit 0 is forced on before resolving, so a mask of 4 resolves as 5.
        int index = IndexResolver.resolveIndex(this.defaultMask | 1);
        RenderEngine.render(this.tag, this.modifier, this.duration, this.startTime, this.endTime, this.lastTime, this.count, this.enabled, this.minCount, this.maxCount, this.style, entity, index, this.flags);
        return UnitValue.UNIT;
    }
}
