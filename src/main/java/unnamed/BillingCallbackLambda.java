package unnamed;

import com.revenuecat.purchases.CustomerInfo;

import android.app.Activity;
import android.util.Pair;
import android.view.View;
import android.view.Window;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * One callback type whose behavior depends on kind: 0 to 15, and any other value takes the last
 * branch. target, callback and extra are cast per kind, so a kind that doesn't match the arguments
 * fails with ClassCastException when called.
 */
public final class BillingCallbackLambda extends CompositionLocalBase implements Transformer4 {

    public final int kind;
    public final Object target;
    public final Object callback;
    public final Object extra;

    public BillingCallbackLambda(Object target, Object callback, Object extra, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * Same as the other constructor, with callback and extra swapped in the parameter list.
     */
    public BillingCallbackLambda(Object target, Object extra, Transformer4 callback, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.callback = callback;
    }

    @Override
    public final Object transform(Object value) {
        int kind = this.kind;
        PackedOrigin offset = null;
        Object outValue = null;
        boolean flag = false;
        switch (kind) {
            case 0: {
                PurchaseResponse response = (PurchaseResponse) value;
                Transformer4 transformer = (Transformer4) this.callback;
                // A null response leads to the store country request. A non-null response goes
                // straight to the callback instead.
                if (response == null) {
                    ReceiptContext receiver = (ReceiptContext) this.target;
                    receiver.requestExecutor.execute(new StoreCountryRequest(receiver, (Transformer4) this.extra, transformer), new ResultForwarder(transformer, 0));
                } else {
                    String.format("Error connecting to billing client to get store country: %s", Arrays.copyOf(new Object[]{response}, 1));
                    transformer.transform(response);
                }
                return UnitValue.UNIT;
            }
            case 1: {
                PurchaseResponse response = (PurchaseResponse) value;
                // Null check: a null response throws here, before any request result is recorded.
                response.getClass();
                ReceiptContext receiver = (ReceiptContext) this.target;
                Date date = (Date) this.extra;
                // The failed request and its date are recorded before the callback sees the
                // response.
                receiver.recordRequestResult(false, date, null);
                ((Transformer4) this.callback).transform(response);
                return UnitValue.UNIT;
            }
            case 2: {
                Request2 request = (Request2) value;
                // The argument is ignored. Each call builds a new cleanup action from the stored
                // fields.
                return new CleanupAction((Collector) this.target, this.callback, (CleanupOwner) this.extra, 0);
            }
            case 3: {
                boolean booleanValue = (Boolean) value;
                ProductTypeHandler receiver = (ProductTypeHandler) this.target;
                // true handles the subscription kind. false queries "inapp" products for the
                // stored string and passes a fallback.
                if (booleanValue) {
                    receiver.handle(StoreProductKind.SUBS);
                } else {
                    ((BillingCallback) this.callback).queryProductsOfType("inapp", (String) this.extra, receiver, new ProductTypeFallback(receiver, 0));
                }
                return UnitValue.UNIT;
            }
            case 4: {
                ItemWrapper item = (ItemWrapper) value;
                item.getClass();
                ((ArrayList) this.target).add(item);
                // Items build up in the shared list. Posting happens only on the call where its
                // size reaches the expected list's size.
                if (((ArrayList) this.target).size() == ((List) this.callback).size()) {
                    BillingCallback lock = (BillingCallback) this.extra;
                    MultiActionHandler handler;
                    synchronized (lock) {
                        // The listener is read under the lock. If it is null, the collected items
                        // are not posted.
                        handler = lock.listener;
                    }
                    if (handler != null) {
                        ArrayList items = (ArrayList) this.target;
                        PurchaseSyncCoordinator store = (PurchaseSyncCoordinator) handler.coordinator;
                        boolean allMatched;
                        Pair pair;
                        synchronized (store) {
                            // true when every item has at least one product id already in the cache
                            matchCheck: {
                                // An empty item list counts as all matched. An item whose id list
                                // is empty, or whose ids are all missing from the cache, makes
                                // allMatched false.
                                if (!items.isEmpty()) {
                                    int size = items.size();
                                    int index = 0;
                                    nextItem:
                                    while (index < size) {
                                        Object element = items.get(index);
                                        index++;
                                        List productIds = ((ItemWrapper) element).productIds;
                                        if (productIds == null || !productIds.isEmpty()) {
                                            for (String productId : (List<String>) productIds) {
                                                if (store.productCache.snapshot().entries.containsKey(productId)) {
                                                    continue nextItem;
                                                }
                                            }
                                        }
                                        allMatched = false;
                                        break matchCheck;
                                    }
                                }
                                allMatched = true;
                            }
                            store.productCache.snapshot();
                            // The listener pair is built while holding the store's lock. The kind
                            // 1 listener is passed first and the kind 0 listener second to
                            // postTransactions.
                            ListenerFunction firstListener = new ListenerFunction(store, 1);
                            ListenerFunction secondListener = new ListenerFunction(store, 0);
                            pair = new Pair<>(firstListener, secondListener);
                        }
                        PurchaseSyncCoordinator coordinator = (PurchaseSyncCoordinator) handler.coordinator;
                        coordinator.transactionPoster.postTransactions(items, coordinator.getSharingFlag(), ((PurchaseSyncCoordinator) handler.coordinator).getAppUserId(), PurchaseSyncType.PURCHASE, allMatched, (ObjectPairFunction) pair.first, (ObjectPairFunction) pair.second);
                        ((PurchaseSyncCoordinator) handler.coordinator).setPendingState(PendingState.NONE);
                    }
                }
                return UnitValue.UNIT;
            }
            case 5: {
                List list = (List) value;
                list.getClass();
                ((BillingCallback) this.target).queryPurchasesOfType("inapp", new ProductTypeHandler(6, (PurchaseListCallback) this.extra, list), (QueryErrorHandler) this.callback);
                return UnitValue.UNIT;
            }
            case 6: {
                InAppMessageClient client = (InAppMessageClient) value;
                client.getClass();
                // The activity is held weakly. Messages are shown only if it still exists, is not
                // finishing or destroyed, and its decor view has a window token; in any other case
                // this returns without showing.
                Activity activity = (Activity) ((WeakReference) this.target).get();
                if (activity == null) {
                    LogLevel2 level = LogLevel2.DEBUG;
                    if (LogConfig.LOG_LEVEL.compareTo(level) <= 0) {
                        level.name();
                    }
                    return UnitValue.UNIT;
                } else if (activity.isFinishing()) {
                    LogLevel2 level = LogLevel2.DEBUG;
                    if (LogConfig.LOG_LEVEL.compareTo(level) <= 0) {
                        level.name();
                    }
                    return UnitValue.UNIT;
                } else if (activity.isDestroyed()) {
                    LogLevel2 level = LogLevel2.DEBUG;
                    if (LogConfig.LOG_LEVEL.compareTo(level) <= 0) {
                        level.name();
                    }
                    return UnitValue.UNIT;
                } else {
                    Window window = activity.getWindow();
                    if (window != null) {
                        // peekDecorView does not create the decor view, so null here means the
                        // window's view is not set up yet.
                        View view = window.peekDecorView();
                        if (view != null) {
                            outValue = view.getWindowToken();
                        }
                    }

                    if (outValue == null) {
                        LogLevel2 level = LogLevel2.DEBUG;
                        if (LogConfig.LOG_LEVEL.compareTo(level) <= 0) {
                            level.name();
                        }
                        return UnitValue.UNIT;
                    } else {
                        try {
                            TypeHierarchyIndex params = (TypeHierarchyIndex) this.callback;
                            LifecycleCallbackLambda listener = (LifecycleCallbackLambda) this.extra;
                            client.showInAppMessages(activity, params, new MultiActionHandler2(8, listener));
                        } catch (RuntimeException e) {
                            String.format("Error showing Google Play in-app message: %s", Arrays.copyOf(new Object[]{e}, 1));
                        }

                        return UnitValue.UNIT;
                    }
                }
            }
            // A null response throws on the next line, before anything is posted to the manager.
            case 7: {
                ((PurchaseResponse) value).getClass();
                ((CustomerInfoManager) this.target).post(new LogAndInvokeAction((Transformer4) this.callback, (PurchaseResponse) this.extra, 0));
                return UnitValue.UNIT;
            }
            case 8: {
                TraversalNode node = (TraversalNode) value;
                DropTargetNode dropTarget = (DropTargetNode) node;
                TraversalAction action;
                // Stops traversal at the first interested drop target that contains the event
                // position, and stores that node in the holder. Otherwise traversal continues.
                if (((DragAndDropTracker) ((Calculator) Navigation.requireOwner((DropTargetNode) this.callback)).getDragAndDropManager_2()).interestedNodes.contains(dropTarget)) {
                    Object event = this.extra;
                    if (ResourceUtils.containsPosition(dropTarget, PurchaseIdUtil.positionOf((MultiHolder) event))) {
                        ((ObjectHolder) this.target).element = node;
                        action = TraversalAction.CancelTraversal;
                        return action;
                    }
                }

                action = TraversalAction.ContinueTraversal;
                return action;
            }
            case 9: {
                LayerSettings layer = (LayerSettings) value;
                ValueHolder scale = (ValueHolder) this.callback;
                ValueHolder alpha = (ValueHolder) this.target;
                // Any missing holder falls back to identity: alpha 1, scale 1, default transform
                // origin. Scale X and Y read the same holder.
                layer.setAlpha(alpha != null ? ((Number) alpha.getValue()).floatValue() : 1.0F);
                layer.setScaleX(scale != null ? ((Number) scale.getValue()).floatValue() : 1.0F);
                layer.setScaleY(scale != null ? ((Number) scale.getValue()).floatValue() : 1.0F);
                ValueHolder origin = (ValueHolder) this.extra;
                layer.setTransformOrigin(origin != null ? ((PackedOrigin) origin.getValue()).packedValue : PackedOrigin.DEFAULT);
                return UnitValue.UNIT;
            }
            case 10: {
                VisibilityPhase phase = (VisibilityPhase) value;
                TransitionSpecData enterData = ((EnterSpec) this.callback).data;
                ExitSpec exit = (ExitSpec) this.extra;
                int ordinal = phase.ordinal();

                // Ordinal 0 prefers the enter scale's origin, then the exit scale's. Ordinal 2
                // prefers exit, then enter. Ordinal 1 uses the stored target, and any other
                // ordinal is an error.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            DynamicSetting.throwNoWhenBranch();
                            return outValue;
                        }

                        ScaleSpec exitScale = exit.data.scale;
                        if (exitScale != null) {
                            long origin = exitScale.transformOrigin;
                            offset = new PackedOrigin(origin);
                            outValue = offset;
                        } else {
                            ScaleSpec enterScale = enterData.scale;
                            if (enterScale != null) {
                                long origin = enterScale.transformOrigin;
                                offset = new PackedOrigin(origin);
                                outValue = offset;
                            }
                        }
                    } else {
                        offset = (PackedOrigin) this.target;
                        outValue = offset;
                    }
                } else {
                    ScaleSpec enterScale = enterData.scale;
                    if (enterScale != null) {
                        long origin = enterScale.transformOrigin;
                        offset = new PackedOrigin(origin);
                        outValue = offset;
                    } else {
                        ScaleSpec exitScale = exit.data.scale;
                        if (exitScale != null) {
                            long origin = exitScale.transformOrigin;
                            offset = new PackedOrigin(origin);
                            outValue = offset;
                        }
                    }
                }

                // If no spec has a scale, or the target is null for ordinal 1, the origin falls
                // back to DEFAULT. A new PackedOrigin is always returned.
                long packed = outValue != null ? offset.packedValue : PackedOrigin.DEFAULT;
                outValue = new PackedOrigin(packed);
                return outValue;
            }
            case 11: {
                FocusNode node = (FocusNode) value;
                // The start node yields false without calling the callback. Landing on the root is
                // an illegal state. Every other node's answer comes from the callback.
                if (!Objects2.areEqual(node, (FocusNode) this.target)) {
                    if (Objects2.areEqual(node, (FocusNode) ((FocusSearchState) this.extra).root)) {
                        ModeSwitcher.failIllegalState("Focus search landed at the root.");
                        return outValue;
                    }
                    flag = (Boolean) ((Transformer4) this.callback).transform(node);
                }

                outValue = flag;
                return outValue;
            }
            case 12: {
                List list = (List) value;
                list.getClass();
                HandlerHolder handler = (HandlerHolder) ((AssetRelationLoader) this.target).handler;
                LinkedHashMap map = (LinkedHashMap) this.callback;
                ResultCallback resultCallback = (ResultCallback) this.extra;
                HandlerHolder.post(handler, new TaskRunnable2(map, list, resultCallback, 5));
                return UnitValue.UNIT;
            }
            case 13: {
                OfferingsLoadResult result = (OfferingsLoadResult) value;
                result.getClass();
                OfferingEntry current = result.offerings.current;
                // The handle call and the verbose log happen only when there is a current
                // offering. Everything after them runs either way.
                if (current != null) {
                    ((MultiRoleHandler) ((ActivityRef) ((OfferingsLoader) this.target).activityRef).owner).handle();
                    LogLevel2 level = LogLevel2.VERBOSE;
                    if (LogConfig.LOG_LEVEL.compareTo(level) <= 0) {
                        level.name();
                    }
                }
                FontLoader fontLoader = (FontLoader) ((OfferingsLoader) this.target).fontLoader;
                // Each offering entry must be non-null; a null one throws here, before the cache
                // is touched.
                for (OfferingEntry entry : (Collection<OfferingEntry>) result.offerings.byId.values()) {
                    entry.getClass();
                }
                fontLoader.preloadFonts(EmptyLists.EMPTY);
                ActivityState state = (ActivityState) ((OfferingsLoader) this.target).state;
                OfferingSet offerings = result.offerings;
                String storedValue = (String) this.extra;
                // Offerings, timestamp, optional stored value and current id all change under the
                // state lock. The storage lock nests inside it, so other code taking both locks
                // must keep that order.
                synchronized (state) {
                    DiskCacheFactory cache = (DiskCacheFactory) state.cache;
                    cache.offerings = offerings;
                    cache.lastUpdated = new Date();
                    // A null value leaves the stored preference as it was.
                    if (storedValue != null) {
                        Storage storage = (Storage) state.storage;
                        synchronized (storage) {
                            storage.preferences.edit().putString((String) storage.keyName.getValue(), storedValue).apply();
                        }
                    }

                    ((DiskCacheFactory) state.cache).lastUpdated = new Date();
                    // Copies the current id into a new String. A null id throws
                    // NullPointerException.
                    state.cachedId = new String(Objects.requireNonNull(((PluginFactory) state.identitySource).getCurrentId().toCharArray()));
                }
                OfferingsLoader loader = (OfferingsLoader) this.target;
                ((SyncManager) loader.syncManager).post(new RecordLogEvent(loader, (Transformer4) this.callback, result, 4));
                OfferingsLoader loaderForHandler = (OfferingsLoader) this.target;
                // current may be null here; the task is posted with it either way.
                HandlerHolder.post((HandlerHolder) loaderForHandler.handler, new TaskRunnable2(result, loaderForHandler, current, 6));
                return UnitValue.UNIT;
            }
            case 14: {
                // The result is stored with the extra string before the callback sees it.
                CustomerInfo result = (CustomerInfo) value;
                result.getClass();
                ((HandlerHolder) ((PurchaseAndPhotoController) this.target).handler).storeResult(result, (String) this.extra);
                ((Transformer4) this.callback).transform(result);
                return UnitValue.UNIT;
            }
            case 15: {
                // Case 15 passes the response to onDateChanged. The default branch passes null
                // there, and its result goes only to the mapper.
                PurchaseResponse response = (PurchaseResponse) value;
                response.getClass();
                ((MultiSourceLoader) this.target).onDateChanged(response, (Date) this.callback);
                ((ValueMapper2) this.extra).transform(response);
                return UnitValue.UNIT;
            }
            default: {
                CustomerInfo result = (CustomerInfo) value;
                result.getClass();
                ((MultiSourceLoader) this.target).onDateChanged(null, (Date) this.callback);
                ((ValueMapper2) this.extra).transform(result);
                return UnitValue.UNIT;
            }
        }
    }

}
