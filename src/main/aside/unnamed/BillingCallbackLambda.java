// moved from BillingCallbackLambda.transform (kinds nothing constructs), lines 57-70
            case 0: {
                // A null response means the billing connection came up. In that case the
                // store-country request runs on requestExecutor, and its result reaches the
                // transformer through ResultForwarder. A non-null response is an error and goes
                // straight to the transformer.
                PurchaseResponse response = (PurchaseResponse) value;
                Transformer4 transformer = (Transformer4) this.callback;
                if (response == null) {
                    ReceiptContext receiver = (ReceiptContext) this.target;
                    receiver.requestExecutor.execute(new StoreCountryRequest(receiver, (Transformer4) this.extra, transformer), new ResultForwarder(transformer, 0));
                } else {
                    String.format("Error connecting to billing client to get store country: %s", Arrays.copyOf(new Object[]{response}, 1));
                    transformer.transform(response);
                }
                return UnitValue.UNIT;
            }
// moved from BillingCallbackLambda.transform (kinds nothing constructs), lines 89-246
            case 3: {
                // true resolves the product type as SUBS at once. false queries "inapp" products
                // with the string in extra and leaves the outcome to receiver.
                boolean booleanValue = (Boolean) value;
                ProductTypeHandler receiver = (ProductTypeHandler) this.target;
                if (booleanValue) {
                    receiver.handle(StoreProductKind.SUBS);
                } else {
                    ((BillingCallback) this.callback).queryProductsOfType("inapp", (String) this.extra, receiver, new ProductTypeFallback(receiver, 0));
                }
                return UnitValue.UNIT;
            }
            case 4: {
                // Each call adds one result to the target list, and callback holds the list of
                // expected results. The work below starts only when the two sizes become equal, so
                // it runs on the final arrival.
                ItemWrapper item = (ItemWrapper) value;
                item.getClass();
                ((ArrayList) this.target).add(item);
                if (((ArrayList) this.target).size() == ((List) this.callback).size()) {
                    BillingCallback lock = (BillingCallback) this.extra;
                    MultiActionHandler handler;
                    // The listener is read under the BillingCallback lock and used after that lock
                    // is released, so the rest of this block works on that snapshot.
                    synchronized (lock) {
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
                                // An empty item list counts as all matched. An item with an empty
                                // id list counts as unmatched, and a single cached id is enough
                                // for an item to match. Each lookup takes a fresh cache snapshot.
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
                            // Both listeners are built while the store lock is held, then passed
                            // to postTransactions as its two callbacks.
                            ListenerFunction firstListener = new ListenerFunction(store, 1);
                            ListenerFunction secondListener = new ListenerFunction(store, 0);
                            pair = new Pair<>(firstListener, secondListener);
                        }
                        PurchaseSyncCoordinator coordinator = (PurchaseSyncCoordinator) handler.coordinator;
                        // allMatched is sent along with the items, the sharing flag and the app
                        // user id as a PURCHASE sync. The pending state is set back to NONE once
                        // postTransactions returns.
                        coordinator.transactionPoster.postTransactions(items, coordinator.getSharingFlag(), ((PurchaseSyncCoordinator) handler.coordinator).getAppUserId(), PurchaseSyncType.PURCHASE, allMatched, (ObjectPairFunction) pair.first, (ObjectPairFunction) pair.second);
                        ((PurchaseSyncCoordinator) handler.coordinator).setPendingState(PendingState.NONE);
                    }
                }
                return UnitValue.UNIT;
            }
            case 5: {
                // The purchases query carries the received list inside ProductTypeHandler and uses
                // callback as its error handler.
                List list = (List) value;
                list.getClass();
                ((BillingCallback) this.target).queryPurchasesOfType("inapp", new ProductTypeHandler(6, (PurchaseListCallback) this.extra, list), (QueryErrorHandler) this.callback);
                return UnitValue.UNIT;
            }
            case 6: {
                InAppMessageClient client = (InAppMessageClient) value;
                client.getClass();
                // The activity is held weakly, so nothing is shown if it has been collected, is
                // finishing or is destroyed.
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
                    // A missing window, decor view or window token means the activity's view is
                    // not attached to a window, so no messages are shown.
                    Window window = activity.getWindow();
                    if (window != null) {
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
                        // A RuntimeException from showInAppMessages is caught here, so it does not
                        // reach the caller, and the lambda still returns UNIT.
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
            /**
             * The incoming response is only null-checked. The action posted to CustomerInfoManager
             * carries the response stored in extra instead.
             */
            case 7: {
                ((PurchaseResponse) value).getClass();
                ((CustomerInfoManager) this.target).post(new LogAndInvokeAction((Transformer4) this.callback, (PurchaseResponse) this.extra, 0));
                return UnitValue.UNIT;
            }
            case 8: {
                // Visitor for a node traversal. It stops at the first node that the drag-and-drop
                // manager lists as interested and for which ResourceUtils.containsPosition holds
                // for the event's position. That node is stored in the holder, and CancelTraversal
                // ends the walk.
                TraversalNode node = (TraversalNode) value;
                DropTargetNode dropTarget = (DropTargetNode) node;
                TraversalAction action;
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
// moved from BillingCallbackLambda.transform (kinds nothing constructs), lines 315-396
            case 11: {
                // Focus-search visitor. The target node itself never reaches the callback and
                // returns the current flag. Reaching the root reports an illegal state, and for
                // any other node the callback's result becomes the return value.
                FocusNode node = (FocusNode) value;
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
                // The map, list and result callback go into a TaskRunnable2 posted on the loader's
                // handler, so they are used later on that handler rather than during this call.
                HandlerHolder.post(handler, new TaskRunnable2(map, list, resultCallback, 5));
                return UnitValue.UNIT;
            }
            case 13: {
                OfferingsLoadResult result = (OfferingsLoadResult) value;
                result.getClass();
                OfferingEntry current = result.offerings.current;
                // Only a result that has a current offering triggers the owner's handle call.
                if (current != null) {
                    ((MultiRoleHandler) ((ActivityRef) ((OfferingsLoader) this.target).activityRef).owner).handle();
                    LogLevel2 level = LogLevel2.VERBOSE;
                    if (LogConfig.LOG_LEVEL.compareTo(level) <= 0) {
                        level.name();
                    }
                }
                FontLoader fontLoader = (FontLoader) ((OfferingsLoader) this.target).fontLoader;
                for (OfferingEntry entry : (Collection<OfferingEntry>) result.offerings.byId.values()) {
                    entry.getClass();
                }
                fontLoader.preloadFonts(EmptyLists.EMPTY);
                ActivityState state = (ActivityState) ((OfferingsLoader) this.target).state;
                OfferingSet offerings = result.offerings;
                String storedValue = (String) this.extra;
                // The offerings, timestamp, persisted value and cached id are all written under
                // the state lock, with the storage lock taken inside it. The preferences write
                // uses apply, so it reaches disk asynchronously.
                synchronized (state) {
                    DiskCacheFactory cache = (DiskCacheFactory) state.cache;
                    cache.offerings = offerings;
                    cache.lastUpdated = new Date();
                    if (storedValue != null) {
                        Storage storage = (Storage) state.storage;
                        synchronized (storage) {
                            storage.preferences.edit().putString((String) storage.keyName.getValue(), storedValue).apply();
                        }
                    }

                    ((DiskCacheFactory) state.cache).lastUpdated = new Date();
                    // The current id is copied into a new String before it is cached.
                    state.cachedId = new String(Objects.requireNonNull(((PluginFactory) state.identitySource).getCurrentId().toCharArray()));
                }
                // Both follow-up tasks are posted after the cache update, so they run with the new
                // offerings already stored.
                OfferingsLoader loader = (OfferingsLoader) this.target;
                ((SyncManager) loader.syncManager).post(new RecordLogEvent(loader, (Transformer4) this.callback, result, 4));
                OfferingsLoader loaderForHandler = (OfferingsLoader) this.target;
                HandlerHolder.post((HandlerHolder) loaderForHandler.handler, new TaskRunnable2(result, loaderForHandler, current, 6));
                return UnitValue.UNIT;
            }
            case 14: {
                CustomerInfo result = (CustomerInfo) value;
                // After the null check, the result is stored with the string in extra before the
                // callback receives it.
                result.getClass();
                ((HandlerHolder) ((PurchaseAndPhotoController) this.target).handler).storeResult(result, (String) this.extra);
                ((Transformer4) this.callback).transform(result);
                return UnitValue.UNIT;
            }
// moved from BillingCallbackLambda.transform (kind 1: only PurchaseSyncHandler variant 0, moved aside, built it), lines 57-68
            case 1: {
                PurchaseResponse response = (PurchaseResponse) value;
                response.getClass();
                ReceiptContext receiver = (ReceiptContext) this.target;
                Date date = (Date) this.extra;
                // The receipts are updated with the stored date before the callback receives the
                // response.
                receiver.updateReceipts(false, date, null);
                ((Transformer4) this.callback).transform(response);
                return UnitValue.UNIT;
            }
