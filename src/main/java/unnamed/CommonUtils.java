/*
 * Gathers static helpers for several separate jobs: colour-space constants and channel
 * linearisation, JSON-to-collection conversion, decoding the Base64 middle section of a
 * dot-separated token, reading Base64 string arrays from resources, skipping XML elements,
 * resetting views and animating app bar elevation, and Play Billing price, offer and
 * flow-parameter selection. It also provides an abstract Parcel collection serializer. Subclasses
 * supply createCollection, readElement and writeElement, and writeCollection and readCollection
 * wrap those calls with a size prefix. The billing helpers chain: the price methods and
 * buildBillingFlowParams go through getSelectedOffer and getSelectedPricingPhase. Unexpected
 * billing shapes are reported through SharedUtils.reportUnexpected and answered with null, 0, an
 * empty string or a placeholder string instead of an exception.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.widget.EdgeEffect;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.bradevan.R;
import com.bradevan.data.purchases.PURCHASE;
import com.google.android.material.appbar.AppBarLayout;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;

import androidx.collection.ArrayMap;
import java.util.regex.Matcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Subclasses must implement createCollection, readElement and writeElement, which drive the parcel
 * framing; the other instance hooks are empty and may be overridden as needed.
 */
public abstract class CommonUtils implements ParcelSerializer {
    public static final float[][] cat02InverseMatrix;
    public static final float[][] cat02Matrix;
    public static final float[] d65WhitePoint;
    public static final float[][] srgbToXyzMatrix;

    public static final Object lock = new Object();
    public static final int[] stateListAnimatorAttrs = new int[]{android.R.attr.stateListAnimator};


    /**
     * Supplies the empty collection that readCollection fills, so its type decides what kind of
     * collection comes back from a parcel.
     */
    public abstract Collection createCollection();

    /**
     * Empty hooks for subclasses to override; nothing in this class calls them.
     */
    public void onTextEvent(int code, CharSequence text) {
    }

    public void onAttach() {
    }

    public void onRelease() {
    }


