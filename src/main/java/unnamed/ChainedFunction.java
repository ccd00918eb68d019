/*
 * Serves as one of two transformers, chosen by kind. Kind 0 runs the source transformer on a
 * StyleSource and repacks the result's first and second values with scale into a ScaledEntry. Any
 * other kind treats the source as a Pipeline and advances it for one frame time in nanoseconds.
 * Both kinds return UnitResult.
 */
package unnamed;

public final class ChainedFunction implements ValueTransformer {
    
    public final int kind;
    public final float scale;
    public final Object source;
    
    public ChainedFunction(Object source, float scale, int kind) {
        this.kind = kind;
        this.source = source;
        this.scale = scale;
    }

    /**преобразование с функцией*/
    @Override
    public Object transform(Object p1) {
        switch(kind) {
            case 0: {
                ValueTransformer transformer = (ValueTransformer) source;
                StyleSource instance = (StyleSource)p1;
                return new ScaledEntry(((ScaledEntry) transformer.transform(instance)).first, ((ScaledEntry) transformer.transform(instance)).second, scale, null);
            }
            default: {
                Pipeline baseAnimationSpec = (Pipeline) source;
                long frameTimeNanos = (Long) p1;
                boolean isFinished = baseAnimationSpec.isFinished();
                LongStateHolder frameTimeNanos1 = baseAnimationSpec.startTime;
                if(!isFinished) {
                    // Long.MIN_VALUE marks an unstarted pipeline. The first unfinished frame
                    // records its time as the start and sets the running state to true.
                    if(frameTimeNanos1.getLong() == Long.MIN_VALUE) {
                        frameTimeNanos1.setLong(frameTimeNanos);
                        ((MutableValueState) baseAnimationSpec.runningState.holder).setValue(Boolean.TRUE);
                    }
                    // Elapsed time is measured from the recorded start and divided by scale when
                    // scale is nonzero. For example, 1,000,000 ns elapsed with scale 2 becomes
                    // 500,000. With scale 0 the raw value is kept, and onFrame receives true.
                    long duration = frameTimeNanos - frameTimeNanos1.getLong();
                    if(scale != 0.0f) {
                        duration = SerialUtils.roundToLong((double) duration / scale);
                    }
                    baseAnimationSpec.setPlayTime(duration);
                    baseAnimationSpec.onFrame(scale == 0.0f, duration);
                }
            }
        }
        return UnitResult.INSTANCE;
    }
}
