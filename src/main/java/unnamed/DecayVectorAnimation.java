/*
 * Runs a decay (fling) animation over a vector of float components. The constructor converts the
 * start value to a vector and, for each component, derives a target position and a duration from
 * the initial velocity through the DecayCalculator held in the solver's spec payload. It stores
 * the converted end position, the longest component duration and a final velocity. getValue and
 * getVelocityFromNanos evaluate the fling at a play time and switch to those stored results once
 * isFinishedFromNanos(playTime) is true. The solver's targetVector, velocityVector and valueVector
 * are scratch buffers created on first use and overwritten on later use.
 */
package unnamed;

public final class DecayVectorAnimation implements TimedAnimation {

    public final long durationNanos;
    public final ValueVector startVector;
    /**
     * Copy of the initial velocity; getValue and getVelocityFromNanos read per-component
     * velocities from it, not an end position.
     */
    public final ValueVector endVector;
    /**
     * Velocity reported once the animation has finished, computed once in the constructor.
     */
    public final ValueVector endValue;
    public final BackupItemBinding solver;
    public final AnimationContext source;
    /**
     * The start object exactly as passed in, before conversion to a vector.
     */
    public final Object key;
    /**
     * Holds the converted end position (targetVector after fromVector); getInitialValue and
     * getValue after the finish both return it.
     */
    public final Object startValue;

    public DecayVectorAnimation(ModelHolder2 animationSpec, AnimationContext typeConverter, Object start, ValueVector initialVelocity) {
        this.solver = new BackupItemBinding(animationSpec.delegate);
        this.source = typeConverter;
        this.key = start;
        this.startVector = (ValueVector) typeConverter.toVector.transform(start);
        this.endVector = Navigation.copy(initialVelocity);

        Transformer4 converter = this.source.fromVector;
        ValueVector targetVector = this.solver.targetVector;
        // The target buffer is created on first use with the start vector's shape and then kept in
        // the solver.
        if (targetVector == null) {
            targetVector = this.startVector.newVector();
            this.solver.targetVector = targetVector;
        }
        int count = targetVector.getSize();
        int i = 0;
        while (true) {
            targetVector = this.solver.targetVector;
            if (i >= count) {
                break;
            }
            if (targetVector == null) {
                Objects2.throwUninitialized("targetVector");
                throw null;
            }
            TaskDispatcher animation = this.solver.spec;
            float startVelocityValue = this.startVector.get(i);
            float targetVelocityValue = initialVelocity.get(i);
            DecayCalculator calculator = (DecayCalculator) animation.payload;
            // Per-component target: deceleration(v) is scaled by rate/(rate − 1), exponentiated,
            // and multiplied by frictionScale·distanceScale to give a distance. That distance
            // takes the sign of v and is added to the start, so a component with velocity 0 gets
            // signum 0 and stays at its start.
            double temp = calculator.deceleration(targetVelocityValue);
            temp *= DecayConstants.decelerationRate / (DecayConstants.decelerationRate - 1.0);
            double exp = Math.exp(temp);
            float targetValue = (float) (exp * (calculator.frictionScale * calculator.distanceScale));
            targetValue = Math.signum(targetVelocityValue) * targetValue;
            targetValue += startVelocityValue;

            targetVector.set(i, targetValue);
            ++i;
        }
        if (targetVector == null) {
            Objects2.throwUninitialized("targetVector");
            throw null;
        }

        this.startValue = converter.transform(targetVector);
        BackupItemBinding solver2 = this.solver;
        ValueVector startVector = this.startVector;
        ValueVector velocityVector = solver2.velocityVector;
        if (velocityVector == null) {
            velocityVector = startVector.newVector();
            solver2.velocityVector = velocityVector;
        }

        // the duration is the longest one over all vector components
        int count2 = velocityVector.getSize();
        // Stays 0 when the vector has no components.
        long maxDurationNanos = 0L;
        for (int i2 = 0; i2 < count2; ++i2) {
            TaskDispatcher animation2 = this.solver.spec;
            float targetVelocityValue2 = initialVelocity.get(i2);
            double temp2 = ((DecayCalculator) animation2.payload).deceleration(targetVelocityValue2);
            // Duration per component is exp(deceleration(v) / (rate − 1)), multiplied by 1000,
            // truncated to a long, then multiplied by 1,000,000. For example, an exp result of 0.5
            // gives 500 and then 500,000,000 ns.
            temp2 = temp2 / (DecayConstants.decelerationRate - 1.0);
            double durationMs = Math.exp(temp2);
            long durationMsNanos = (long) (durationMs * 1000);
            durationMsNanos *= 1000000L;
            maxDurationNanos = Math.max(maxDurationNanos, durationMsNanos);
        }

        this.durationNanos = maxDurationNanos;
        // The end velocity is the solver's velocity at exactly durationNanos; each component is
        // then passed through coerceInFloat with both bounds at zero (-0.0F and 0.0F).
        this.endValue = Navigation.copy(this.solver.getVelocityFromNanos(this.durationNanos, this.startVector, initialVelocity));

        int count3 = this.endValue.getSize();
        for (int i3 = 0; i3 < count3; ++i3) {
            ValueVector targetValue = this.endValue;
            float value = targetValue.get(i3);
            value = MiscUtils.coerceInFloat(value, -0.0F, 0.0F);
            targetValue.set(i3, value);
        }
    }