    @Override
    public void writeCollection(Object collection, Parcel dest) {
        Collection castedCollection = (Collection) collection;
        // A null collection is written as size -1 so readCollection can give back null instead of
        // an empty collection; an empty one writes 0 and reads back as an empty collection.
        if (castedCollection == null) {
            dest.writeInt(-1);
        } else {
            // The size must be written before the elements, because readCollection reads exactly
            // that many back. writeElement and readElement must consume the same bytes per
            // element, or every later value in the parcel shifts.
            dest.writeInt(castedCollection.size());
            Iterator iterator = castedCollection.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                writeElement(element, dest);
            }
        }
    }

    public Object readCollection(Parcel source) {
        int readSize = source.readInt();
        // A negative size other than -1 makes the loop run zero times and returns an empty
        // collection.
        if (readSize == -1) {
            return null;
        } else {
            Collection result = createCollection();
            for (int i = 0; i < readSize; ++i) {
                result.add(readElement(source));
            }
            return result;
        }
    }

    public abstract Object readElement(Parcel source);

    public abstract void writeElement(Object collection, Parcel dest);

    static {
        // Each matrix is 3x3, stored as an array of three rows.
        cat02Matrix = new float[][]{{0.401288f, 0.650173f, -0.051461f}, {-0.250268f, 1.204414f, 0.045854f}, {-0.002079f, 0.048952f, 0.953127f}};
        cat02InverseMatrix = new float[][]{{1.8620678f, -1.0112547f, 0.14918678f}, {0.38752654f, 0.62144744f, -0.00897398f}, {-0.0158415f, -0.03412294f, 1.0499644f}};
        // The middle white-point component is 100, the same 0 to 100 scale that gammaExpand
        // produces.
        d65WhitePoint = new float[]{95.047f, 100.0f, 108.883f};
        // The middle row sums to 1.0 (0.2126 + 0.7152 + 0.0722), so a linear input of (100, 100,
        // 100) gives exactly 100 for the second output component.
        srgbToXyzMatrix = new float[][]{{0.41233894f, 0.35762063f, 0.18051042f}, {0.2126f, 0.7152f, 0.0722f}, {0.01932141f, 0.11916382f, 0.9503448f}};
    }

    /**
     * Codes 0 to 4 select distinct configs; any other value, including a negative one, falls back
     * to ARGB_8888, the same result as code 0.
     */
    public static final Bitmap.Config toBitmapConfig(int configCode) {
        if (configCode == 0) {
            return Bitmap.Config.ARGB_8888;
        } else if (configCode == 1) {
            return Bitmap.Config.ALPHA_8;
        } else if (configCode == 2) {
            return Bitmap.Config.RGB_565;
        } else if (configCode == 3) {
            return Bitmap.Config.RGBA_F16;
        } else {
            return configCode == 4 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
        }
    }

    /**
     * Recursively turns nested JSONArray and JSONObject values into ArrayList and Map.
     * JSONObject.NULL elements are kept as that sentinel here, whereas jsonObjectToMap turns them
     * into null.
     */
    public static ArrayList jsonArrayToList(JSONArray array) throws JSONException {
        ArrayList result = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            Object value = array.get(i);
            if (value instanceof JSONArray) {
                value = jsonArrayToList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = jsonObjectToMap((JSONObject) value);
            }
            result.add(value);
        }
        return result;
    }


    public static Map jsonObjectToMap(JSONObject object) throws JSONException {
        // The ArrayMap starts with capacity 0 and grows as keys are put; its iteration order
        // follows ArrayMap's hash-sorted layout, not the order of keys in the JSON text.
        Map<String, Object> map = new ArrayMap<>(0);
        for (Iterator<String> it = object.keys(); it.hasNext(); ) {
            String key = it.next();
            Object value = object.get(key);
            if (value instanceof JSONArray) {
                value = jsonArrayToList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = jsonObjectToMap((JSONObject) value);
            } else if (value.equals(JSONObject.NULL)) {
                value = null;
            }
            map.put(key, value);
        }
        return map;
    }

    /**
     * Returns the cube of 0.5689655172413793, scaled by 100: about 0.1842 times 100, or roughly
     * 18.42.
     */
    public static float getCieEpsilon() {
        float var0 = (float) Math.pow(0.5689655172413793, 3.0);
        return var0 * 100.0F;
    }

    /**
     * Multiplies by one constant, rotates the bits left by 15, then multiplies by a second
     * constant. Int overflow wraps silently, so every input has a defined result; for example, 0
     * maps to 0.
     */
    public static int murmurMix(int hashCode) {
        int k = hashCode * -862048943;
        k = Integer.rotateLeft(k, 15) * 461845907;
        return k;
    }

    /**
     * Restores identity transforms and full opacity, so a view reused after an animation keeps no
     * leftover alpha, scale, translation or rotation.
     */
    public static final void resetViewTransforms(View view) {
        view.setAlpha(1f);
        view.setScaleY(1f);
        view.setScaleX(1f);
        view.setTranslationY(0f);
        view.setTranslationX(0f);
        view.setRotation(0f);
        view.setRotationY(0f);
        view.setRotationX(0f);
        // The pivots use the measured size, so before the first measure pass they land at 0,0,
        // because the measured width and height are still 0.
        view.setPivotY(view.getMeasuredHeight() / 2f);
        view.setPivotX(view.getMeasuredWidth() / 2f);
        // Clears the interpolator and start delay held by the view's ViewPropertyAnimator so the
        // next animate() call does not inherit them; a null interpolator makes it fall back to its
        // default.
        view.animate().setInterpolator(null).setStartDelay(0L);
    }

    public static Map decodePayload(String token) {
        DiffInput.checkNotEmpty(token);
        // A limit of -1 keeps trailing empty sections, so "a.b." splits into three parts; only the
        // second part, between the first and second dot, is decoded.
        String[] parts = token.split("\\.", -1);
        if (parts.length < 2) {
            "Invalid token (too few subsections):\n".concat(token);
            return Collections.EMPTY_MAP;
        }
        String payloadPart = parts[1];
        try {
            // Flag 11 is Base64.URL_SAFE + NO_WRAP + NO_PADDING (8 + 2 + 1), so the section is
            // read with the - and _ alphabet and without required = padding.
            String decodedString = new String(Base64.decode(payloadPart, 11), "UTF-8");
            Map jsonMap = null;
            try {
                // An empty decoded string skips parsing and leaves jsonMap null, which the return
                // turns into an empty map; malformed JSON lands in the catch and also yields an
                // empty map.
                if (!TextUtils.isEmpty(decodedString)) {
                    JSONObject jsonObject = new JSONObject(decodedString);
                    if (jsonObject != JSONObject.NULL) {
                        jsonMap = jsonObjectToMap(jsonObject);
                    }
                }
            } catch (Exception e) {
                e.toString();
                Log.isLoggable("FirebaseAppCheck", 3);
                jsonMap = Collections.EMPTY_MAP;
            }
            return jsonMap == null ? Collections.EMPTY_MAP : jsonMap;
        } catch (UnsupportedEncodingException e) {
            e.toString();
            return Collections.EMPTY_MAP;
        }
    }

    /**
     * Returns a list of groups, each group a list of decoded byte arrays. A zero id or an empty
     * array returns the immutable Collections.EMPTY_LIST, so callers must not add to that result.
     */
    public static List readDecodedStringArrays(Resources resources, int certsId) {
        if (certsId == 0) {
            return Collections.EMPTY_LIST;
        } else {
            TypedArray typedArray = resources.obtainTypedArray(certsId);
            try {
                if (typedArray.length() == 0) {
                    return Collections.EMPTY_LIST;
                } else {
                    ArrayList certificates = new ArrayList();
                    // Type 1 is TypedValue.TYPE_REFERENCE. When the first entry points at another
                    // resource, each entry is treated as the id of its own string array and
                    // becomes one group. Otherwise, the array itself is read as one string array
                    // and becomes a single group. Only the first entry's type decides this.
                    if (typedArray.getType(0) == 1) {
                        for (int i = 0; i < typedArray.length(); i++) {
                            int innerId = typedArray.getResourceId(i, 0);
                            // Entries that resolve to id 0 are skipped, so the result can hold
                            // fewer groups than the array has entries.
                            if (innerId != 0) {
                                String[] encodedGroup = resources.getStringArray(innerId);
                                ArrayList decodedGroup = new ArrayList();
                                for (String encoded : encodedGroup) {
                                    // Flag 0 is Base64.DEFAULT; a string that is not valid Base64
                                    // makes decode throw, and the finally block still recycles the
                                    // TypedArray.
                                    decodedGroup.add(Base64.decode(encoded, 0));
                                }
                                certificates.add(decodedGroup);
                            }
                        }
                    } else {
                        String[] encodedGroup = resources.getStringArray(certsId);
                        ArrayList decodedGroup = new ArrayList();
                        for (String encoded : encodedGroup) {
                            decodedGroup.add(Base64.decode(encoded, 0));
                        }
                        certificates.add(decodedGroup);
                    }
                    return certificates;
                }
            } finally {
                // Recycling in finally releases the TypedArray on every path, including the early
                // return for an empty array.
                typedArray.recycle();
            }
        }
    }

    /**
     * StateListAnimator runs the first state set that matches. The liftable-but-not-lifted entry
     * must therefore come before the plain enabled entry, or a liftable bar would always take the
     * given elevation.
     */
    public static void applyElevationStateAnimator(AppBarLayout appBarLayout, float elevation) {
        // Despite its name, this value is the target elevation of 0 used by the liftable and
        // fallback states.
        float translationZ = 0.0f;
        // The duration is read once and shared by both animated states; the fallback state
        // switches instantly with duration 0.
        int toolbarElevationDuration = appBarLayout.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);
        StateListAnimator stateListAnimator = new StateListAnimator();
        // Liftable but not lifted: no elevation
        stateListAnimator.addState(
                new int[]{android.R.attr.state_enabled, R.attr.state_liftable, -R.attr.state_lifted},
                ObjectAnimator.ofFloat(appBarLayout, "elevation", translationZ).setDuration((long) toolbarElevationDuration));
        // Enabled: the given elevation
        stateListAnimator.addState(
                new int[]{android.R.attr.state_enabled},
                ObjectAnimator.ofFloat(appBarLayout, "elevation", elevation).setDuration((long) toolbarElevationDuration));
        // Any other state: no elevation, applied immediately
        stateListAnimator.addState(
                new int[]{}, ObjectAnimator.ofFloat(appBarLayout, "elevation", translationZ).setDuration(0));
        appBarLayout.setStateListAnimator(stateListAnimator);
    }

    /**
     * Precondition: the parser sits on the START_TAG of the element to skip. Depth counts open
     * tags: for <a><b/>x</a> starting at <a>, the events go START b (2), END b (1), TEXT, END a
     * (0), and the loop stops with the parser on </a>.
     */
    public static void skipElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                depth++;
            } else if (event == XmlPullParser.END_TAG) {
                depth--;
            }
        }
    }


    /**
     * Takes a 0 to 255 channel and returns its linear value on a 0 to 100 scale. It uses a
     * straight segment at or below 0.04045 and the 2.4 power curve above it. For example, 0 gives
     * 0, 10 gives about 0.30 (10/255 = 0.0392, divided by 12.92 = 0.00304, times 100), and 255
     * gives 100.
     */
    public static float gammaExpand(int component) {
        float normalized = component / 255.0F;
        return (normalized <= 0.04045F
                ? normalized / 12.92F
                : (float) Math.pow((normalized + 0.055F) / 1.055F, 2.4000000953674316)) * 100.0F;
    }

    /**
     * Keeps the entries whose group field, not productId, equals skuId, in input order. Every
     * element must be a PURCHASE, or the cast throws ClassCastException.
     */
    public static ArrayList filterProductsById(String skuId, List productList) {
        ArrayList result = new ArrayList();
        for (Object product : productList) {
            PURCHASE purchase = (PURCHASE) product;
            if (purchase.group.equals(skuId)) {
                result.add(product);
            }
        }
        return result;
    }

    public static ArrayList filterPurchasedItems(List purchases) {
        ArrayList result = new ArrayList();
        for (Object purchase : purchases) {
            Purchase myPurchase = (Purchase) purchase;
            // State 1 is Purchase.PurchaseState.PURCHASED in Play Billing, so pending (2) and
            // unspecified (0) purchases are dropped.
            if (1 == myPurchase.getPurchaseState()) {
                result.add(purchase);
            }
        }
        return result;
    }

    /**
     * Returns the first phase of the selected offer that has a positive price, skipping free
     * phases. For phases [trial 0 micros, monthly 4990000 micros], it returns the second. Each
     * failure path reports and returns null, which the price methods turn into a placeholder
     * string or 0.
     */
    public static ProductDetails.PricingPhase getSelectedPricingPhase(ProductDetails productDetails) {
        ProductDetails.SubscriptionOfferDetails offerDetails = getSelectedOffer(productDetails);
        if (offerDetails != null) {
            List<ProductDetails.PricingPhase> phases = offerDetails.getPricingPhases().getPricingPhaseList();
            if (!phases.isEmpty()) {
                for (ProductDetails.PricingPhase phase : phases) {
                    if (phase.getPriceAmountMicros() > 0) {
                        return phase;
                    }
                }
                SharedUtils.reportUnexpected("Non-zero phase is not defined. Should not happen!");
                return null;
            } else {
                SharedUtils.reportUnexpected("Phase is not defined. Should not happen!");
                return null;
            }
        } else {
            SharedUtils.reportUnexpected("Offer is not defined. Should not happen!");
            return null;
        }
    }

    public static ProductDetails.SubscriptionOfferDetails getSelectedOffer(ProductDetails productDetails) {
        List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
        if (offers != null && !offers.isEmpty()) {
            // Offers with more than one pricing phase (a trial or intro price) are preferred.
            // Otherwise the first offer is used. Null or empty offer lists return null.
            for (ProductDetails.SubscriptionOfferDetails offerDetails : offers) {
                if (offerDetails.getPricingPhases().getPricingPhaseList().size() > 1) {
                    return offerDetails;
                }
            }
            return offers.get(0);
        } else {
            return null;
        }
    }


    /**
     * A null product gives the placeholder string without any report. A subscription uses its
     * selected paid phase; any other type uses the one-time offer.
     */
    public static String getFormattedPrice(Context context, ProductDetails productDetails) {
        if (productDetails == null) {
            return context.getString(R.string.dummy_subscription_price);
        }
        if ("subs".equals(productDetails.getProductType())) {
            ProductDetails.PricingPhase phase = getSelectedPricingPhase(productDetails);
            return phase != null ? phase.getFormattedPrice() : context.getString(R.string.dummy_subscription_price);
        }
        ProductDetails.OneTimePurchaseOfferDetails oneTime = productDetails.getOneTimePurchaseOfferDetails();
        if (oneTime != null) {
            return oneTime.getFormattedPrice();
        }
        SharedUtils.reportUnexpected("One-time is not defined. Should not happen!");
        return context.getString(R.string.dummy_subscription_price);
    }

    /**
     * Unlike getFormattedPrice, this has no null check for productDetails. A missing price comes
     * back as 0, which getDiscountPercent treats as no discount when it is the first argument.
     */
    public static long getPriceAmountMicros(ProductDetails productDetails) {
        if ("subs".equals(productDetails.getProductType())) {
            ProductDetails.PricingPhase phase = getSelectedPricingPhase(productDetails);
            return phase != null ? phase.getPriceAmountMicros() : 0L;
        }
        ProductDetails.OneTimePurchaseOfferDetails oneTime = productDetails.getOneTimePurchaseOfferDetails();
        if (oneTime != null) {
            return oneTime.getPriceAmountMicros();
        }
        SharedUtils.reportUnexpected("One-time is not defined. Should not happen!");
        return 0L;
    }


    /**
     * When the purchase lists several products, the count is reported but the first product still
     * wins; an empty list is reported and gives the empty string.
     */
    public static String getFirstProductId(Purchase purchase) {
        List skuList = purchase.getProducts();
        String activeSkuId;
        if (!skuList.isEmpty()) {
            if (skuList.size() != 1) {
                SharedUtils.reportUnexpected("Product list contains more than one product. Suspicious!");
            }
            activeSkuId = (String) skuList.get(0);
        } else {
            activeSkuId = "";
            SharedUtils.reportUnexpected("Products list is empty. Should not happen!");
        }
        return activeSkuId;
    }

    public static int getDiscountPercent(ProductDetails productDetails, ProductDetails productDetails2) {
        long oldPriceMicros = getPriceAmountMicros(productDetails);
        if (oldPriceMicros > 0L) {
            // The percent is (old - new) * 100 / old, rounded. For example, old 10000000 and new
            // 7500000 micros give 25. A dearer second product gives a negative percent, and a new
            // price of 0 gives 100.
            return Math.round(((float) oldPriceMicros - (float) getPriceAmountMicros(productDetails2)) * 100.0f / (float) oldPriceMicros);
        } else {
            return 0;
        }
    }

    /**
     * Billing flow parameters for buying the product: the selected subscription offer (or the
     * one-time offer), and for a subscription bought over an older one, the old purchase token
     * with replacement mode 3 (charge prorated price).
     */
    public static BillingFlowParams buildBillingFlowParams(ProductDetails productDetails, Purchase oldPurchase) {
        // The offer token is attached only for subscriptions. An in-app product is sent with its
        // product details alone, and an unknown type is reported but still built the same way.
        BillingFlowParams.ProductDetailsParams.Builder productParams =
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails);
        String productType = productDetails.getProductType();
        if ("subs".equals(productType)) {
            ProductDetails.SubscriptionOfferDetails selectedOffer = getSelectedOffer(productDetails);
            if (selectedOffer != null) {
                productParams.setOfferToken(selectedOffer.getOfferToken());
            }
        } else if (!"inapp".equals(productType)) {
            SharedUtils.reportUnexpected("Unknown product type. Should not happen!");
        }
        // Exactly one product goes into each flow.
        BillingFlowParams.Builder flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(productParams.build()));

        if ("subs".equals(productType) && oldPurchase != null) {
            // The upgrade path only runs if the old purchase's first product id matches a PURCHASE
            // entry flagged as a subscription.
            String oldProductId = getFirstProductId(oldPurchase);
            PURCHASE matchedPurchase = null;
            // Scans every PURCHASE value by productId and stops at the first match; no match
            // leaves null, which takes the reporting branch.
            for (PURCHASE purchase : PURCHASE.values()) {
                if (purchase.productId.equals(oldProductId)) {
                    matchedPurchase = purchase;
                    break;
                }
            }
            if (matchedPurchase != null && matchedPurchase.isSubscription()) {
                String purchaseToken = oldPurchase.getPurchaseToken();
                // Logs only whether the token is empty, never its value.
                AppUtils3.logTimedEvent("Purchases flow params old token " + (TextUtils.isEmpty(purchaseToken) ? "missing" : "present"));
                flowParams.setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldPurchaseToken(purchaseToken)
                        .setSubscriptionReplacementMode(3)
                        .build());
            } else {
                SharedUtils.reportUnexpected("Purchase is not subscription. Suspicious!");
            }
        }
        return flowParams.build();
    }

    /**
     * Returns the nested Bundle stored under key. When that value is absent or of another type,
     * ArgumentErrors.failIllegalArgument is called with a message naming the key; the null return
     * is reached only if that call returns normally.
     */
    public static final Bundle getSavedStateBundle(Bundle bundle, String key) {
        Bundle savedBundle = bundle.getBundle(key);
        if (savedBundle != null) {
            return savedBundle;
        }
        ArgumentErrors.failIllegalArgument(SharedUtils.concat("No valid saved state was found for the key '", key, "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
        return null;
    }

    public static boolean isBillingServiceAvailable(Context context) {
        PackageManager packageManager = context.getPackageManager();

        // Asks PackageManager for any service in the Play Store package that handles the billing
        // bind action, with flags 0 adding no extra filtering. A null or empty result means
        // billing is reported as unavailable.
        Intent billingServiceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        billingServiceIntent.setPackage("com.android.vending");
        List<ResolveInfo> servicesList = packageManager.queryIntentServices(billingServiceIntent, 0);
        return !(servicesList == null || servicesList.isEmpty());
    }
}
