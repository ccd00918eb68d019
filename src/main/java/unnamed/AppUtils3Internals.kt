/*
 * Holds helpers the app calls directly. They cover an enter/exit visibility composable driven by a
 * parent transition, a suspend wrapper that returns an upstream failure instead of throwing it, a
 * corner-treatment chooser, a SQLite changed-row count, and float bit packing and coroutine
 * exception routing. In the composable, resolveTransitionState turns a parent state into PreEnter,
 * Visible or PostExit. AnimatedTransitionContent calls it twice, once for the initial value and
 * once for the target, to drive a child Pipeline, then remembers enter and exit specs, deferred
 * alpha, scale and origin animations, and a layout node. Remembered slots are read and written by
 * position, so every rememberedValue and updateRememberedValue call, and every start and end group
 * call, must keep the same order on each composition.
 */
@file:JvmName("AppUtils3Internals")
@file:Suppress("INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

// Internals of the libraries bundled into the app (Compose runtime and color spaces, coroutines,
// RevenueCat) that the first commit kept in AppUtils3.kt beside the app's own logging functions.

package unnamed

// unnamed.Unit (a first-commit class) would otherwise hide kotlin.Unit in this package.
import kotlin.Unit
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewParent
import java.io.File
import java.io.Serializable
import java.net.ConnectException
import java.net.ProtocolException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.Collator
import java.util.Collections
import java.util.Objects
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.handleUncaughtCoroutineException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Maps a parent value to the child's EnterExitState. It returns Visible when transition says items
 * is visible. Otherwise it returns PostExit if the parent has shown visible content and PreEnter
 * if it has not. For example, a parent current value that is visible with items hidden gives
 * PostExit. The outer movable group must be closed on both branches.
 */
public fun resolveTransitionState(pipeline: Pipeline, transition: Callback7, items: Any?, entity: TimestampedEntity): EnterExitState {
    entity.startMovableGroup(-422486745, pipeline)
    val seeking = pipeline.isSeeking()
    val a = pipeline.currentStateHolder
    val targetState: EnterExitState
    // While seeking, the answer comes from the parent's live current value alone. The replace
    // group is still opened and closed empty so the group layout matches the non-seeking branch.
    if (seeking) {
        entity.startReplaceGroup(-212166497)
        entity.endGroup(false)
        targetState = if (transition.invoke(items) as Boolean) {
            EnterExitState.Visible
        } else if (transition.invoke(a.currentValue()) as Boolean) {
            EnterExitState.PostExit
        } else {
            EnterExitState.PreEnter
        }
    } else {
        entity.startReplaceGroup(-211892364)
        val direction = entity.rememberedValue()
        // The remembered flag is created as false the first time this slot is read.
        // SlotSentinel.EMPTY marks a slot that has never been written.
        val dir = if (direction === SlotSentinel.EMPTY)
            RuntimeHelpers.mutableStateOf(false).also { entity.updateRememberedValue(it) } as MutableValue
        else
            direction as MutableValue
        // The flag is only ever set to true here and is never reset. Once the parent's current
        // value has been visible, a later hidden value resolves to PostExit rather than PreEnter.
        if (transition.invoke(a.currentValue()) as Boolean) {
            dir.setValue(true)
        }
        targetState = if (transition.invoke(items) as Boolean) {
            EnterExitState.Visible
        } else if (dir.getValue() as Boolean) {
            EnterExitState.PostExit
        } else {
            EnterExitState.PreEnter
        }
        entity.endGroup(false)
    }
    entity.endGroup(false)
    return targetState
}

/**
 * Shows content inside a layout node and animates it in and out as the parent pipeline's target
 * and current values change. A child Pipeline follows the parent through the enter and exit
 * states. Once the child has settled at PostExit and the disposed flag is true, the node is
 * dropped.
 */
public fun AnimatedTransitionContent(
    pipeline: Pipeline,
    transition: Callback7,
    modifier: ValueSerializer,
    enter: PresentedOfferingContextData,
    exit: AbsoluteCornerSize,
    shouldDisposeBlock: FoldOperation,
    content: AnimatedContentBody,
    entity: TimestampedEntity,
    flags: Int,
) {
    val targetStateHolder = pipeline.targetStateHolder
    entity.startRestartGroup(1912839215)
    // Bit flags recording which parameters changed since the last composition.
    val dirty1 = flags or
        (if (entity.changed(pipeline)) 4 else 2) or
        (if (entity.changedInstance(transition)) 32 else 16) or
        (if (entity.changed(modifier)) 256 else 128) or
        (if (entity.changed(enter)) 2048 else 1024) or
        (if (entity.changed(exit)) 16384 else 8192) or
        (if (entity.changedInstance(shouldDisposeBlock)) 131072 else 65536) or
        // These bits are set unconditionally, on top of the per-parameter changed bits computed
        // above.
        0x180000
    // Each parameter has a 3-bit field. shouldExecute gets the low bit of dirty1 and whether any
    // field differs from the all-unchanged pattern 0x492492. When it returns false, the body is
    // skipped and the previous output is kept.
    if (entity.shouldExecute(dirty1 and 1, (dirty1 and 0x492493) != 0x492492)) {
        val currentStateHolder = pipeline.currentStateHolder
        // Nothing is emitted while neither the target nor the current value is visible and the
        // parent is neither seeking nor running. The empty replace group keeps the slot layout
        // stable.
        if (!(transition.invoke(targetStateHolder.getValue()) as Boolean) &&
            !(transition.invoke(currentStateHolder.currentValue()) as Boolean) &&
            !pipeline.isSeeking() &&
            !pipeline.isRunning()
        ) {
            entity.startReplaceGroup(-272333293)
            entity.endGroup(false)
        } else {
            entity.startReplaceGroup(-232413539)
            val pipelineBits = dirty1 and 0xE
            val onExit = pipelineBits or 0x30
            val onEnter = onExit and 0xE
            // Decides whether the pipeline parameter changed. A field of 4 counts as changed and a
            // field of 2 as unchanged. A field of 0 asks entity.changed. For example, 4 xor 6 is
            // 2, which is not above 4, but 4 and 6 equals 4, so the result is true. For 0, 0 xor 6
            // is 6, which is above 4, so entity.changed decides.
            val pipelineChanged = (onEnter xor 6) > 4 && entity.changed(pipeline) || (onExit and 6) == 4
            val empty = SlotSentinel.EMPTY
            var initialValue = entity.rememberedValue()
            // The parent's current value is remembered at the first composition and again whenever
            // the pipeline changes. It becomes the initial value used to resolve the child's
            // starting state.
            if (pipelineChanged || initialValue === empty) {
                initialValue = currentStateHolder.currentValue()
                entity.updateRememberedValue(initialValue)
            }
            // While seeking, the live current value is used instead of the remembered one.
            val initialTarget = if (pipeline.isSeeking()) currentStateHolder.currentValue() else initialValue
            entity.startReplaceGroup(1844425648)
            val state = resolveTransitionState(pipeline, transition, initialTarget, entity)
            entity.endGroup(false)
            val targetValue = targetStateHolder.getValue()
            entity.startReplaceGroup(1844425648)
            // state is resolved from the initial value and currentState from the parent's target.
            // These two values drive the child pipeline below.
            val currentState = resolveTransitionState(pipeline, transition, targetValue, entity)
            entity.endGroup(false)
            val dirty1_0 = onEnter or 0xC00
            val defaultSpec = TransitionAnimations.DEFAULT_SPEC
            val childMask = (dirty1_0 and 0xE) xor 6
            val childChanged = childMask > 4 && entity.changed(pipeline) || (dirty1_0 and 6) == 4
            var childValue = entity.rememberedValue()
            if (childChanged || childValue === empty) {
                // The child pipeline starts in state and carries a label derived from the parent's
                // label. It is rebuilt only when the pipeline parameter changes, by the same bit
                // test as above.
                childValue = Pipeline(TransitionStateHolder(state), pipeline, "${pipeline.label} > EnterExitTransition")
                entity.updateRememberedValue(childValue)
            }
            val newMp = childValue as Pipeline
            // The effect that links child to parent is rebuilt when either the parent or the child
            // pipeline changes. disposableEffect keys it on the child.
            val effectChanged = (childMask > 4 && entity.changed(pipeline) || (dirty1_0 and 6) == 4) or entity.changed(newMp)
            var effect = entity.rememberedValue()
            if (effectChanged || effect === empty) {
                effect = ChildTransitionEffect(0, pipeline, newMp)
                entity.updateRememberedValue(effect)
            }
            Effects.disposableEffect(newMp, effect as Callback7, entity)
            // A seeking parent moves the child by seeking between the two resolved states.
            // Otherwise the child gets a new target and its seeking flag is cleared.
            if (pipeline.isSeeking()) {
                newMp.seek(state, currentState)
            } else {
                newMp.updateTarget(currentState)
                newMp.seekingState.setValue(false)
            }
            // rememberUpdatedState lets the remembered Launcher read the latest shouldDisposeBlock
            // without being rebuilt when only that lambda changes.
            val shouldDisposeState = RuntimeHelpers.rememberUpdatedState(shouldDisposeBlock, entity)
            val childCurrent = newMp.currentStateHolder
            val childTarget = newMp.targetStateHolder
            // initialDispose is used only when the disposed state is first created. Later
            // compositions leave that state to the launched producer.
            val initialDispose = shouldDisposeBlock.invoke(childCurrent.currentValue(), childTarget.getValue())
            val collectorChanged = entity.changed(newMp) or entity.changed(shouldDisposeState)
            var collectorValue = entity.rememberedValue()
            if (collectorChanged || collectorValue === empty) {
                collectorValue = Launcher(newMp, shouldDisposeState, null, 1)
                entity.updateRememberedValue(collectorValue)
            }
            val collector = collectorValue as FoldOperation
            var disposedValue = entity.rememberedValue()
            if (disposedValue === empty) {
                disposedValue = RuntimeHelpers.mutableStateOf(initialDispose)
                entity.updateRememberedValue(disposedValue)
            }
            val disposed = disposedValue as MutableValue
            val producerChanged = entity.changedInstance(collector)
            var producer = entity.rememberedValue()
            if (producerChanged || producer === empty) {
                producer = StateProducer(collector, disposed, null, 0)
                entity.updateRememberedValue(producer)
            }
            // UnitValue.INSTANCE is the effect key here. The producer receives collector and the
            // disposed state.
            Effects.launchedEffect(producer as FoldOperation, entity, UnitValue.INSTANCE)
            val postExit = EnterExitState.PostExit
            // The content is removed only when the child's current and target values are both
            // PostExit and disposed is true. Until then, the node stays composed while the exit
            // animation runs.
            if (childCurrent.currentValue() === postExit && childTarget.getValue() === postExit && disposed.getValue() as Boolean) {
                entity.startReplaceGroup(-272333293)
                entity.endGroup(false)
            } else {
                entity.startReplaceGroup(-231383533)
                // The VisibilityScope is recreated only when the pipeline's field is exactly 4,
                // meaning it changed.
                val scopeChanged = pipelineBits == 4
                var scopeValue = entity.rememberedValue()
                if (scopeChanged || scopeValue === empty) {
                    scopeValue = VisibilityScope()
                    entity.updateRememberedValue(scopeValue)
                }
                val scope = scopeValue as VisibilityScope
                val originConverter = TransformOrigins.VECTOR_CONVERTER
                var enabledValue = entity.rememberedValue()
                if (enabledValue === empty) {
                    enabledValue = StaticLambdas.ENABLED_PROVIDER
                    entity.updateRememberedValue(enabledValue)
                }
                val isEnabled = enabledValue as ValueProvider
                val enterChanged = entity.changed(newMp)
                var enterValue = entity.rememberedValue()
                if (enterChanged || enterValue === empty) {
                    enterValue = RuntimeHelpers.mutableStateOf(enter)
                    entity.updateRememberedValue(enterValue)
                }
                val enterState = enterValue as MutableValue
                val visible = EnterExitState.Visible
                // When the child has settled at Visible, the enter spec is kept only while
                // seeking. Otherwise it is reset to PresentedOfferingContextData.NONE.
                if (childCurrent.currentValue() === childTarget.getValue() && childCurrent.currentValue() === visible) {
                    if (newMp.isSeeking()) {
                        enterState.setValue(enter)
                    } else {
                        enterState.setValue(PresentedOfferingContextData.NONE)
                    }
                } else if (childTarget.getValue() === visible) {
                    // Merge the new enter transition over the one that is still pending.
                    val pending = (enterState.getValue() as PresentedOfferingContextData).data
                    // In the merge, each of fade and scale takes the new value unless that value
                    // is null, and effects are merged from the pending and new maps. For example,
                    // pending fade f1 and scale s1 merged with a new null fade and scale s2 gives
                    // fade f1 and scale s2.
                    val next = enter.data
                    enterState.setValue(
                        PresentedOfferingContextData(
                            TransitionData(
                                next.fade ?: pending.fade,
                                next.scale ?: pending.scale,
                                MapUtils.merge(pending.effects, next.effects),
                                32,
                            ),
                        ),
                    )
                }
                val aw = enterState.getValue() as PresentedOfferingContextData
                val exitChanged = entity.changed(newMp)
                var exitValue = entity.rememberedValue()
                if (exitChanged || exitValue === empty) {
                    exitValue = RuntimeHelpers.mutableStateOf(exit)
                    entity.updateRememberedValue(exitValue)
                }
                val exitState = exitValue as MutableValue
                // The exit spec follows the same rule as the enter spec. Merging happens while the
                // target is not Visible, and hold is true if either the pending or the new spec
                // holds.
                if (childCurrent.currentValue() === childTarget.getValue() && childCurrent.currentValue() === visible) {
                    if (newMp.isSeeking()) {
                        exitState.setValue(exit)
                    } else {
                        exitState.setValue(AbsoluteCornerSize.NONE)
                    }
                } else if (childTarget.getValue() !== visible) {
                    // Merge the new exit transition over the one that is still pending.
                    val pending = (exitState.getValue() as AbsoluteCornerSize).data
                    val next = exit.data
                    exitState.setValue(
                        AbsoluteCornerSize(
                            TransitionData(
                                next.fade ?: pending.fade,
                                next.scale ?: pending.scale,
                                next.hold || pending.hold,
                                MapUtils.merge(pending.effects, next.effects),
                            ),
                        ),
                    )
                }
                val old = exitState.getValue() as AbsoluteCornerSize
                val enterData = aw.data
                val exitData = old.data
                entity.startReplaceGroup(133898448)
                entity.endGroup(false)
                entity.startReplaceGroup(134101063)
                entity.endGroup(false)
                entity.startReplaceGroup(134345095)
                entity.endGroup(false)
                val identityMatrix = MatrixDefaults.IDENTITY
                entity.startReplaceGroup(135150476)
                entity.endGroup(false)
                // Each flag is true if the enter or the exit spec sets that property. Animations
                // are created only for properties in use, and the empty groups on the other
                // branches keep the group count unchanged.
                val hasFade = enterData.fade != null || exitData.fade != null
                val hasScale = enterData.scale != null || exitData.scale != null
                val floatConverter = VectorConverters.FLOAT_CONVERTER
                val alphaAnimation: DeferredAnimation?
                if (hasFade) {
                    entity.startReplaceGroup(-703879421)
                    var label = entity.rememberedValue()
                    // The label string is stored in a slot once so that this slot position stays
                    // filled on later compositions.
                    if (label === empty) {
                        label = "Built-in alpha"
                        entity.updateRememberedValue("Built-in alpha")
                    }
                    alphaAnimation = TransitionAnimations.createDeferredAnimation(newMp, floatConverter, label as String, entity, 384, 0)
                    entity.endGroup(false)
                } else {
                    entity.startReplaceGroup(-703709976)
                    entity.endGroup(false)
                    alphaAnimation = null
                }
                val scaleAnimation: DeferredAnimation?
                if (hasScale) {
                    entity.startReplaceGroup(-703642333)
                    var label = entity.rememberedValue()
                    if (label === empty) {
                        label = "Built-in scale"
                        entity.updateRememberedValue("Built-in scale")
                    }
                    // Both built-in animations run on the child pipeline with the float converter.
                    scaleAnimation = TransitionAnimations.createDeferredAnimation(newMp, floatConverter, label as String, entity, 384, 0)
                    entity.endGroup(false)
                } else {
                    entity.startReplaceGroup(-703472888)
                    entity.endGroup(false)
                    scaleAnimation = null
                }
                val originAnimation: DeferredAnimation?
                if (hasScale) {
                    entity.startReplaceGroup(-703395232)
                    originAnimation = TransitionAnimations.createDeferredAnimation(
                        newMp,
                        originConverter,
                        "TransformOriginInterruptionHandling",
                        entity,
                        384,
                        0,
                    )
                    entity.endGroup(false)
                } else {
                    entity.startReplaceGroup(-703222904)
                    entity.endGroup(false)
                    originAnimation = null
                }
                // The layer block is rebuilt if any animation instance, either merged spec or the
                // child pipeline changes.
                val layerChanged = entity.changedInstance(alphaAnimation) or entity.changed(aw) or
                    entity.changed(old) or entity.changedInstance(scaleAnimation) or
                    entity.changed(newMp) or entity.changedInstance(originAnimation)
                var layerValue = entity.rememberedValue()
                if (layerChanged || layerValue === empty) {
                    layerValue = EnterExitLayerBlock(alphaAnimation, scaleAnimation, newMp, aw, old, originAnimation)
                    entity.updateRememberedValue(layerValue)
                }
                val layerBlock = layerValue as EnterExitLayerBlock
                // The enabled lambda captures the constant true and the remembered
                // ENABLED_PROVIDER, so after its first creation it is rebuilt only if either
                // reports a change.
                val enabledChanged = entity.changedBoolean(true) or entity.changed(isEnabled)
                var enabledCheckValue = entity.rememberedValue()
                if (enabledChanged || enabledCheckValue === empty) {
                    enabledCheckValue = LayerEnabledLambda(true, isEnabled)
                    entity.updateRememberedValue(enabledCheckValue)
                }
                val enabledCheck = enabledCheckValue as Callback7
                val root = ValueSerializerRoot.INSTANCE
                // The chain is applied in this order: a graphics layer gated by enabledCheck, then
                // the enter/exit element built from the child pipeline and both specs, then root.
                // The caller's modifier goes in front of this chain below.
                val layerModifier = PurchaseIdUtil.graphicsLayer(root, enabledCheck)
                    .then(EnterExitElement(newMp, aw, old, isEnabled, layerBlock))
                    .then(root)
                entity.startReplaceGroup(-7432681)
                entity.endGroup(false)
                val newSpec = modifier.then(layerModifier.then(root))
                var policyValue = entity.rememberedValue()
                // The measure policy is built once, from the scope present on the first
                // composition.
                if (policyValue === empty) {
                    policyValue = VisibilityMeasurePolicy(scope)
                    entity.updateRememberedValue(policyValue)
                }
                val measurePolicy = policyValue as VisibilityMeasurePolicy
                val keyHash = entity.compoundKeyHash.hashCode()
                val locals = entity.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(entity, newSpec)
                val nodeConstructor = UiNodeSetters.NODE_CONSTRUCTOR
                // The node is created when inserting and reused otherwise. The setters then apply
                // the measure policy, locals, key hash, initializer and materialized modifier, in
                // that order.
                entity.startReusableNode()
                if (entity.inserting) {
                    entity.createNode(nodeConstructor)
                } else {
                    entity.useNode()
                }
                CommonUtils.updateNode(UiNodeSetters.SET_MEASURE_POLICY, entity, measurePolicy)
                CommonUtils.updateNode(UiNodeSetters.SET_LOCALS, entity, locals)
                CommonUtils.updateKeyHash(entity, keyHash, UiNodeSetters.SET_COMPOSITE_KEY_HASH)
                CommonUtils.applyInitializer(entity, UiNodeSetters.NODE_INITIALIZER)
                CommonUtils.updateNode(UiNodeSetters.SET_MODIFIER, entity, materialized)
                // The content is composed inside the node with the shared VisibilityScope as its
                // receiver.
                content.invoke(scope, entity, 48)
                // endGroup(true) closes the node group and the following endGroup(false) closes
                // the visible-content replace group.
                entity.endGroup(true)
                entity.endGroup(false)
            }
            entity.endGroup(false)
        }
    } else {
        entity.skipToGroupEnd()
    }
    // The restarter captures the same arguments and flags so recomposition can rerun this
    // function. It is attached only when endRestartGroup returns a scope.
    entity.endRestartGroup()?.updateBlock = AnimatedEnterExitRestarter(
        pipeline,
        transition,
        modifier,
        enter,
        exit,
        shouldDisposeBlock,
        content,
        flags,
    )
}

/**
 * Runs action with a collector that wraps block. It returns null on normal completion and returns
 * an exception thrown by action itself. A failure recorded in downstream, or the job's own
 * cancellation, is rethrown instead.
 */
public suspend fun awaitSuspendResult(action: SuspendAction, block: SuspendAction2): Serializable? {
    // Records an exception thrown downstream so it can be told apart from an upstream failure.
    val downstream = ObjectHolder()
    try {
        action.invoke(CatchingCollector(block, downstream))
    } catch (e: Throwable) {
        // fromDownstream is whatever CatchingCollector recorded. If it equals e, the failure came
        // from block and is rethrown unchanged.
        val fromDownstream = downstream.value as Throwable?
        if (fromDownstream == null || fromDownstream != e) {
            val job = coroutineContext[Job]
            val cancellation = if (job != null && job.isCancelled) job.getCancellationException() else null
            if (cancellation == null || cancellation != e) {
                // If nothing was recorded downstream, e is an upstream failure and becomes the
                // result. If both exist, a CancellationException e is suppressed under the
                // downstream error. Otherwise e is thrown with the downstream error suppressed.
                if (fromDownstream == null) {
                    return e
                }
                if (e is CancellationException) {
                    fromDownstream.addSuppressed(e)
                    throw fromDownstream
                }
                e.addSuppressed(fromDownstream)
                throw e
            }
        }
        // This rethrow covers e being either the downstream failure or the cancellation of the
        // current job.
        throw e
    }
    return null
}


/**
 * Chooses a corner treatment. 0 gives rounded, 1 gives cut, and any other value falls back to
 * rounded.
 */
public fun createDefaultStrategy(c: Int): com.google.android.material.shape.CornerTreatment {
    return when (c) {
        0 -> com.google.android.material.shape.RoundedCornerTreatment()
        1 -> com.google.android.material.shape.CutCornerTreatment()
        else -> com.google.android.material.shape.RoundedCornerTreatment()
    }
}

/**
 * Uses SQLite's changes(), which reports the rows modified by the most recent INSERT, UPDATE or
 * DELETE on this connection.
 */
public fun getChangedRowCount(database: DbConnection): Int {
    val db = database.prepare("SELECT changes()")
    val count = try {
        db.step()
        db.getLong(0)
    } catch (e: Throwable) {
        // On failure the statement is closed together with the exception and the exception is
        // rethrown. The success path closes it with null.
        ResourceUtils.closeFinally(db, e)
        throw e
    }
    ResourceUtils.closeFinally(db, null)
    // The long count is narrowed to Int.
    return count.toInt()
}

/**
 * Stores the Int as a float in the low 32 bits, with bit 32 set in the high word. For example, 3
 * becomes 3.0f, whose bits are 0x40400000, giving 0x140400000.
 */
public fun Int.packIntAsFloat(): Long {
    return packFloatBits(toFloat(), 4294967296L)
}

/**
 * Routes an uncaught coroutine exception. The context's CoroutineExceptionHandler gets it first,
 * and the global uncaught path gets it when there is no handler or the handler itself fails.
 */
public fun handleCoroutineException(
    context: CoroutineContext,
    exception: Throwable,
) {
    var error = exception
    // A DispatchException is replaced by its cause, so the handler sees the underlying error.
    if (error is DispatchException) {
        error = error.cause
    }
    try {
        val handler = context[CoroutineExceptionHandler]
        if (handler != null) {
            handler.handleException(context, error)
            return
        }
    } catch (handlerError: Throwable) {
        // If the handler throws a different exception, that exception is wrapped with the original
        // suppressed inside it. If it rethrows the same one, the error is passed on unchanged.
        if (error !== handlerError) {
            val wrapped = RuntimeException(
                "Exception while trying to handle coroutine exception",
                handlerError,
            )
            wrapped.addSuppressed(error)
            error = wrapped
        }
        handleUncaughtCoroutineException(context, error)
        return
    }
    handleUncaughtCoroutineException(context, error)
}

// Stores the raw float bits in the low 32 bits, keeping the type bits given in the high ones.
fun packFloatBits(then: Float, result: Long): Long {
    // The mask stops sign extension from spilling into the high word. For example, -1.0f has bits
    // 0xBF800000, toLong gives 0xFFFFFFFFBF800000, and the mask keeps only 0xBF800000.
    val v2 = then.toRawBits().toLong() and 0xffffffffL
    val packed = result or v2
    return packed
}