    @Override
    public final Object getValue(final long playTime) {
        // After the end, the precomputed end position is returned without touching valueVector.
        if (isFinishedFromNanos(playTime)) {
            return this.startValue;
        } else {
            Transformer4 converter = this.source.fromVector;
            ValueVector targetVector = this.solver.valueVector;
            if (targetVector == null) {
                targetVector = this.startVector.newVector();
                this.solver.valueVector = targetVector;
            }
            int count = targetVector.getSize();
            int i = 0;

            ValueVector targetValue;
            while (true) {
                targetValue = this.solver.valueVector;
                if (i >= count) {
                    break;
                }
                if (targetValue == null) {
                    Objects2.throwUninitialized("valueVector");
                    throw null;
                }

                TaskDispatcher animation = this.solver.spec;
                float startVelocityValue = this.startVector.get(i);
                float targetVelocityValue = this.endVector.get(i);
                // Play time is cut to whole milliseconds. For example, 250,000,000 ns gives 250
                // ms, and with durationMillis 1000 the fraction f is 0.25; a non-positive duration
                // makes f 1.
                long playTimeMs = playTime / 1000000L;
                FlingInfo vectorizedAnimationSpec = ((DecayCalculator) animation.payload).flingInfo(targetVelocityValue);
                long durationMs = vectorizedAnimationSpec.durationMillis;
                float f = durationMs > 0L ? (float) playTimeMs / (float) durationMs : 1.0F;
                // Offset is the fling distance, signed by its initial velocity and scaled by the
                // spline's distance coefficient at f; the start component is added back.
                float multiplyScalarVelocity =
                        vectorizedAnimationSpec.distance * Math.signum(vectorizedAnimationSpec.initialVelocity) * FlingSpline.evaluate(f).distanceCoefficient;

                targetValue.set(i, multiplyScalarVelocity + startVelocityValue);
                ++i;
            }
            if (targetValue == null) {
                Objects2.throwUninitialized("valueVector");
                throw null;
            } else {
                // Each call overwrites the same valueVector before converting it.
                return converter.transform(targetValue);
            }
        }
    }

    @Override
    public final long getDurationNanos() {
        return durationNanos;
    }

    @Override
    public final Object getInitialValue() {
        return startValue;
    }

    @Override
    public final boolean isInfinite() {
        return false;
    }

    @Override
    public final ValueVector getVelocityFromNanos(long playTime) {
        // After the end, the stored endValue vector is returned; before it, the solver is asked
        // with the start vector and the copied initial velocity.
        if (isFinishedFromNanos(playTime)) {
            return endValue;
        } else {
            return this.solver.getVelocityFromNanos(playTime, this.startVector, this.endVector);
        }
    }

    @Override
    public final AnimationContext getTypeConverter() {
        return source;
    }
}
