/*
 * Runs one of 30 zero-argument actions, picked by the integer kind given at construction: 29
 * numbered kinds plus a default. Each branch casts the captured target and argument to the types
 * it expects. Several branches only build a log line, made of a tag prefix and a formatted
 * message. Others forward customer info, offerings or errors to a callback or receiver, or update
 * accessibility bounds and layer state in a layout tree. Kinds 10, 12 and 11 form a paywall event
 * flush: 10 starts it once and schedules 12 asynchronously, 12 reads, converts and posts the
 * stored events, and 11 removes a counted number of events from the store.
 */
package unnamed;

import com.revenuecat.purchases.Offerings;
import kotlin.jvm.internal.Lambda;

import com.revenuecat.purchases.CacheFetchPolicy;

import com.revenuecat.purchases.CustomerInfo;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Because super(0) declares zero parameters, callers go through invoke() with no arguments. Every
 * input comes from the three final fields set in the constructor.
 */
public final class PurchaseResultAction extends Lambda<Object> implements StaticProvidable {
    /**
     * Selects the branch of invoke(). Values 0 to 28 each have their own case, and any other value
     * runs the default activation branch.
     */
    public final int kind;
    /**
     * What this holds depends on kind: a log level, a callback, an emitter, a store or the
     * activation helper. A value whose type does not match its kind fails with ClassCastException
     * at the cast in invoke(). Kinds 5, 8, 19 and 20 accept null here and check for it.
     */
    public final Object target;
    /**
     * Second captured value, also typed per kind. No branch tests it for null before using it.
     */
    public final Object argument;

