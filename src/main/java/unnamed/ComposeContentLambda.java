/*
 * Composable content body that builds or reuses cached values on each run and then emits an
 * animated transition for one pipeline state. Each cached value is read with rememberedValue. When
 * the slot holds the ComposerKeys.EMPTY sentinel, or the value's input changed, it is recomputed
 * and stored with updateRememberedValue. The values are read back in call order, so the order of
 * these blocks must stay the same on every run.
 */
package unnamed;

public final class ComposeContentLambda extends CompositionLocalBase implements ObjectPairFunction {

    public final Pipeline pipeline;
    public final Object state;
    public final Transformer4 transformer;
    public final Holder2 holder;
    public final Collector collector;
    public final ContentParams params;

    public ComposeContentLambda(Pipeline pipeline, Object obj, Transformer4 transformer4, Holder2 holder2, Collector collector, ContentParams contentParams) {
        super(2);
        this.pipeline = pipeline;
        this.state = obj;
        this.transformer = transformer4;
        this.holder = holder2;
        this.collector = collector;
        this.params = contentParams;
    }

    @Override
    public final Object combine(Object ch, Object cont) {
        TimestampedEntity composer = (TimestampedEntity) ch;
        int intValue = ((Number) cont).intValue();
        // The low two bits of the flags feed shouldExecute; for example, flags 2 give (0, false)
        // and flags 3 give (1, true). When it returns false, the whole body is skipped.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            Object transformValue = composer.rememberedValue();
            Transformer4 action = this.transformer;
            Holder2 context = this.holder;
            MultiModeHelper composer2 = ComposerKeys.EMPTY;
            // EMPTY means nothing is stored yet, so the transform is computed once from the holder
            // and cached for later runs.
            if (transformValue == composer2) {
                transformValue = action.apply(context);
                composer.updateRememberedValue(transformValue);
            }
            ContentResult transform = (ContentResult) transformValue;
            Pipeline pipeline = this.pipeline;
            PipelineSegment segment = pipeline.segment();
            MutableState target = pipeline.target;
            Object targetState = segment.targetState();
            Object remember = this.state;
            // The exit mode is recomputed on the first run, or when the result of "this state is
            // the segment's target" differs from the last run.
            boolean g = composer.changed(Objects2.areEqual(targetState, remember));
            Object exitValue = composer.rememberedValue();
            if (g || exitValue == composer2) {
                if (Objects2.areEqual(pipeline.segment().targetState(), remember)) {
                    // When this state is the target, no exit is applied; otherwise the exit comes
                    // from applying the transform again.
                    exitValue = SheetMode.NONE;
                } else {
                    exitValue = ((ContentResult) action.apply(context)).exit;
                }
                composer.updateRememberedValue(exitValue);
            }
            SheetMode exitMode = (SheetMode) exitValue;
            Object flagValue = composer.rememberedValue();
            if (flagValue == composer2) {
                // Created once with whether this state equals the target's current value; the
                // setValue below refreshes it on every run, so the stored flag tracks the target.
                flagValue = new MutableFlagHolder(Objects2.areEqual(remember, target.getValue()));
                composer.updateRememberedValue(flagValue);
            }
            MutableFlagHolder flag = (MutableFlagHolder) flagValue;
            EnterSpec enter = transform.enter;
            boolean h2 = composer.changedInstance(transform);
            Object mapperValue = composer.rememberedValue();
            if (h2 || mapperValue == composer2) {
                // A new SelectOperator is built only when the transform instance changes, so the
                // layout modifier stays stable across runs.
                mapperValue = new SelectOperator(transform);
                composer.updateRememberedValue(mapperValue);
            }
            Combiner3 mapper = (Combiner3) mapperValue;
            ValueSerializer modifier = ViewFinder.layout(mapper);
            boolean d = Objects2.areEqual(remember, target.getValue());
            flag.flag.setValue(d);
            // The flag is chained after the layout modifier, so both apply to the content.
            ValueSerializer mapper2 = modifier.then(flag);
            boolean h3 = composer.changedInstance(remember);
            Object actionValue = composer.rememberedValue();
            if (h3 || actionValue == composer2) {
                // Rebuilt only when the state instance changes; the mode lambda below is likewise
                // rebuilt only when the exit mode value changes.
                actionValue = new Action(6, remember);
                composer.updateRememberedValue(actionValue);
            }
            Transformer4 action2 = (Transformer4) actionValue;
            boolean f = composer.changedValue(exitMode);
            Object lambdaValue = composer.rememberedValue();
            if (f || lambdaValue == composer2) {
                lambdaValue = new ModeLambda(1, exitMode);
                composer.updateRememberedValue(lambdaValue);
            }
            // The content lambda closes over the collector, this state, the holder and the params,
            // and is keyed by a fixed number so the composer finds the same lambda on every run.
            AppUtils3Internals.AnimatedTransitionContent(pipeline, action2, mapper2, enter, exitMode, (ObjectPairFunction) lambdaValue, Navigation.composableLambda(-143346359, new ActionLambda(this.collector, remember, context, this.params), composer), composer, 12582912);
        } else {
            // Taken when shouldExecute declines, leaving the previously emitted content in place.
            composer.skipToGroupEnd();
        }
        return UnitValue.UNIT;
    }
}
