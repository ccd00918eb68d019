/*
 * Builds composition-local values and kotlinx serializers on demand, choosing which one from the
 * index given to each shared constant. The constants differ only in that index, and invoke
 * switches on it to build a frame clock backed by the main-thread Choreographer, an
 * ObjectSerializer for a singleton action or condition, or an enum serializer with explicit serial
 * names. Nothing is cached, so every invoke call builds a new object.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Dispatchers;

import android.os.Looper;
import android.view.Choreographer;

import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.ObjectSerializer;

public final class LocalDescriptors extends Lambda<Object> implements StaticProvidable {
    /**
     * Read on every invoke call to pick the branch; the constants use 5, 11, 12, 13, 18, 19, 21,
     * 22, 23 and 29.
     */
    public final int index;

    public static final LocalDescriptors MAIN_FRAME_CLOCK = new LocalDescriptors(0, 5);
    public static final LocalDescriptors CLOSE_WORKFLOW_SERIALIZER = new LocalDescriptors(0, 11);
    public static final LocalDescriptors NAVIGATE_BACK_SERIALIZER = new LocalDescriptors(0, 12);
    public static final LocalDescriptors RESTORE_PURCHASES_SERIALIZER = new LocalDescriptors(0, 13);
    public static final LocalDescriptors CHECKPOINT_HIT_RESULT_SERIALIZER = new LocalDescriptors(0, 18);
    public static final LocalDescriptors CHECKPOINT_TYPE_SERIALIZER = new LocalDescriptors(0, 19);
    public static final LocalDescriptors ARRAY_OPERATOR_SERIALIZER = new LocalDescriptors(0, 21);
    public static final LocalDescriptors COMPARISON_OPERATOR_SERIALIZER = new LocalDescriptors(0, 22);
    public static final LocalDescriptors COMPACT_CONDITION_SERIALIZER = new LocalDescriptors(0, 23);
    public static final LocalDescriptors SELECTED_CONDITION_SERIALIZER = new LocalDescriptors(0, 29);

    /**
     * The first argument goes to the Kotlin Lambda superclass as its arity; every constant here
     * passes 0, which matches the no-argument invoke.
     */
    public LocalDescriptors(int i, int i2) {
        super(i);
        this.index = i2;
    }

    @Override // unnamed.StaticProvidable
    public final Object invoke() {
        switch (this.index) {
            case 5: {
                Object defaultDispatcher = ChoreographerExecutor.DEFAULT_DISPATCHER;
                // Off the main thread the choreographer is fetched by blocking on the main dispatcher
                Choreographer choreographer;
                // Choreographer.getInstance returns the choreographer of the calling thread's
                // Looper, so it is called directly only when that thread is the main one.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    choreographer = Choreographer.getInstance();
                } else {
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    choreographer = (Choreographer) TextFormatter.runBlocking(Dispatchers.getMain(), new FrameWaitLambda(2, null, 0)::invoke);
                }
                // The executor pairs the chosen choreographer with a Handler on the main Looper;
                // the executor and its frameCallback are then passed to provideFrameClock, and
                // that result is returned.
                ChoreographerExecutor choreographerExecutor = new ChoreographerExecutor(choreographer, AppUtils.createHandler(Looper.getMainLooper()));
                return AttrUtils.provideFrameClock(choreographerExecutor, choreographerExecutor.frameCallback);
            }
            // ObjectSerializer writes a singleton under the given serial name and hands back the
            // supplied instance on decode; the empty array means the class carries no annotations.
            case 11: return new ObjectSerializer("com.revenuecat.purchases.paywalls.components.ButtonComponent.Action.CloseWorkflow", SerializerProvider3.INSTANCE, new Annotation[0]);
            case 12: return new ObjectSerializer("com.revenuecat.purchases.paywalls.components.ButtonComponent.Action.NavigateBack", SerializerHolder10.INSTANCE, new Annotation[0]);
            case 13: return new ObjectSerializer("com.revenuecat.purchases.paywalls.components.ButtonComponent.Action.RestorePurchases", DeferredSerializer.INSTANCE, new Annotation[0]);
            // Serial names match values() by position, so the first constant is written as
            // present_ui; the annotation array holds one null per constant, so both arrays must
            // stay the same length as the enum.
            case 18: return kotlinx.serialization.internal.EnumsKt.createMarkedEnumSerializer("com.revenuecat.purchases.checkpoints.CheckpointHitResult", NavCheckpointResult.values(), new String[]{"present_ui", "return_data", "no_match", "configuration_unavailable", "unknown_checkpoint"}, new Annotation[][]{null, null, null, null, null});
            case 19: return kotlinx.serialization.internal.EnumsKt.createMarkedEnumSerializer("com.revenuecat.purchases.checkpoints.CheckpointType", CheckpointType.values(), new String[]{"standard", "custom"}, new Annotation[][]{null, null});
            // The Placement enum is serialized under the ArrayOperator name, its two constants
            // written as in and not in.
            case 21: return kotlinx.serialization.internal.EnumsKt.createMarkedEnumSerializer("com.revenuecat.purchases.paywalls.components.common.ComponentOverride.ArrayOperator", Placement.values(), new String[]{"in", "not in"}, new Annotation[][]{null, null});
            case 22: return kotlinx.serialization.internal.EnumsKt.createMarkedEnumSerializer("com.revenuecat.purchases.paywalls.components.common.ComponentOverride.ComparisonOperator", ComparisonOperator.values(), new String[]{">=", ">", "<=", "<", "="}, new Annotation[][]{null, null, null, null, null});
            case 23: return new ObjectSerializer("com.revenuecat.purchases.paywalls.components.common.ComponentOverride.Condition.Compact", FontConfigSerializer.INSTANCE, new Annotation[0]);
            // Index 29, and any index no case lists, ends up here and yields the Selected
            // condition serializer.
            default: return new ObjectSerializer("com.revenuecat.purchases.paywalls.components.common.ComponentOverride.Condition.Selected", ToggleConfigSerializer.INSTANCE, new Annotation[0]);
        }
    }
}