    /**
     * Stores the three values as given. Nothing is checked until invoke() casts them.
     */
    public PurchaseResultAction(int kind, Object target, Object argument) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Each case returns either a built value or UnitValue.UNIT. Built values are a log string,
        // a rect, a file or a stored string; UnitValue.UNIT is returned for side-effect-only
        // actions.
        switch (this.kind) {
            case 0: {
                // The prefix is the log level's tags joined into one string, followed by a space.
                // The receipt JSON is serialized with toString() and substituted for the single
                // %s.
                return MiscUtils2.formatInto(
                        new Object[]{((JSONObject) this.argument).toString()},
                        1,
                        "Received receipt data: \n %s",
                        new StringBuilder(CollectionUtils.joinToString(((LogLevel) this.target).tags(), "", null, null, null, 62)).append(' ')
                );
            }

            case 1: {
                // Returns whatever the calculator's key handler returns, so the caller gets that
                // result unchanged.
                return Calculator.handleKeyEvent((Calculator) this.target, (KeyEvent) this.argument);
            }

            case 2: {
                AccessibilityDelegate owner = (AccessibilityDelegate) this.argument;
                ScrollObservation cell = (ScrollObservation) this.target;

                // The start and end ranges and their last-seen values live on the observation
                // cell. A null range or a null anchor contributes no shift.
                ScrollRange startAnimatable = cell.startRange;
                ScrollRange endAnimatable = cell.endRange;

                Float startAnchor = cell.oldStartValue;
                Float endAnchor = cell.oldEndValue;

                float startShift = 0f;
                float endShift = 0f;

                // Each shift is the current value minus the anchor: an anchor of 10 and a current
                // value of 25 give 15. On the first call the anchors are still null, so both
                // shifts stay 0 and only the anchor update at the end runs.
                if (startAnimatable != null && startAnchor != null) {
                    float startTarget = ((Number) startAnimatable.value.invoke()).floatValue();
                    startShift = startTarget - startAnchor.floatValue();
                }
                if (endAnimatable != null && endAnchor != null) {
                    float endTarget = ((Number) endAnimatable.value.invoke()).floatValue();
                    endShift = endTarget - endAnchor.floatValue();
                }

                // Only a real movement of either end triggers bound reports, invalidation and
                // range registration. An unchanged scroll goes straight to the anchor update.
                if (startShift != 0f || endShift != 0f) {
                    // The mapped key is used both to look up the semantics entry and as the key
                    // under which the ranges are stored.
                    int key = owner.mapNodeId(cell.nodeId);

                    // 通知起止节点的边界
                    {
                        // Each end is reported separately, using the entry currently registered
                        // under startNodeId or endNodeId. An end is skipped if that id has no
                        // entry or no callback is set.
                        SemanticsEntry oldStart = (SemanticsEntry) owner.getEntries().get(owner.startNodeId);
                        if (oldStart != null) {
                            // An IllegalStateException from boundsOf or from the callback drops
                            // only that one report. A failing start report therefore does not
                            // block the end report.
                            try {
                                BoundsCallback cb = owner.startCallback;
                                if (cb != null) {
                                    cb.onBounds(owner.boundsOf(oldStart));
                                }
                            } catch (IllegalStateException ignored) {
                                // 开始坐标不可用则跳过
                            }
                        }

                        SemanticsEntry oldEnd = (SemanticsEntry) owner.getEntries().get(owner.endNodeId);
                        if (oldEnd != null) {
                            try {
                                BoundsCallback cb = owner.endCallback;
                                if (cb != null) {
                                    cb.onBounds(owner.boundsOf(oldEnd));
                                }
                            } catch (IllegalStateException ignored) {
                                // 结束坐标不可用则跳过
                            }
                        }
                    }

                    // The host view is invalidated after the bound reports and before the ranges
                    // are registered.
                    owner.view.invalidate();

                    SemanticsEntry entry = (SemanticsEntry) owner.getEntries().get(key);

                    // Ranges are recorded, and the subtree change is reported, only when the
                    // entry, its node and that node's layout node all exist. Otherwise the
                    // movement shows up only through the bound reports and the invalidation.
                    if (entry != null) {
                        SemanticsNode state = entry.node;
                        if (state != null) {
                            LayoutNode lnode = state.layoutNode;
                            if (lnode != null) {
                                if (startAnimatable != null) {
                                    owner.startRanges.put(key, startAnimatable);
                                }
                                if (endAnimatable != null) {
                                    owner.endRanges.put(key, endAnimatable);
                                }

                                owner.notifySubtreeChanged(lnode);
                            }
                        }
                    }
                }

                // 记录当前值作为下次比较的锚点
                if (startAnimatable != null) {
                    // Anchors are refreshed whether or not a shift was found, so the next call
                    // measures movement since this one. The value is read again here and cast to
                    // Float.
                    cell.oldStartValue = (Float) startAnimatable.value.invoke();
                }
                if (endAnimatable != null) {
                    cell.oldEndValue = (Float) endAnimatable.value.invoke();
                }
                return UnitValue.UNIT;
            }

            case 3: {
                LogLevel logLevel1 = (LogLevel) this.target;
                PurchaseReporter reporter = (PurchaseReporter) this.argument;

                // The background flag fills %s, so the message ends in true or false.
                return MiscUtils2.formatInto(
                        new Object[]{reporter.stateProvider.isInBackground()},
                        1,
                        "Billing is unavailable. Will retry with backoff. App is in background: %s",
                        new StringBuilder(CollectionUtils.joinToString(logLevel1.tags(), "", null, null, null, 62)).append(' ')
                );
            }

            case 4: {
                LogLevel logLevel3 = (LogLevel) this.target;
                IllegalStateException ex = (IllegalStateException) this.argument;

                // The exception object itself fills %s, so the text shows its string form.
                return MiscUtils2.formatInto(
                        new Object[]{ex},
                        1,
                        "There was an IllegalStateException when connecting to BillingClient. This has been reported to occur on Samsung devices in unknown circumstances.\nException: %s",
                        new StringBuilder(CollectionUtils.joinToString(logLevel3.tags(), "", null, null, null, 62)).append(' ')
                );
            }

            case 5: {
                // The target is an optional supplier of a precomputed rect. A non-null rect from
                // it wins over the computed one.
                StaticProvidable getContentRect = (StaticProvidable) this.target;
                if (getContentRect != null) {
                    FloatRect precomputed = (FloatRect) getContentRect.invoke();
                    if (precomputed != null) {
                        return precomputed;
                    }
                }
                // In the fallback, coordinates whose node is detached are treated as absent, and
                // the result is null.
                LayoutCoordinates2 lc = (LayoutCoordinates2) this.argument;
                if (!lc.getNode().isAttached) {
                    lc = null;
                }
                if (lc != null) {
                    // The packed size is converted with SerialUtils.toSize, then passed with 0L to
                    // Navigation.rectOf to form the returned rect.
                    long sizeLong = lc.size;
                    long size = SerialUtils.toSize(sizeLong);
                    return Navigation.rectOf(0L, size);
                }

                return null;
            }

            case 6: {
                ResultEmitter emitter = (ResultEmitter) this.target;
                CustomerInfo info = (CustomerInfo) this.argument;

                // A success is wrapped twice, first in SuccessOutcome and then in
                // CustomerInfoResult, before it is emitted.
                SuccessOutcome wrapped = new SuccessOutcome(info);
                emitter.emit(new CustomerInfoResult(wrapped));
                return UnitValue.UNIT;
            }

            case 7: {
                ResultEmitter emitter = (ResultEmitter) this.target;
                PurchasesError err = (PurchasesError) this.argument;

                // Errors go through the same CustomerInfoResult wrapper as kind 6, with
                // ErrorOutcome in place of SuccessOutcome. The emitter therefore receives one type
                // for both outcomes.
                ErrorOutcome failure = new ErrorOutcome(err);

                // 忽略返回值
                emitter.emit(new CustomerInfoResult(failure));
                return UnitValue.UNIT;
            }

            case 8: {
                Transformer4 stateCallback = (Transformer4) this.target;

                // With no callback the argument is never cast, so any argument is accepted. With a
                // callback the argument must be a SuccessResult, or the cast throws.
                if (stateCallback != null) {
                    PurchaseResult outcome = (PurchaseResult) this.argument;
                    SuccessResult success = (SuccessResult) outcome;

                    // Only the customer info is taken from the success result. It is rewrapped
                    // with Boolean.TRUE as a second value, unlike kinds 6 and 7, which pass the
                    // outcome alone.
                    CustomerInfo customerInfo = success.customerInfo;

                    // 仅当有状态回调时尝试包装
                    CustomerInfoResult x = new CustomerInfoResult(
                            new SuccessOutcome(customerInfo),
                            Boolean.TRUE
                    );

                    stateCallback.transform(x);
                }

                // 如果没有回调则什么都不做
                return UnitValue.UNIT;
            }

            case 9: {
                LogLevel logLevel2 = (LogLevel) this.target;
                BackendResult adaptee = (BackendResult) this.argument;

                return MiscUtils2.formatInto(
                        new Object[]{adaptee},
                        1,
                        "We can't find the cached response, but call has already been retried. Returning result from backend: %s",
                        new StringBuilder(CollectionUtils.joinToString(logLevel2.tags(), "", null, null, null, 62)).append(' ')
                );
            }

            case 10: {
                EventFlushManager queueGate = (EventFlushManager) this.target;
                // getAndSet(true) lets only the first invocation start the flush. Every later
                // invocation sees true and only performs the debug-level check.
                boolean alreadySet = queueGate.started.getAndSet(true);
                if (alreadySet) {
                    LogLevel2 level = LogLevel2.DEBUG;
                    if (LogConfig.LOG_LEVEL.compareTo(level) <= 0) {
                        level.name();
                    }
                } else {
                    synchronized (queueGate) {
                    }
                    // The first flush uses the delay policy captured as this action's argument.
                    queueGate.flush(1, (DelayPolicy) this.argument);
                    // Once flushScheduled is set, this branch queues no further task. The task is
                    // kind 12 with the store as its argument, run through runAsync. It is skipped
                    // when there is no store.
                    if (!queueGate.flushScheduled) {
                        queueGate.flushScheduled = true;
                        EventStore binding = queueGate.store;
                        if (binding != null) {
                            EventFlushManager.runAsync(queueGate, new PurchaseResultAction(12, queueGate, binding));
                        }
                    }
                }
                return UnitValue.UNIT;
            }

            case 11: {
                EventStore p = (EventStore) this.target;
                List<PaywallStoredEvent> pending = (List<PaywallStoredEvent>) this.argument;
                // The list's contents are not compared with the store; only its size decides how
                // many head events are removed. A list of 3 removes the first 3, and an empty list
                // removes none.
                int size = pending.size();
                p.removeFirst(size);
                return UnitValue.UNIT;
            }

            case 12: {
                EventFlushManager owner = (EventFlushManager) this.target;

                // The holder starts as the empty list, so a missing store yields no events and
                // nothing is posted.
                ObjectHolder buffer = new ObjectHolder();
                buffer.value = EmptyLists.EMPTY;

                EventStore drainable = owner.store;

                if (drainable != null) {
                    // readEvents is given a StoreReader wrapping the holder. Whatever that reader
                    // leaves in the holder's value is what gets converted and posted.
                    StoreReader task = new StoreReader(buffer, 1);
                    drainable.readEvents(task);
                }

                List<PaywallStoredEvent> peeked = (List<PaywallStoredEvent>) buffer.value;

                // The loop iterates a copy, while the original peeked list is what the result
                // handlers receive.
                List<PaywallStoredEvent> snapshot = CollectionUtils.toArrayList(peeked);

                // 构建事件列表
                List<EventEnvelope> lambdaEntries = new ArrayList<>(FontWeightRegistry.sizeOrDefault(snapshot, 10));

                // Each stored event becomes one flat EventRecord wrapped in an EventEnvelope, and
                // the snapshot order is kept.
                for (PaywallStoredEvent entry : snapshot) {
                    Object envelopeCompanion = EventEnvelope.Companion;

                    PaywallEvent stored = entry.event;
                    ProductInfo product = stored.product;
                    EventCreation context = stored.creation;
                    EventData experimentInfo = stored.data;

                    ProductData pe;
                    // Without a product, every product column is null. Otherwise the product
                    // type's serialized name is read from the serializer descriptor at the enum's
                    // ordinal.
                    if (product == null) {
                        pe = new ProductData(null, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null);
                    } else {
                        String typeName = ProductKind.Companion.serializer().descriptor().elementName(product.type.ordinal());
                        pe = new ProductData(
                                typeName,
                                product.productId,
                                product.title,
                                product.category,
                                product.periodValue,
                                product.periodUnit,
                                product.currencyCode,
                                product.price,
                                product.cycleCount,
                                product.priceDisplay,
                                product.priceNumeric,
                                product.introPriceDisplay,
                                product.introPriceNumeric,
                                product.introPeriod,
                                product.trialPeriod,
                                product.offerId,
                                product.basePlanId,
                                product.offerPriceDisplay,
                                product.offerPriceNumeric
                        );
                    }

                    Object recordCompanion = EventRecord.Companion;

                    // The event id and timestamp come from the creation data, the presenter type
                    // from the event and the user id from the stored entry. The remaining values
                    // come from the event data.
                    String eventId = context.id.toString();
                    String presenterType = stored.type.getValue();
                    String userId = entry.userId;

                    UUID sessionID = experimentInfo.sessionIdentifier;
                    OfferingContext presentedContext = experimentInfo.presentedOfferingContext;

                    String sessionIdentifier = sessionID.toString();
                    String offeringIdentifier = presentedContext.offeringIdentifier;

                    String paywallIdentifier = experimentInfo.paywallIdentifier;
                    int paywallRevision = experimentInfo.paywallRevision;
                    long timestampMs = context.date.getTime();
                    String displayMode = experimentInfo.displayMode;
                    boolean isDarkMode = experimentInfo.darkMode;
                    String locale = experimentInfo.localeIdentifier;
                    String workflowId = experimentInfo.workflowId;
                    PresentedOfferingContextData offeringContext;
                    Object contextCompanion = PresentedOfferingContextData.Companion;
                    // paywallId repeats paywallIdentifier, so the same value also appears inside
                    // the offering context.
                    String paywallId = experimentInfo.paywallIdentifier;
                    String traceId = experimentInfo.traceId;

                    TargetingInfo targeting = presentedContext.targeting;
                    String placementId = presentedContext.placementId;

                    // The offering context is dropped only when all five are null: placement,
                    // targeting, paywall id, workflow id and trace id. A single non-null value,
                    // such as a placement alone, builds the context with the other fields null.
                    if (placementId == null && targeting == null
                            && paywallId == null && workflowId == null && traceId == null) {
                        offeringContext = null;
                    } else {
                        // Revision and rule id are only available through targeting, so both are
                        // null when targeting is absent.
                        Integer targetingRevision = targeting != null ? Integer.valueOf(targeting.revision) : null;
                        String ruleId = targeting != null ? targeting.ruleId : null;
                        offeringContext = new PresentedOfferingContextData(
                                placementId,
                                targetingRevision,
                                ruleId,
                                paywallId,
                                workflowId,
                                traceId
                        );
                    }

                    ExitOfferType exitK = experimentInfo.exitOfferType;
                    // The exit offer type is written as its string value, or null when no exit
                    // offer type is set.
                    String exitOfferType = exitK != null ? exitK.getValue() : null;

                    String exitOfferingId = experimentInfo.exitOfferingIdentifier;
                    String packageId = experimentInfo.packageIdentifier;
                    String productId = experimentInfo.productIdentifier;
                    Integer errorCode = experimentInfo.errorCode;
                    String errorMessage = experimentInfo.errorMessage;

                    // Argument order matters here. The event fields come first, and the product
                    // fields are appended in the same order in which ProductData was filled.
                    EventRecord record = new EventRecord(
                            eventId,
                            presenterType,
                            userId,
                            sessionIdentifier,
                            offeringIdentifier,
                            paywallIdentifier,
                            paywallRevision,
                            timestampMs,
                            displayMode,
                            isDarkMode,
                            locale,
                            workflowId,
                            offeringContext,
                            exitOfferType,
                            exitOfferingId,
                            packageId,
                            productId,
                            errorCode,
                            errorMessage,
                            pe.type,
                            pe.productId,
                            pe.title,
                            pe.category,
                            pe.periodValue,
                            pe.periodUnit,
                            pe.currencyCode,
                            pe.price,
                            pe.cycleCount,
                            pe.priceDisplay,
                            pe.priceNumeric,
                            pe.introPriceDisplay,
                            pe.introPriceNumeric,
                            pe.introPeriod,
                            pe.trialPeriod,
                            pe.offerId,
                            pe.basePlanId,
                            pe.offerPriceDisplay,
                            pe.offerPriceNumeric
                    );

                    EventEnvelope lambda = new EventEnvelope(record);
                    lambdaEntries.add(lambda);
                }

                // Nothing is posted for an empty snapshot; the branch only runs a verbose-level
                // check and returns.
                if (snapshot.isEmpty()) {
                    LogLevel2 level = LogLevel2.VERBOSE;
                    if (LogConfig.LOG_LEVEL.compareTo(level) <= 0) {
                        level.name();
                    }
                } else {
                    LogLevel2 level = LogLevel2.VERBOSE;
                    if (LogConfig.LOG_LEVEL.compareTo(level) <= 0) {
                        level.name();
                        lambdaEntries.size();
                    }

                    PaywallEventEncoder encoder = owner.eventSender;
                    // Every envelope is converted to a request event in order, and all of them go
                    // into one request.
                    List<Object> rows2 = new ArrayList<>(FontWeightRegistry.sizeOrDefault(lambdaEntries, 10));
                    for (EventEnvelope envelope : lambdaEntries) {
                        rows2.add(MaterialColors.toRequestEvent(envelope));
                    }
                    PaywallEventRequest req = new PaywallEventRequest(rows2);
                    // Posting uses DelayPolicy.LONG, unlike the first flush in kind 10, which uses
                    // the policy captured as that action's argument.
                    DelayPolicy method = DelayPolicy.LONG;

                    EventStore binding1 = (EventStore) this.argument;

                    // Both handlers capture the manager, the store passed as this action's
                    // argument and the peeked list. Either outcome handler therefore has the list
                    // of events that was read for this post.
                    encoder.postEvents(
                            req,
                            method,
                            new RecordLogEvent(owner, binding1, peeked, 1),
                            new SwitchFunction(owner, binding1, peeked, 2)
                    );
                }

                return UnitValue.UNIT;
            }

            case 13: {
                ObjectHolder content = (ObjectHolder) this.target;
                NodeSource d = (NodeSource) this.argument;
                // The result of collect() is kept in the holder so the caller can read it after
                // this action returns.
                content.value = d.collect();
                return UnitValue.UNIT;
            }

            case 14: {
                NodeObserver target = (NodeObserver) this.target;
                LayoutModifierNode changedNode = (LayoutModifierNode) this.argument;
                // Forwards the changed node to the observer.
                target.onNodeChanged(changedNode);
                return UnitValue.UNIT;
            }

            case 15: {
                LayoutNode layoutNode = (LayoutNode) this.target;
                LogEventBuilder cache = layoutNode.nodes;
                ObjectHolder runme = (ObjectHolder) this.argument;
                LayoutModifierNode layer = (LayoutModifierNode) cache.head;
                // Bit 8 marks nodes that take part in this walk. If the head's aggregate kinds
                // lack it, the whole walk is skipped.
                boolean TraverseMe = (layer.aggregateKinds & 8) != 0;

                if (TraverseMe) {
                    // Nodes are visited from the tail along parent links. Each node with bit 8 in
                    // its own kinds starts a depth-first visit of itself and its matching
                    // delegates.
                    for (LayoutModifierNode node = (InnerNode) cache.tail;
                         node != null;
                         node = node.parent) {
                        if ((node.kinds & 8) != 0) {
                            LayoutModifierNode current = node;
                            FixedStack stack = null;
                            while (current != null) {
                                if (current instanceof TraversableNode) {
                                    TraversableNode traversableNode = (TraversableNode) current;

                                    // A node that clears config replaces the holder's value with a
                                    // fresh NodeMeasureCache marked as clearing. Properties from
                                    // earlier nodes are then not in the object that receives later
                                    // ones.
                                    if (traversableNode.clearsConfig()) {
                                        NodeMeasureCache cache2 = new NodeMeasureCache();
                                        runme.value = cache2;
                                        cache2.isClearing = true;
                                    }
                                    // Merging is flagged on whatever cache the holder has at this
                                    // point, and the node then writes its properties into that
                                    // cache.
                                    if (traversableNode.mergesDescendants()) {
                                        NodeMeasureCache cache2 = (NodeMeasureCache) runme.value;
                                        cache2.isMerging = true;
                                    }
                                    traversableNode.applyProperties((PropertyReceiver) runme.value);
                                } else if ((current.kinds & 8) != 0) {
                                    // Matching delegates are counted. The first becomes the next
                                    // current node; from the second on, the pending current and
                                    // each further match are pushed onto a stack created with room
                                    // for 16. Example: delegates A, B, C with only A and C
                                    // matching give count 2 and push A then C, so C is visited
                                    // next and then A.
                                    if (current instanceof DelegatingNode) {
                                        DelegatingNode delegator = (DelegatingNode) current;
                                        LayoutModifierNode delegate = delegator.delegate;
                                        int count = 0;
                                        for (; delegate != null; delegate = delegate.child) {
                                            if ((delegate.kinds & 8) != 0) {
                                                count++;
                                                if (count == 1) {
                                                    current = delegate;
                                                } else {
                                                    if (stack == null) {
                                                        stack = new FixedStack(new LayoutModifierNode[0x10]);
                                                    }
                                                    if (current != null) {
                                                        stack.push(current);
                                                        current = null;
                                                    }
                                                    stack.push(delegate);
                                                }
                                            }
                                        }
                                        // With exactly one match, the loop goes straight into that
                                        // delegate without popping the stack.
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                }
                                // Traversable nodes, non-matching nodes and delegators with zero
                                // or several matches take the next node from the stack. The visit
                                // ends once popOrNull yields null.
                                current = Navigation.popOrNull(stack);
                            }
                        }
                    }
                }

                return UnitValue.UNIT;
            }

            case 16: {
                Transformer4 onPropertiesChanged = (Transformer4) this.target;
                // The callback writes new layer properties into the shared static scope, which is
                // then compared with the values last stored on these coordinates. Because the
                // scope is shared, calls for different coordinates must not interleave.
                onPropertiesChanged.transform(LayoutCoordinates2.sharedScope);
                LayoutCoordinates2 layoutCoordinates2 = (LayoutCoordinates2) this.argument;
                boolean shapeChanged =
                        !Objects2.equal(layoutCoordinates2.layerShape, LayoutCoordinates2.sharedScope.shape);

                boolean clipChanged =
                        layoutCoordinates2.layerClip != LayoutCoordinates2.sharedScope.clip;

                // Changed values are always copied back. The layer is invalidated only if it was
                // applied before and either the clip flag changed, or clipping is on and the shape
                // changed. A new shape with clip off is stored without invalidation.
                if (shapeChanged || clipChanged) {
                    layoutCoordinates2.layerShape = LayoutCoordinates2.sharedScope.shape;
                    layoutCoordinates2.layerClip = LayoutCoordinates2.sharedScope.clip;

                    if (layoutCoordinates2.layerApplied) {
                        if (clipChanged ||
                                (layoutCoordinates2.layerClip && shapeChanged)) {
                            LayoutNode layoutNode2 = layoutCoordinates2.layoutNode;
                            layoutNode2.invalidateLayer();
                        }
                    }
                }

                // The applied flag is set after the check, so the very first run stores the values
                // without invalidating.
                layoutCoordinates2.layerApplied = true;
                LayerScope scope = LayoutCoordinates2.sharedScope;
                // The outline is rebuilt from the scope's shape, size, layout direction and
                // density on every run, whether or not anything changed.
                scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density);
                return UnitValue.UNIT;
            }

            case 17: {
                LogLevel logLevel = (LogLevel) this.target;
                Map perf = (Map) this.argument;

                // %d is filled with the map's entry count, for example 12 gives "with 12
                // products".
                return MiscUtils2.formatInto(
                        new Object[]{perf.size()},
                        1,
                        "Building offerings response with %d products",
                        new StringBuilder(CollectionUtils.joinToString(logLevel.tags(), "", null, null, null, 62)).append(' ')
                );
            }

            case 18: {
                LogLevel logLevell = (LogLevel) this.target;
                // Only the exception's localized message is formatted, not the exception object.
                String msg = ((JSONException) this.argument).getLocalizedMessage();

                return MiscUtils2.formatInto(
                        new Object[]{msg},
                        1,
                        "JSONException when building Offerings object. Message: %s",
                        new StringBuilder(CollectionUtils.joinToString(logLevell.tags(), "", null, null, null, 62)).append(' ')
                );
            }

            case 19: {
                Transformer4 listenerConversions = (Transformer4) this.target;

                // Without a listener this action does nothing, and the argument is never cast.
                if (listenerConversions != null) {
                    OfferingsResultData value = (OfferingsResultData) this.argument;

                    listenerConversions.transform(value);
                }

                return UnitValue.UNIT;
            }

            case 20: {
                Transformer4 stateCallback = (Transformer4) this.target;

                if (stateCallback != null) {
                    OfferingsFetcher offeringsProp = (OfferingsFetcher) this.argument;

                    // 仅在客户端有状态回调时才映射
                    Offerings mapped_Offerings = (Offerings) offeringsProp.offerings;
                    // The result carries the fetcher's current offerings plus two
                    // EmptyValue.INSTANCE slots.
                    OfferingsResultData resultData = new OfferingsResultData(
                            mapped_Offerings,
                            EmptyValue.INSTANCE,
                            EmptyValue.INSTANCE
                    );
                    stateCallback.transform(resultData);
                }
                return UnitValue.UNIT;
            }

            case 21: {
                LogLevel logLevel = (LogLevel) this.target;
                StringBuilder prefix = new StringBuilder(CollectionUtils.joinToString(logLevel.tags(), "", null, null, null, 62))
                        .append(' ');
                CacheStatus cacheStatus = (CacheStatus) this.argument;

                String message;
                // Only NOT_CHECKED and NOT_FOUND have messages. Any other status goes to
                // Checks.unexpected, and if that call returns, the action yields null instead of a
                // string.
                switch (cacheStatus) {
                    case NOT_CHECKED:
                        message = "Latest Offerings requested, fetching from network";
                        break;
                    case NOT_FOUND:
                        message = "No cached Offerings, fetching from network";
                        break;
                    default:
                        Checks.unexpected(cacheStatus, "Unexpected cache status for fetch: ");
                        return null;
                }

                return prefix
                        .append(message)
                        .toString();
            }

            case 22: {
                OfferingsReceiver dataManager = (OfferingsReceiver) this.target;
                OfferingsFetcher offeringsProp = (OfferingsFetcher) this.argument;
                // The offerings currently held by the fetcher are passed on; no fetch happens
                // here.
                Offerings offerings = (Offerings) offeringsProp.offerings;

                dataManager.onOfferings(offerings);
                return UnitValue.UNIT;
            }

            case 23: {
                OfferingsReceiver storage = (OfferingsReceiver) this.target;
                Offerings value = (Offerings) this.argument;
                // Same delivery as kind 22, but the offerings arrive directly as the argument.
                storage.onOfferings(value);
                return UnitValue.UNIT;
            }

            case 24: {
                PurchaseFlowFunction transformerAction = (PurchaseFlowFunction) this.target;
                PurchasesError error = (PurchasesError) this.argument;

                transformerAction.transform(error);
                return UnitValue.UNIT;
            }

            case 25: {
                Context dataStore = (Context) this.target;
                LazyLogger lNext = (LazyLogger) this.argument;

                // The file name is the logger name plus ".preferences_pb", so "app" gives
                // "app.preferences_pb". ArrayUtils.dataStoreFile resolves that name against the
                // context.
                String preferencesName = lNext.loggerName.concat(".preferences_pb");
                return ArrayUtils.dataStoreFile(
                        dataStore,
                        preferencesName
                );
            }

            case 26: {
                StoreHolder storeHolder = (StoreHolder) this.target;
                AnonymousIdManager manager = (AnonymousIdManager) this.argument;

                // The anonymous id, or its empty fallback, is the key passed to the holder's read,
                // and that read's result is returned.
                return storeHolder.read(
                        manager.getAnonymousIdOrEmpty()
                );
            }

            case 27: {
                Storage storage = (Storage) this.target;
                AnonymousIdManager manager = (AnonymousIdManager) this.argument;

                String id = manager.getAnonymousIdOrEmpty();
                // The lookup holds the storage lock and reads the preference under the key derived
                // from the id. It returns null when that key is absent.
                synchronized (storage) {
                    return storage.preferences.getString(storage.keyFor(id), null);
                }
            }

            case 28: {
                LogLevel logLevel = (LogLevel) this.target;
                PackageDetails info = (PackageDetails) this.argument;

                return MiscUtils2.formatInto(
                        new Object[]{info.packageName},
                        1,
                        "Package name - %s",
                        new StringBuilder(
                                CollectionUtils.joinToString(
                                        logLevel.tags(),
                                        "",
                                        null,
                                        null,
                                        null,
                                        62
                                )
                        ).append(' ')
                );
            }

            default: {
                ReloadHelper helper = (ReloadHelper) this.target;

                // Once the background flag is set, the whole activation sequence is skipped.
                boolean didSetBg = helper.state.flags.didSetBackground;
                if (didSetBg) {
                    return UnitValue.UNIT;
                }

                AppActivationInterface appActivationInterface = helper.appActivation;
                String userId1 = helper.identity.currentUserId();
                // A true argument flag reports the activation as AppStart; false reports it as
                // Foreground.
                ActivationSource reloadOffering =
                        ((BooleanHolder) this.argument).value
                                ? ActivationSource.AppStart
                                : ActivationSource.Foreground;

                appActivationInterface.onActivated(userId1, reloadOffering);

                ReloadHelper helper2 = (ReloadHelper) this.target;
                boolean isAppStart = ((BooleanHolder) this.argument).value;
                boolean isActivated = helper2.state.flags.isActivated;
                // Customer info is refetched only when the helper is not yet activated. In
                // addition, either this is an app start or the cached info must be stale for the
                // current background state.
                if (!isActivated
                        && (isAppStart || helper2.customerInfoCache.isCustomerInfoStale(helper2.backgroundState(), false))) {
                    LogLevel customerinfo = LogLevel.DEBUG;
                    LogMessageProvider lmp = new LogMessageProvider(customerinfo, 0x0003);
                    // The LogLevel ordinal is mapped through the switch table. Some mapped cases
                    // invoke the message provider only when LogConfig.LOG_LEVEL permits that
                    // level; others invoke it unconditionally.
                    switch (LogLevelSwitchMap.$SwitchMap$unnamed$LogLevel[customerinfo.ordinal()]) {
                        case 1: {
                            LogLevel2 lvl = LogLevel2.DEBUG;
                            if (LogConfig.LOG_LEVEL.compareTo(lvl) <= 0) {
                                lvl.name();
                                lmp.invoke();
                            }
                            break;
                        }
                        case 2: {
                            lmp.invoke();
                            break;
                        }
                        case 3: {
                            LogLevel2 lvl = LogLevel2.WARN;
                            if (LogConfig.LOG_LEVEL.compareTo(lvl) <= 0) {
                                lvl.name();
                                lmp.invoke();
                            }
                            break;
                        }
                        case 4: {
                            LogLevel2 lvl = LogLevel2.INFO;
                            if (LogConfig.LOG_LEVEL.compareTo(lvl) <= 0) {
                                lvl.name();
                                lmp.invoke();
                            }
                            break;
                        }
                        case 5: {
                            LogLevel2 lvl = LogLevel2.DEBUG;
                            if (LogConfig.LOG_LEVEL.compareTo(lvl) <= 0) {
                                lvl.name();
                                lmp.invoke();
                            }
                            break;
                        }
                        case 6: {
                            lmp.invoke();
                            break;
                        }
                        case 7: {
                            LogLevel2 lvl = LogLevel2.INFO;
                            if (LogConfig.LOG_LEVEL.compareTo(lvl) <= 0) {
                                lvl.name();
                                lmp.invoke();
                            }
                            break;
                        }
                        case 8: {
                            LogLevel2 lvl = LogLevel2.DEBUG;
                            if (LogConfig.LOG_LEVEL.compareTo(lvl) <= 0) {
                                lvl.name();
                                lmp.invoke();
                            }
                            break;
                        }
                        case 9: {
                            LogLevel2 lvl = LogLevel2.DEBUG;
                            if (LogConfig.LOG_LEVEL.compareTo(lvl) <= 0) {
                                lvl.name();
                                lmp.invoke();
                            }
                            break;
                        }
                        case 10: {
                            LogLevel2 lvl = LogLevel2.WARN;
                            if (LogConfig.LOG_LEVEL.compareTo(lvl) <= 0) {
                                lvl.name();
                                lmp.invoke();
                            }
                            break;
                        }
                        case 11: {
                            LogLevel2 lvl = LogLevel2.WARN;
                            if (LogConfig.LOG_LEVEL.compareTo(lvl) <= 0) {
                                lvl.name();
                                lmp.invoke();
                            }
                            break;
                        }
                        case 12: {
                            lmp.invoke();
                            break;
                        }
                        case 13: {
                            LogLevel2 lvl = LogLevel2.WARN;
                            if (LogConfig.LOG_LEVEL.compareTo(lvl) <= 0) {
                                lvl.name();
                                lmp.invoke();
                            }
                            break;
                        }
                        case 14: {
                            lmp.invoke();
                            break;
                        }
                        default:
                            break;
                    }

                    ReloadHelper caller = (ReloadHelper) this.target;
                    CustomerInfoManager customerInfoManager = caller.customerInfoManager;
                    String userId = caller.identity.currentUserId();
                    CacheFetchPolicy fetchPolicy = CacheFetchPolicy.FETCH_CURRENT;

                    boolean isConfigured = ((ReloadHelper) this.target).isInBackground();
                    TaggedDelegate valueCallback = new TaggedDelegate(0x1B, (ReloadHelper) this.target);

                    // The fetch uses FETCH_CURRENT for the current user and passes the helper's
                    // background flag. Results go to the TaggedDelegate built on this helper.
                    customerInfoManager.getCustomerInfo(userId, fetchPolicy, false, isConfigured, valueCallback);
                }

                ReloadHelper helper3 = (ReloadHelper) this.target;
                OfferingsFetcher offeringsManager = helper3.offeringsFetcher;
                String userId2 = helper3.identity.currentUserId();

                // Offerings are refetched for the current user only when the fetcher is enabled
                // and its cache source reports them stale.
                if (!offeringsManager.disabled
                        && ((ActivityState) offeringsManager.cacheSource).isOfferingsStale(false)) {
                    LogLevel logLevel3 = LogLevel.DEBUG;
                    LazyDeferredArchiveItem logMsg = new LazyDeferredArchiveItem(logLevel3, 0x0015);
                    switch (LogLevelSwitchMap.$SwitchMap$unnamed$LogLevel[logLevel3.ordinal()]) {
                        case 1: {
                            LogLevel2 msg = LogLevel2.DEBUG;
                            if (LogConfig.LOG_LEVEL.compareTo(msg) <= 0) {
                                msg.name();
                                logMsg.getLogMessage();
                            }
                            break;
                        }
                        case 2: {
                            logMsg.getLogMessage();
                            break;
                        }
                        case 3: {
                            LogLevel2 msg = LogLevel2.WARN;
                            if (LogConfig.LOG_LEVEL.compareTo(msg) <= 0) {
                                msg.name();
                                logMsg.getLogMessage();
                            }
                            break;
                        }
                        case 4: {
                            LogLevel2 msg = LogLevel2.INFO;
                            if (LogConfig.LOG_LEVEL.compareTo(msg) <= 0) {
                                msg.name();
                                logMsg.getLogMessage();
                            }
                            break;
                        }
                        case 5: {
                            LogLevel2 msg = LogLevel2.DEBUG;
                            if (LogConfig.LOG_LEVEL.compareTo(msg) <= 0) {
                                msg.name();
                                logMsg.getLogMessage();
                            }
                            break;
                        }
                        case 6: {
                            logMsg.getLogMessage();
                            break;
                        }
                        case 7: {
                            LogLevel2 msg = LogLevel2.INFO;
                            if (LogConfig.LOG_LEVEL.compareTo(msg) <= 0) {
                                msg.name();
                                logMsg.getLogMessage();
                            }
                            break;
                        }
                        case 8: {
                            LogLevel2 msg = LogLevel2.DEBUG;
                            if (LogConfig.LOG_LEVEL.compareTo(msg) <= 0) {
                                msg.name();
                                logMsg.getLogMessage();
                            }
                            break;
                        }
                        case 9: {
                            LogLevel2 msg = LogLevel2.DEBUG;
                            if (LogConfig.LOG_LEVEL.compareTo(msg) <= 0) {
                                msg.name();
                                logMsg.getLogMessage();
                            }
                            break;
                        }
                        case 10: {
                            LogLevel2 msg = LogLevel2.WARN;
                            if (LogConfig.LOG_LEVEL.compareTo(msg) <= 0) {
                                msg.name();
                                logMsg.getLogMessage();
                            }
                            break;
                        }
                        case 11: {
                            LogLevel2 msg = LogLevel2.WARN;
                            if (LogConfig.LOG_LEVEL.compareTo(msg) <= 0) {
                                msg.name();
                                logMsg.getLogMessage();
                            }
                            break;
                        }
                        case 12: {
                            logMsg.getLogMessage();
                            break;
                        }
                        case 13: {
                            LogLevel2 msg = LogLevel2.WARN;
                            if (LogConfig.LOG_LEVEL.compareTo(msg) <= 0) {
                                msg.name();
                                logMsg.getLogMessage();
                            }
                            break;
                        }
                        case 14: {
                            logMsg.getLogMessage();
                            break;
                        }
                        default:
                            break;
                    }
                    // The fetch starts with false and two nulls, after the same level-mapped
                    // logging as the customer info step.
                    offeringsManager.fetchOfferings(userId2, false, null, null);
                }

                ReloadHelper helper4 = (ReloadHelper) this.target;
                InstantiationStrategy productChangedCache = helper4.attributesSyncer;
                // Attribute sync, purchase refresh and the pending sync at the end run on every
                // activation that passed the background check.
                productChangedCache.sync(
                        helper4.isInBackground(),
                        null
                );

                // The same DEFAULT policy is used for refreshPurchases here and for syncPending at
                // the end of the branch.
                DelayPolicy policy = DelayPolicy.DEFAULT;
                ((ReloadHelper) this.target).refreshPurchases(policy);

                MultiComponent helperWrapper = ((ReloadHelper) this.target).entitlementComponent;
                // The product entitlement mapping is only checked when offline entitlements are
                // allowed.
                if (helperWrapper.isOfflineAllowed()) {
                    Storage storage = (Storage) helperWrapper.extra;
                    boolean offerings;

                    synchronized (storage) {
                        final SharedPreferences prefs = storage.preferences;
                        Date date = null;

                        // The last update time is read under the storage lock. If the key is
                        // absent, the date stays null for the staleness check.
                        if (prefs.contains((String) storage.mappingUpdateKey.getValue())) {
                            long millis = prefs.getLong((String) storage.mappingUpdateKey.getValue(), -1L);
                            date = new Date(millis);
                        }

                        // Staleness is decided by StaleCheck.isStale from that date,
                        // TIMEOUT_DURATION and the storage's date provider.
                        offerings = StaleCheck.isStale(date, TimeoutConstants.TIMEOUT_DURATION, storage.dateProvider);
                    }

                    if (offerings) {
                        LogLevel2 msg = LogLevel2.DEBUG;
                        if (LogConfig.LOG_LEVEL.compareTo(msg) <= 0) {
                            msg.name();
                        }

                        BackendClient client = (BackendClient) helperWrapper.client;
                        SuccessHandler onSuccess = new SuccessHandler(23, helperWrapper);
                        ErrorHandler onError = new ErrorHandler(1, 18);
                        // The mapping request is enqueued on the client's executor, under the
                        // client lock, with DelayPolicy.LONG. Its outcome goes to the success
                        // handler bound to this component or to the error handler.
                        BackendCall call = new BackendCall(client, "/v1/product_entitlement_mapping");
                        synchronized (client) {
                            client.enqueue(
                                    client.executor,
                                    call,
                                    client.pendingCallbacks,
                                    "/v1/product_entitlement_mapping",
                                    new HandlerPair(onSuccess, onError),
                                    DelayPolicy.LONG
                            );
                        }
                    }
                }

                ((ReloadHelper) this.target).syncPending(policy);
                return UnitValue.UNIT;
            }
        }
    }
}
