// moved from SwitchFunction.ctor and combine (Compose kinds 0 and default, RevenueCat kind 5: nothing constructs them; kind 2: its only constructor, PurchaseResultAction, passes (owner, EventStore, events), which this billing body cannot take), lines 26-34
    // This form always runs the first case, whatever index is passed.
    public SwitchFunction(SectionData f0, SectionActions f1, LayoutModifier f2, int sw) {
        super(2);
        this.switchValue = 0;
        this.arg1 = f0;
        this.arg2 = f1;
        this.arg3 = f2;
    }

// moved from SwitchFunction.ctor and combine (Compose kinds 0 and default, RevenueCat kind 5: nothing constructs them; kind 2: its only constructor, PurchaseResultAction, passes (owner, EventStore, events), which this billing body cannot take), lines 38-44
            case 0: {
                ComposeContext context = (ComposeContext) first;
                ((Number) second).intValue();
                ContentRenderer.render((SectionData) this.arg1, (SectionActions) this.arg2, (LayoutModifier) this.arg3, context, ChangedFlags.update(1));
                return UnitValue.UNIT;
            }

// moved from SwitchFunction.ctor and combine (Compose kinds 0 and default, RevenueCat kind 5: nothing constructs them; kind 2: its only constructor, PurchaseResultAction, passes (owner, EventStore, events), which this billing body cannot take), lines 80-88
            case 2: {
                PurchaseResponse state = (PurchaseResponse) first;
                boolean ackError = (Boolean) second;
                state.getClass();
                state.toString();
                EventDispatcher.dispatch((EventDispatcher) this.arg1, new BillingRequest(1, (RequestTarget) this.arg2, (List) this.arg3, ackError));
                return UnitValue.UNIT;
            }

// moved from SwitchFunction.ctor and combine (Compose kinds 0 and default, RevenueCat kind 5: nothing constructs them; kind 2: its only constructor, PurchaseResultAction, passes (owner, EventStore, events), which this billing body cannot take), lines 109-170
            case 5: {
                PurchaseResponse state = (PurchaseResponse) first;
                FallbackDecision instance = (FallbackDecision) second;
                state.getClass();
                instance.getClass();
                switch (instance) {
                    case SHOULD_FALLBACK_TO_CACHED_OFFERINGS: {
                        ActivityState s = (ActivityState) ((OfferingsManager) this.arg1).cacheHolder;
                        JSONObject cachedOfferings;
                        synchronized (s) {
                            Storage purchaseCache = (Storage) s.purchaseCache;
                            synchronized (purchaseCache) {
                                cachedOfferings = purchaseCache.readJson((String) purchaseCache.offeringsKey.getValue());
                            }
                        }
                        if (cachedOfferings == null) {
                            ((OfferingsManager) this.arg1).handleError(state, (Transformer4) this.arg2);
                            break;
                        }
                        LogLevel2 level = LogLevel2.WARN;
                        if (LogConfig.LOG_LEVEL.compareTo(level) <= 0) {
                            level.name();
                        }
                        ((OfferingsManager) this.arg1).processOfferings(cachedOfferings, null, null, (Transformer4) this.arg2, (Transformer4) this.arg3);
                        break;
                    }
                    case SHOULD_NOT_FALLBACK:
                        ((OfferingsManager) this.arg1).handleError(state, (Transformer4) this.arg2);
                        break;
                    default:
                        break;
                }
                return UnitValue.UNIT;
            }

            default: {
                ComposeContext context = (ComposeContext) first;
                int capturedIndex = ((Number) second).intValue();
                SentinelMarker empty = ComposeSentinels.EMPTY;
                EffectHost holder = (EffectHost) this.arg1;
                if (context.shouldRun(capturedIndex & 1, (capturedIndex & 3) != 2)) {
                    Calculator calculator = holder.calculator;
                    boolean changed = context.hasChanged(holder);
                    Object firstEffect = context.getStoredValue();
                    if (changed || firstEffect == empty) {
                        firstEffect = new HostEffect(holder, null, 0);
                        context.storeValue(firstEffect);
                    }
                    Converters.runEffect((ObjectPairFunction) firstEffect, context, calculator);
                    boolean changedAgain = context.hasChanged(holder);
                    Object secondEffect = context.getStoredValue();
                    if (changedAgain || secondEffect == empty) {
                        secondEffect = new HostEffect(holder, null, 1);
                        context.storeValue(secondEffect);
                    }
                    Converters.runEffect((ObjectPairFunction) secondEffect, context, calculator);
                    ((ViewStateHolder) this.arg2).render(calculator, (LayoutModifier) this.arg3, context, 0);
                } else {
                    context.skipGroup();
                }
                return UnitValue.UNIT;
            }
// moved from SwitchFunction.combine kind 1 (built only by CustomerInfoManager.uploadCustomerInfo, on a CustomerInfoManager(Storage, ...) that nothing in the tree constructs; its offline branch needs RevenueCat's offline-entitlements calculator: OfflineResultCallback, OfflineErrorCallback, MultiComponent.computeOfflineResult), lines 27-61
            case 1: {
                Object[] formatArgs = new Object[1];
                PurchaseResponse state = (PurchaseResponse) first;
                formatArgs[0] = state;
                boolean allowOffline = (Boolean) second;
                state.getClass();
                String.format("Error fetching customer data: %s.", Arrays.copyOf(formatArgs, 1));

                // Failed to fetch customer data -> drop the cached entry for this user.
                Storage cache = (Storage) ((CustomerInfoManager) this.arg1).sharedPreferences;
                String cachedUserId = (String) this.arg2;
                synchronized (cache) {
                    cachedUserId.getClass();
                    SharedPreferences.Editor editor = cache.preferences.edit();
                    editor.getClass();
                    editor.remove(cache.customerInfoKey(cachedUserId));
                    editor.apply();
                }
                MultiComponent component = (MultiComponent) ((CustomerInfoManager) this.arg1).lock;
                String userId = (String) this.arg2;
                userId.getClass();
                if (allowOffline && component.isOfflineAllowed() && ((Storage) component.localCache).getCachedEntry(userId) == null) {
                    CustomerInfoManager manager = (CustomerInfoManager) this.arg1;
                    MultiComponent offlineComponent = (MultiComponent) manager.lock;
                    String offlineUserId = (String) this.arg2;
                    Transformer4 callback = (Transformer4) this.arg3;
                    offlineComponent.computeOfflineResult(offlineUserId,
                            new OfflineResultCallback(manager, offlineUserId, callback, 1),
                            new OfflineErrorCallback(manager, callback, state, 7));
                } else {
                    ((CustomerInfoManager) this.arg1).runOnMainThread(new ErrorNotifier((Transformer4) this.arg3, state, 1));
                }
                return UnitValue.UNIT;
            }

