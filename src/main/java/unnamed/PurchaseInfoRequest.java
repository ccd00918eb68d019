/*
 * Turns a purchase's attribute map into a sync request and submits it through the owner's
 * OfferingsFetcher2. Each transform call builds a body keyed by snake_case names from the product,
 * restore flag, presented offering and rule, pricing phases, replacement mode, initiation source,
 * paywall and workflow. Alongside the body it builds an identity list of strings, a user-id and
 * fetch-token field list, and a small price-string and marketplace map. The completion and
 * listener given at construction are wrapped with the token, user id and raw attributes. The
 * payload and the wrappers are handed to fetcher.submit while holding the fetcher's monitor, and
 * the call returns UnitValue.UNIT.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class PurchaseInfoRequest extends CompositionLocalBase implements Transformer4 {
    public final PurchaseAndPhotoController owner;

    /**
     * The fetch token goes into the request body, the field list and the identity list, and also
     * into both wrappers.
     */
    public final String fetchToken;

    public final String appUserId;

    /**
     * Sent as is_restore and also included in the identity list in string form.
     */
    public final boolean isRestore;

    public final ProductInfo product;

    /**
     * Selects the initiation_source string. Only RESTORE, PURCHASE and UNSYNCED_ACTIVE_PURCHASES
     * are mapped.
     */
    public final PurchaseSyncType source;

    public final PaywallData paywall;

    public final PresentedWorkflow presentedWorkflow;

    public final PurchasedBy purchasedBy;

    public final boolean isSubsequentAttempt;

    /**
     * Not called directly; it is wrapped in a ComposedCompletion that also carries the token, user
     * id and attributes.
     */
    public final Transformer4 completion;

    public final Combiner3 listener;

    public PurchaseInfoRequest(PurchaseAndPhotoController owner, String fetchToken, String appUserId, boolean isRestore, ProductInfo product, PurchaseSyncType source, PaywallData paywall, PresentedWorkflow presentedWorkflow, PurchasedBy purchasedBy, boolean isSubsequentAttempt, Transformer4 completion, Combiner3 listener) {
        super(1);
        this.owner = owner;
        this.fetchToken = fetchToken;
        this.appUserId = appUserId;
        this.isRestore = isRestore;
        this.product = product;
        this.source = source;
        this.paywall = paywall;
        this.presentedWorkflow = presentedWorkflow;
        this.purchasedBy = purchasedBy;
        this.isSubsequentAttempt = isSubsequentAttempt;
        this.completion = completion;
        this.listener = listener;
    }

    @Override
    public final Object transform(Object attributes) {
        Map attributesMap = (Map) attributes;
        // A null attribute map throws a NullPointerException here, before anything is read from
        // the controller.
        attributesMap.getClass();

        PurchaseAndPhotoController controller = this.owner;
        // The fetcher and the purchase context come from the controller's secondary and primary
        // slots and must be of these types.
        OfferingsFetcher2 fetcher = (OfferingsFetcher2) controller.secondary;

        String token = this.fetchToken;
        String userId = this.appUserId;
        boolean restoreFlag = this.isRestore;

        PurchaseContext context = (PurchaseContext) controller.primary;
        boolean finishTx = context.finishTransactions;

        Map normalizedAttrs = AttrUtils.normalize(attributesMap);
        ProductInfo info = this.product;
        PurchaseSyncType source = this.source;
        PaywallData paywall = this.paywall;
        PresentedWorkflow presentedWorkflow = this.presentedWorkflow;
        PurchasedBy purchasedBy = this.purchasedBy;

        boolean isSubsequent = this.isSubsequentAttempt;
        Transformer4 completion = this.completion;

        // The wrappers receive the raw attribute map, while the body uses the normalized copy.
        Transformer4 wrappedCompletion = new ComposedCompletion(isSubsequent, controller, token, userId, attributesMap, completion);

        String debugKey1 = token;
        String debugKey2 = userId;

        Combiner3 listener = this.listener;
        Combiner3 wrappedListener = new PurchaseListenerCallback(isSubsequent, controller, token, userId, attributesMap, listener);

        // These null checks run before building starts, so a missing token, product, source or
        // purchasedBy fails before anything is submitted.
        token.getClass();
        info.getClass();
        source.getClass();
        purchasedBy.getClass();

        // These strings make up the identity list that is given both to the payload and to submit.
        // Two calls with the same token, user, flags, normalized attributes, product and
        // purchasedBy produce equal lists.
        String[] qualifiers = new String[] {
                debugKey1,
                debugKey2,
                String.valueOf(restoreFlag),
                String.valueOf(finishTx),
                normalizedAttrs.toString(),
                info.toString(),
                purchasedBy.toString()
        };
        List metadataKeys = ByteArrayUtils.toList(qualifiers);

        SerializerEntry tokenEntry = new SerializerEntry("fetch_token", token);
        SerializerEntry productIds = new SerializerEntry("product_ids", info.productIds);
        SerializerEntry platformIds = new SerializerEntry("platform_product_ids", info.platformProductIds);
        SerializerEntry uidEntry = new SerializerEntry("app_user_id", userId);
        SerializerEntry restoreEntry = new SerializerEntry("is_restore", restoreFlag);

        PresentedOffering presented = info.presentedOffering;

        // Both presented-offering keys are always present in the body, and they hold null when the
        // product has no presented offering.
        SerializerEntry pivotCheck = new SerializerEntry("presented_offering_identifier",
                presented != null ? presented.identifier : null);

        SerializerEntry placementCheck = new SerializerEntry("presented_placement_identifier",
                presented != null ? presented.placementIdentifier : null);

        Map targetingRuleMap = null;

        // The targeting rule map with revision and rule_id is built only when there is a presented
        // offering and it has a rule; otherwise applied_targeting_rule is null.
        if (presented != null) {
            OfferingRule rule = presented.rule;
            if (rule != null) {
                Integer revisionVal = rule.revision;

                SerializerEntry entry1 = new SerializerEntry("revision", revisionVal);
                SerializerEntry entry2 = new SerializerEntry("rule_id", rule.ruleId);
                targetingRuleMap = Collections2.mapOf(entry1, entry2);
            }
        }

        SerializerEntry targetingRuleEntry = new SerializerEntry("applied_targeting_rule", targetingRuleMap);

        // This is the inverse of finishTransactions: a context that finishes transactions reports
        // observer_mode false.
        boolean observerMode = !finishTx;
        SerializerEntry observerEntry = new SerializerEntry("observer_mode", observerMode);

        // Locale.ROOT keeps the lowercase conversion independent of the device language, so a
        // constant named FOO_BAR always becomes foo_bar.
        String purchasedByLower = purchasedBy.name().toLowerCase(Locale.ROOT);
        purchasedByLower.getClass();
        SerializerEntry purchasedByEntry = new SerializerEntry("purchase_completed_by", purchasedByLower);

        SerializerEntry priceEntryDouble = new SerializerEntry("price", info.price);
        SerializerEntry currencyEntry = new SerializerEntry("currency", info.currency);

        Map attrsMapValue = null;

        // Attributes are sent only when the normalized map is non-empty and the fetcher config is
        // not observer-only; otherwise the key is present with a null value.
        if (!normalizedAttrs.isEmpty() && !fetcher.config.options.observerOnly) {
            attrsMapValue = normalizedAttrs;
        }

        SerializerEntry attrsEntry = new SerializerEntry("attributes", attrsMapValue);
        SerializerEntry durationEntry = new SerializerEntry("normal_duration", info.normalDuration);
        SerializerEntry storeUidEntry = new SerializerEntry("store_user_id", info.storeUserId);

        // Pricing phases conversion
        List pricingPhasesList = null;

        Iterable phases = info.pricingPhases;
        if (phases != null) {
            // This size is only the initial capacity of the list. Every phase the iterator yields
            // is still added.
            int listSize = FontWeightRegistry.collectionSize(phases, 10);
            pricingPhasesList = new ArrayList(listSize);

            Iterator iterator = phases.iterator();
            while (iterator.hasNext()) {
                PricingPhase ph = (PricingPhase) iterator.next();
                ph.getClass();

                // Each phase becomes its own map with camelCase keys, unlike the snake_case keys
                // at the top level. With two phases, pricing_phases holds two six-key maps, and it
                // stays null when the product has no phases.
                SerializerEntry periodEntry = new SerializerEntry("billingPeriod", ph.billingPeriod.value);
                SerializerEntry cycleEntry = new SerializerEntry("billingCycleCount", ph.billingCycleCount);
                SerializerEntry recEntry = new SerializerEntry("recurrenceMode", ph.recurrenceMode.getCode());

                PhasePrice priceObj = ph.price;

                SerializerEntry formattedPriceEntry = new SerializerEntry("formattedPrice", priceObj.formatted);
                SerializerEntry microEntry = new SerializerEntry("priceAmountMicros", priceObj.amountMicros);
                SerializerEntry currencyCodeEntry = new SerializerEntry("priceCurrencyCode", priceObj.currencyCode);

                pricingPhasesList.add(Collections2.mapOf(periodEntry, cycleEntry, recEntry, formattedPriceEntry, microEntry, currencyCodeEntry));
            }
        }

        SerializerEntry phasesEntry = new SerializerEntry("pricing_phases", pricingPhasesList);

        // Proration mode mapping
        String prorationCode = null;

        ProrationInfo prorationInfo = info.replacementMode;
        if (prorationInfo != null) {
            PurchaseStore store = fetcher.config.store;
            store.getClass();

            Map mappingsAll = StoreReplacementModes.MAPPINGS;

            ReplacementMode reconciledMode = null;

            // A ReplacementMode is used as it is, and a LegacyReplacementMode is converted first.
            // Any other ProrationInfo type leaves the mode null, and proration_mode is sent as
            // null.
            if (prorationInfo instanceof ReplacementMode) {
                reconciledMode = (ReplacementMode) prorationInfo;
            } else if (prorationInfo instanceof LegacyReplacementMode) {
                LegacyReplacementMode legacy = (LegacyReplacementMode) prorationInfo;
                reconciledMode = StoreReplacementModes.fromLegacy(legacy);
            }

            if (reconciledMode != null) {
                // The store decides which backend name is read from the shared mapping: PLAY_STORE
                // uses legacyPlayBackendName, GALAXY uses galaxyBackendName, and any other store
                // sends null.
                switch (store) {
                    case PLAY_STORE: {
                        Map playMapping = StoreReplacementModes.MAPPINGS;
                        StoreReplacementModeMapping mapping = (StoreReplacementModeMapping) Collections2.lookup(reconciledMode, playMapping);
                        prorationCode = mapping.legacyPlayBackendName;
                        break;
                    }
                    case GALAXY: {
                        Map galaxyMapping = StoreReplacementModes.MAPPINGS;
                        StoreReplacementModeMapping mapping = (StoreReplacementModeMapping) Collections2.lookup(reconciledMode, galaxyMapping);
                        prorationCode = mapping.galaxyBackendName;
                        break;
                    }
                    default:
                        prorationCode = null;
                        break;
                }
            }
        }

        SerializerEntry prorationEntry = new SerializerEntry("proration_mode", prorationCode);

        // Initiation source mapping
        String initiationStr;
        // Adding a PurchaseSyncType constant requires a case here, because the default branch
        // calls DynamicSetting.throwNoWhenBranch instead of producing a value.
        switch (source) {
            case RESTORE:
                initiationStr = "restore";
                break;
            case PURCHASE:
                initiationStr = "purchase";
                break;
            case UNSYNCED_ACTIVE_PURCHASES:
                initiationStr = "unsynced_active_purchases";
                break;
            default:
                DynamicSetting.throwNoWhenBranch();
                return null;
        }

        SerializerEntry initSourceEntry = new SerializerEntry("initiation_source", initiationStr);

        // Paywall conversion
        Map paywallComposed = null;

        // The paywall is encoded with its own serializer into a JSON element and then turned into
        // a map. It stays null when there is no paywall or the conversion yields null.
        if (paywall != null) {
            Json json = PaywallData.json;
            json.getClass();

            JsonElement encoded = json.encodeToJsonElement(PaywallData.Companion.serializer(), paywall);
            paywallComposed = AppUtils2.jsonObjectToMap(encoded);
            if (paywallComposed != null) {
                paywallComposed = ResourceUtils.copyToLinkedMap(paywallComposed);
            }
        }

        SerializerEntry paywallEntry = new SerializerEntry("paywall", paywallComposed);

        // Presented workflow mapping
        String wfId = null;
        // Both workflow keys are always sent, with null values when no workflow was presented.
        if (presentedWorkflow != null) {
            wfId = presentedWorkflow.workflowId;
        }
        SerializerEntry workflowIdEntry = new SerializerEntry("presented_workflow_id", wfId);

        String stepId = null;
        if (presentedWorkflow != null) {
            stepId = presentedWorkflow.stepId;
        }
        SerializerEntry stepEntry = new SerializerEntry("presented_step_id", stepId);

        Boolean sdkOrigin = info.sdkOriginated;
        SerializerEntry originEntry = new SerializerEntry("sdk_originated", sdkOrigin);
        // The payload version is fixed at 1 for every request built here.
        SerializerEntry versionEntry = new SerializerEntry("payload_version", 1);

        SerializerEntry[] entriesArr = new SerializerEntry[] {
                tokenEntry,
                productIds,
                platformIds,
                uidEntry,
                restoreEntry,
                pivotCheck,
                placementCheck,
                targetingRuleEntry,
                observerEntry,
                purchasedByEntry,
                priceEntryDouble,
                currencyEntry,
                attrsEntry,
                durationEntry,
                storeUidEntry,
                phasesEntry,
                prorationEntry,
                initSourceEntry,
                paywallEntry,
                workflowIdEntry,
                stepEntry,
                originEntry,
                versionEntry
        };

        Map entries = Collections2.mapOf(entriesArr);

        // The main body map is passed on as a copy made by ResourceUtils.copyToLinkedMap.
        Map attrEntryMap = ResourceUtils.copyToLinkedMap(entries);

        SerializerEntry keyEntry1 = new SerializerEntry("app_user_id", userId);
        SerializerEntry keyEntry2 = new SerializerEntry("fetch_token", token);
        // The user id and the token are listed separately here, in addition to appearing in the
        // body.
        List fields = FontWeightRegistry.listOf(new SerializerEntry[] {keyEntry1, keyEntry2});

        SerializerEntry firstExtra = new SerializerEntry("price_string", info.priceString);
        SerializerEntry secondExtra = new SerializerEntry("marketplace", info.marketplace);

        // The price string and the marketplace travel only in this separate map, not in the body.
        Map metadataSources = ResourceUtils.copyToLinkedMap(Collections2.mapOf(firstExtra, secondExtra));

        OfferingsRequestPayload requestPayload = new OfferingsRequestPayload(fetcher, attrEntryMap, fields, metadataSources, metadataKeys);

        // Reading executor and cache and calling submit all happen under the fetcher's monitor, so
        // other code that synchronizes on the same fetcher cannot interleave with them.
        synchronized (fetcher) {
            Object executionTarget = fetcher.executor;
            MetadataCache cacheReference = fetcher.cache;

            // The wrapped completion and the wrapped listener travel together as one pair.
            SerializerEntry fallbackHandling = new SerializerEntry(wrappedCompletion, wrappedListener);

            fetcher.submit(executionTarget, requestPayload, cacheReference, metadataKeys, fallbackHandling, FetchPolicy.NONE);
        }

        return UnitValue.UNIT;
    }
}
