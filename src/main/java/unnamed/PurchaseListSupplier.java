/*
 * Computes a derived view of a PurchaseOwner's purchase state, chosen by the kind fixed at
 * construction: keys whose expiration is still active, record product ids merged with the date
 * keys, the first date under a comparator, parsed non-subscription purchases, or the parsed
 * subscription map. Each branch reads the owner's fields at call time, so repeated calls reflect
 * its current state. Any exception, checked JSON errors included, leaves invoke unchanged through
 * sneakyThrow.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import com.revenuecat.purchases.utils.SerializationException;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PurchaseListSupplier extends Lambda<Object> implements StaticProvidable {
    public final PurchaseOwner owner;
    /**
     * Selects the branch in invoke; 0 to 4 pick a specific case and any other value builds the
     * subscription map.
     */
    public final int kind;

    public PurchaseListSupplier(PurchaseOwner owner, int index) {
        super(0);
        this.kind = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        try {
            PurchaseOwner owner = this.owner;
            switch (this.kind) {
                case 0: {
                    Map dates = owner.dates;
                    // LinkedHashMap keeps the iteration order of owner.dates, so the returned key
                    // set follows it.
                    LinkedHashMap activeDates = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) dates.entrySet()) {
                        Date expiration = (Date) entry.getValue();
                        int sentinel = DurationDefaults.SENTINEL;
                        // An entry is kept only when its expiration date evaluates as active
                        // relative to the owner's fetchDate; only the keys are returned.
                        if (ExpirationChecker.evaluate(expiration, owner.fetchDate).active) {
                            activeDates.put(entry.getKey(), entry.getValue());
                        }
                    }
                    return activeDates.keySet();
                }

                case 1: {
                    Iterable records = (List) owner.entitlementsState.getValue();
                    int size = TextHelper3.collectionSizeOrDefault(records, 10);
                    ArrayList productIds = new ArrayList<>(size);
                    for (PurchaseRecord record : (Iterable<PurchaseRecord>) records) {
                        productIds.add(record.getProductId());
                    }
                    // Combines a copy of the record product ids with the keys of owner.dates.
                    return CollURL.plus(CollectionUtils.copyOf(productIds), (Iterable) owner.dates.keySet());
                }

                case 2: {
                    Iterable records = (List) owner.entitlementsState.getValue();
                    int size = TextHelper3.collectionSizeOrDefault(records, 10);
                    ArrayList productIds = new ArrayList<>(size);
                    for (PurchaseRecord record : (Iterable<PurchaseRecord>) records) {
                        productIds.add(record.productId);
                    }
                    return CollURL.plus(CollectionUtils.copyOf(productIds), (Iterable) owner.dates.keySet());
                }
                case 3: {
                    List sortedDates = CollectionUtils.sortedWith((Iterable) owner.dates.values(), new SortComparator(12));
                    // An empty sorted list becomes null, so the method returns null instead of
                    // asking for the first element of nothing; which date comes first is decided
                    // by SortComparator(12).
                    if (sortedDates.isEmpty()) {
                        sortedDates = null;
                    }
                    return sortedDates != null ? (Date) CollectionUtils.first(sortedDates) : null;
                }
                case 4: {
                    ArrayList records = new ArrayList<>();
                    JSONObject nonSubscriptions = owner.responseJson.getJSONObject("non_subscriptions");
                    // non_subscriptions maps each product id to an array of purchase objects; each
                    // element becomes one PurchaseRecord under that id.
                    Iterator<String> productIterator = nonSubscriptions.keys();

                    while (productIterator.hasNext()) {
                        String productId = productIterator.next();
                        JSONArray purchases = nonSubscriptions.getJSONArray(productId);
                        int length = purchases.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject purchase = purchases.getJSONObject(i);
                            Locale locale = Locale.getDefault();
                            // getString throws JSONException when id, purchase_date or store is
                            // absent, which aborts the whole list.
                            String id = purchase.getString("id");
                            String transactionId = purchase.getString("id");
                            Date purchaseDate = DateParser.parse(purchase.getString("purchase_date"));
                            String storeTransactionId = purchase.optString("store_transaction_id");
                            // optString yields an empty string for a missing key, so blank values
                            // are normalized to null; display_name gets the same treatment.
                            if (BlankChecks.isBlank(storeTransactionId)) {
                                storeTransactionId = null;
                            }
                            String storeName = purchase.getString("store");
                            PurchaseStore store = PurchaseStoreCompanion.fromName(storeName);
                            String displayName = purchase.optString("display_name");
                            if (BlankChecks.isBlank(displayName)) {
                                displayName = null;
                            }
                            boolean isSandbox = purchase.optBoolean("is_sandbox", false);
                            Date originalPurchaseDate = AppUtils.getDateOrNull(purchase, "original_purchase_date");
                            JSONObject priceObject = purchase.optJSONObject("price");
                            String priceString;
                            Price priceValue;
                            // The price object is turned back into JSON text, decoded with the
                            // PriceDto serializer and converted using the default locale; with no
                            // price object the record's price is null.
                            if (priceObject != null && (priceString = priceObject.toString()) != null) {
                                r93 format = PriceParsing.json;
                                priceValue = ((PriceDto) format.b(PriceDto.Companion.serializer(), priceString)).toPrice(locale);
                            } else {
                                priceValue = null;
                            }
                            records.add(new PurchaseRecord(id, transactionId, productId, productId, purchaseDate, storeTransactionId, store, displayName, isSandbox, originalPurchaseDate, priceValue));
                        }
                    }

                    // Records are returned in the order SortComparator(13) defines, not in JSON
                    // key order.
                    return CollectionUtils.sortedWith(records, new SortComparator(13));
                }
                default: {
                    JSONObject responseJson = owner.responseJson;
                    Date fetchDate = owner.fetchDate;
                    Map subscriptions = new LinkedHashMap<>();
                    // A missing subscriptions key throws here, outside the inner try, and
                    // propagates through the outer catch.
                    JSONObject subscriptionsJson = responseJson.getJSONObject("subscriptions");

                    // The try wraps the whole loop: a SerializationException or
                    // IllegalArgumentException from one entry ends decoding, and the entries
                    // decoded before it are returned.
                    try {
                        Iterator<String> entitlementIterator = subscriptionsJson.keys();

                        while (entitlementIterator.hasNext()) {
                            String entitlement = entitlementIterator.next();
                            JSONObject subscriptionJson = subscriptionsJson.getJSONObject(entitlement);
                            r93 format = Defaults5.ALL_TYPES;
                            String subscriptionString = subscriptionJson.toString();
                            SubscriptionDto dto = (SubscriptionDto) format.b(SubscriptionDto.Companion.serializer(), subscriptionString);
                            // Each Subscription is keyed by its JSON key and stamped with the
                            // owner's fetchDate.
                            subscriptions.put(entitlement, new Subscription(entitlement, fetchDate, dto));
                        }
                    } catch (SerializationException e) {
                    } catch (IllegalArgumentException e) {
                    }

                    return subscriptions;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only assures the compiler that this
            // path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates without
        // wrapping.
        throw (T) thrown;
    }
}
