/*
 * Resolves a JSON package description to a single product. It reads platform_product_identifier,
 * looks up the list of products stored under that key in the map, and picks one according to the
 * type fixed at construction. Types 0 and 1 take the first product through ListExtensions.first.
 * Types above 2 use firstOrNull. Type 2 also matches a plan identifier against subscription
 * offers. A key that is absent from the map yields null.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProductParser extends AppHelpers {
    public final int type;

    public ProductParser(int type) {
        super();
        this.type = type;
    }

    @Override
    public final ServiceComponent parsePackage(JSONObject obj, Map map) throws JSONException {
        final int type = this.type;
        ServiceComponent result = null;
        Object selected = null;
        switch (type) {
            case 0:
                // getString throws JSONException when the identifier is missing, so such a package
                // fails instead of returning null.
                Object key = obj.getString("platform_product_identifier");
                List list = (List) map.get(key);
                if (list != null) {
                    selected = ListExtensions.first(list);
                    result = (ServiceComponent) selected;
                }
                return result;
            case 1:
                Object key2 = obj.getString("platform_product_identifier");
                List list2 = (List) map.get(key2);
                if (list2 != null) {
                    selected = ListExtensions.first(list2);
                    result = (ServiceComponent) selected;
                }
                return result;
            case 2:
                String string = obj.getString("platform_product_identifier");
                // optString gives an empty string for a missing plan identifier, and an empty
                // value is turned into null, meaning no plan was asked for.
                String string2 = obj.optString("platform_product_plan_identifier");
                string2.getClass();
                if (string2.length() <= 0) string2 = null;
                List list3 = (List) map.get(string);
                // Without a plan, a product is chosen only when the key maps to exactly one
                // product whose getSession() is ProductType.INAPP. Two products, or one that is
                // not INAPP, give null.
                if (string2 == null) {
                    if (list3 != null && list3.size() == 1) {
                    } else {
                        list3 = null;
                    }
                    if (list3 != null) {
                        if (((ServiceComponent) list3.get(0)).getSession() == ProductType.INAPP) {
                        } else {
                            list3 = null;
                        }
                        if (list3 != null) {
                            selected = ListExtensions.first(list3);
                            result = (ServiceComponent) selected;
                        }
                    }
                } else if (list3 != null) {
                    // With a plan, products are scanned in list order and the first whose chosen
                    // offer id equals the plan id wins. For plan "monthly", a product with offers
                    // [a two-item offer, a one-item offer with id "monthly"] matches. A product
                    // with only multi-item offers has id null and is skipped.
                    Iterator it = list3.iterator();
                    while (it.hasNext()) {
                        Object serviceComponent = it.next();
                        SubscriptionDetails details = ((ServiceComponent) serviceComponent).getTransport();
                        String id = null;
                        if (details != null) {
                            Iterator it2 = details.offers.iterator();
                            Object offer;
                            // Pick the first offer made of a single item
                            while (true) {
                                if (!it2.hasNext()) {
                                    offer = null;
                                    break;
                                }
                                offer = it2.next();
                                if (((SubscriptionOffer) offer).getItems().size() == 1) {
                                    break;
                                }
                            }
                            SubscriptionOffer childCtrl = (SubscriptionOffer) offer;
                            if (childCtrl != null) {
                                id = childCtrl.getId();
                            }
                        }
                        if (Objects2.areEqual(id, string2)) {
                            selected = serviceComponent;
                            break;
                        }
                    }
                    // If no product matched, selected is still null and so is the result.
                    result = (ServiceComponent) selected;
                    selected = result;
                }
                return result;
            default:
                Object key3 = obj.getString("platform_product_identifier");
                List list4 = (List) map.get(key3);
                if (list4 != null) {
                    selected = ListExtensions.firstOrNull(list4);
                    result = (ServiceComponent) selected;
                }
                return result;
        }
    }
}
