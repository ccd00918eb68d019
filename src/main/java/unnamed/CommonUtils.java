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
import java.util.regex.Matcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class CommonUtils implements ParcelSerializer {
    public static final float[][] cat02InverseMatrix;
    public static final float[][] cat02Matrix;
    public static final float[] d65WhitePoint;
    public static final float[][] srgbToXyzMatrix;

    public static final Object lock = new Object();
    public static final int[] stateListAnimatorAttrs = new int[]{android.R.attr.stateListAnimator};


    public abstract CommonUtils copyWith(String name, Transformer4 transformer);

    public abstract void putValue(EncodeTarget target, Object value);

    public abstract Object newEmptyValue();

    public abstract Collection createCollection();

    public void onTextEvent(int code, CharSequence text) {
    }

    public void onAttach() {
    }

    public void onRelease() {
    }


    @Override
    public void writeCollection(Object collection, Parcel dest) {
        // A null collection is written as size -1 with no elements. readCollection must keep that
        // sentinel and the element order.
        Collection castedCollection = (Collection) collection;
        if (castedCollection == null) {
            dest.writeInt(-1);
        } else {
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
        if (readSize == -1) {
            return null;
        } else {
            // Elements are read back in the order written, into whatever createCollection returns.
            // A size of 0 yields an empty collection, not null.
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
        cat02Matrix = new float[][]{{0.401288f, 0.650173f, -0.051461f}, {-0.250268f, 1.204414f, 0.045854f}, {-0.002079f, 0.048952f, 0.953127f}};
        cat02InverseMatrix = new float[][]{{1.8620678f, -1.0112547f, 0.14918678f}, {0.38752654f, 0.62144744f, -0.00897398f}, {-0.0158415f, -0.03412294f, 1.0499644f}};
        d65WhitePoint = new float[]{95.047f, 100.0f, 108.883f};
        srgbToXyzMatrix = new float[][]{{0.41233894f, 0.35762063f, 0.18051042f}, {0.2126f, 0.7152f, 0.0722f}, {0.01932141f, 0.11916382f, 0.9503448f}};
    }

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
            // Any code outside 0..4 falls back to ARGB_8888, the same as 0.
            return configCode == 4 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;
        }
    }

    public static ArrayList jsonArrayToList(JSONArray array) throws JSONException {
        ArrayList result = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            Object value = array.get(i);
            // Nested arrays and objects are converted recursively, so stack depth grows with the
            // nesting depth of the input.
            if (value instanceof JSONArray) {
                value = jsonArrayToList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = jsonObjectToMap((JSONObject) value);
            }
            result.add(value);
        }
        return result;
    }


    public static JsonMap jsonObjectToMap(JSONObject object) throws JSONException {
        JsonMap map = new JsonMap(0);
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

    public static float getCieEpsilon() {
        // 0.5689655^3 ≈ 0.18418, so this returns about 18.42. That is the same Y that lstarToArgb
        // derives for L* 50.
        float var0 = (float) Math.pow(0.5689655172413793, 3.0);
        return var0 * 100.0F;
    }

    public static int murmurMix(int hashCode) {
        // This is the MurmurHash3 32-bit key mix (multiply, rotate by 15, multiply). Overflow
        // wraps silently, which the mix relies on.
        int k = hashCode * -862048943;
        k = Integer.rotateLeft(k, 15) * 461845907;
        return k;
    }

    public static final void resetViewTransforms(View view) {
        view.setAlpha(1f);
        view.setScaleY(1f);
        view.setScaleX(1f);
        view.setTranslationY(0f);
        view.setTranslationX(0f);
        view.setRotation(0f);
        view.setRotationY(0f);
        view.setRotationX(0f);
        // The pivot is centred on the measured size. Before the first measure both sizes are 0,
        // which puts the pivot at the top-left corner.
        view.setPivotY(view.getMeasuredHeight() / 2f);
        view.setPivotX(view.getMeasuredWidth() / 2f);
        view.animate().setInterpolator(null).setStartDelay(0L);
    }

    public static float pullEdgeEffect(EdgeEffect effect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            // From API 31, onPullDistance may consume less than requested, and the consumed amount
            // is returned. Earlier versions always report the full delta as consumed.
            deltaDistance = EdgeEffectApi31.onPullDistance(effect, deltaDistance, displacement);
        } else {
            effect.onPull(deltaDistance, displacement);
        }
        return deltaDistance;
    }

    public static FontFamilyResult parseFontFamily(XmlResourceParser parser, Resources resources)
            throws IOException, XmlPullParserException {
        int eventType;

        do {
            eventType = parser.next();
        } while (eventType != XmlPullParser.START_TAG && eventType != XmlPullParser.END_DOCUMENT);

        if (eventType != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }

        // require throws if the first tag is not font-family. The else branch further down only
        // returns null if that check is relaxed.
        parser.require(XmlPullParser.START_TAG, null, "font-family");
        if (parser.getName().equals("font-family")) {
            TypedArray array = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.fontFamily);
            String providerAuthority = array.getString(0);
            String providerPackage = array.getString(5);
            String providerQuery = array.getString(6);
            String providerQueryFallback = array.getString(2);
            int certsResourceId = array.getResourceId(1, 0);
            int providerFetchStrategy = array.getInteger(3, 1);
            int providerFetchTimeout = array.getInteger(4, 500);
            String systemFontFamilyName = array.getString(7);
            array.recycle();
            // Only the presence of both authority and package selects a downloadable (provider)
            // family. Otherwise the children are read as local font files.
            if (providerAuthority != null && providerPackage != null) {
                List fetchedCerts = readDecodedStringArrays(resources, certsResourceId);
                ArrayList fallbackEntryList = new ArrayList();

                // Reading stops at the next END_TAG, which is font-family's own. Each child must
                // therefore be fully consumed, either by its inner loop or by skipElement, or
                // nesting would end the loop early.
                while (parser.next() != XmlPullParser.END_TAG) {
                    if (parser.getEventType() == XmlPullParser.START_TAG) {
                        if (parser.getName().equals("fallback")) {
                            TypedArray fallbackArray = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.fontFamilyFallback);
                            try {
                                String fallbackQuery = fallbackArray.getString(0);
                                String fallbackSystemFamily = fallbackArray.getString(1);
                                String fallbackPackage = fallbackArray.getString(2);
                                if (fallbackQuery == null) {
                                    throw new XmlPullParserException("query attribute must be set in fallback element");
                                }
                                while (parser.next() != XmlPullParser.END_TAG) {
                                    skipElement(parser);
                                }
                                fallbackEntryList.add(new FallbackFontEntry(
                                        providerAuthority, providerPackage,
                                        fallbackQuery, fetchedCerts,
                                        fallbackSystemFamily, fallbackPackage
                                ));
                            } finally {
                                fallbackArray.recycle();
                            }
                        } else {
                            skipElement(parser);
                        }
                    }
                }

                // Fallback children take precedence over the query attribute. The query and
                // queryFallback pair is used only when there are no fallback elements.
                if (!fallbackEntryList.isEmpty()) {
                    return new ProviderFontFamily(fallbackEntryList, providerFetchStrategy, providerFetchTimeout, systemFontFamilyName);
                } else if (providerQuery != null) {
                    fallbackEntryList.add(new FallbackFontEntry(
                            providerAuthority, providerPackage, providerQuery,
                            fetchedCerts, null, null
                    ));
                    if (providerQueryFallback != null) {
                        fallbackEntryList.add(new FallbackFontEntry(
                                providerAuthority, providerPackage, providerQueryFallback,
                                fetchedCerts, null, null
                        ));
                    }

                    return new ProviderFontFamily(fallbackEntryList, providerFetchStrategy, providerFetchTimeout, systemFontFamilyName);
                } else {
                    ArgumentErrors.failIllegalArgument("The provider font XML requires query attribute or fallback children.");
                    return null;
                }
            } else {
                ArrayList fileEntryList = new ArrayList();

                while (parser.next() != XmlPullParser.END_TAG) {
                    if (parser.getEventType() == XmlPullParser.START_TAG) {
                        if (parser.getName().equals("font")) {
                            TypedArray fontArray = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.fontFamilyFont);
                            // Each property has two attribute slots. The higher index is preferred
                            // when present, so weight falls back from 8 to 1 and defaults to 400
                            // when neither is set.
                            int weight = fontArray.getInt(fontArray.hasValue(8) ? 8 : 1, 400);
                            int style = fontArray.getInt(fontArray.hasValue(6) ? 6 : 2, 0);
                            // Only style 1 counts as italic. Any other value, including the
                            // default 0, is upright.
                            boolean isItalic = 1 == style;
                            int ttcIndex = fontArray.getInt(fontArray.hasValue(9) ? 9 : 3, 0);
                            String varSettings = fontArray.getString(fontArray.hasValue(7) ? 7 : 4);
                            int resIdAttr = fontArray.hasValue(5) ? 5 : 0;
                            int fontReference = fontArray.getResourceId(resIdAttr, 0);
                            String fontPath = fontArray.getString(resIdAttr);
                            fontArray.recycle();

                            while (parser.next() != XmlPullParser.END_TAG) {
                                skipElement(parser);
                            }

                            fileEntryList.add(new FontEntry(weight, ttcIndex, fontReference, fontPath, varSettings, isItalic));
                        } else {
                            skipElement(parser);
                        }
                    }
                }

                // A font-family with no font children yields null, not an empty family.
                return fileEntryList.isEmpty()
                        ? null
                        : new FontFileFamily((FontEntry[]) fileEntryList.toArray(new FontEntry[0]));
            }
        } else {
            skipElement(parser);
            return null;
        }
    }

    public static Map decodePayload(String token) {
        DiffInput.checkNotEmpty(token);
        // The -1 limit keeps trailing empty sections, so "a.b." yields three parts. Only the
        // second section is decoded.
        String[] parts = token.split("\\.", -1);
        if (parts.length < 2) {
            "Invalid token (too few subsections):\n".concat(token);
            return Collections.EMPTY_MAP;
        }
        String payloadPart = parts[1];
        try {
            // Flags 11 are URL_SAFE | NO_WRAP | NO_PADDING. Malformed Base64 throws
            // IllegalArgumentException, which is not caught in this method and reaches the caller.
            String decodedString = new String(Base64.decode(payloadPart, 11), "UTF-8");
            Map jsonMap = null;
            try {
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
            // Every failure path returns Collections.EMPTY_MAP, which is immutable, so callers
            // must not write into the result.
            return jsonMap == null ? Collections.EMPTY_MAP : jsonMap;
        } catch (UnsupportedEncodingException e) {
            e.toString();
            return Collections.EMPTY_MAP;
        }
    }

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
                    // Type 1 is TypedValue.TYPE_REFERENCE. An array of references is read as
                    // several certificate groups, one per referenced string array. Otherwise the
                    // array itself is one group. Referenced ids of 0 are skipped, so the result
                    // may hold fewer groups than entries.
                    if (typedArray.getType(0) == 1) {
                        for (int i = 0; i < typedArray.length(); i++) {
                            int innerId = typedArray.getResourceId(i, 0);
                            if (innerId != 0) {
                                String[] encodedGroup = resources.getStringArray(innerId);
                                ArrayList decodedGroup = new ArrayList();
                                for (String encoded : encodedGroup) {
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
                // Recycling runs in finally, so the TypedArray is returned even when a Base64
                // string fails to decode.
                typedArray.recycle();
            }
        }
    }

    public static void applyElevationStateAnimator(AppBarLayout appBarLayout, float elevation) {
        float translationZ = 0.0f;
        int toolbarElevationDuration = appBarLayout.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);
        // StateListAnimator uses the first entry whose state set matches, so the order is
        // required. "Liftable and not lifted" must come before plain "enabled", or a liftable bar
        // would always get the elevation. The empty set is the catch-all and must stay last.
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
     * The parser must sit on a START_TAG. Depth starts at 1 and the loop returns just after the
     * matching END_TAG, so the caller resumes at that element's next sibling.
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


    public static float gammaExpand(int component) {
        float normalized = component / 255.0F;
        // This is the sRGB transfer curve, scaled to 0..100. For example, 255 gives 100, and 10
        // gives 10/255 ≈ 0.0392 ≤ 0.04045, so 0.0392 / 12.92 * 100 ≈ 0.30.
        return (normalized <= 0.04045F
                ? normalized / 12.92F
                : (float) Math.pow((normalized + 0.055F) / 1.055F, 2.4000000953674316)) * 100.0F;
    }

    public static ArrayList filterProductsById(String skuId, List productList) {
        ArrayList result = new ArrayList();
        for (Object product : productList) {
            PURCHASE purchase = (PURCHASE) product;
            // The match is on group, not productId, so one id can select several entries. Input
            // order is kept.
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
            if (1 == myPurchase.getPurchaseState()) {
                result.add(purchase);
            }
        }
        return result;
    }

    public static ProductDetails.PricingPhase getSelectedPricingPhase(ProductDetails productDetails) {
        ProductDetails.SubscriptionOfferDetails offerDetails = getSelectedOffer(productDetails);
        if (offerDetails != null) {
            List<ProductDetails.PricingPhase> phases = offerDetails.getPricingPhases().getPricingPhaseList();
            if (!phases.isEmpty()) {
                // The first phase with a non-zero price is chosen, so free leading phases are
                // skipped. If every phase is free, the result is null after a report.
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


    public static ParsedMediaType parseMediaType(String str) {
        Matcher typeSubMatcher = ParsedMediaType.TYPE_SUBTYPE.matcher(str);
        if (typeSubMatcher.lookingAt()) {
            String type = typeSubMatcher.group(1).toLowerCase(Locale.US);
            typeSubMatcher.group(2).toLowerCase(Locale.US);
            ArrayList parameters = new ArrayList();
            Matcher parameterMatcher = ParsedMediaType.PARAMETER.matcher(str);
            // The loop advances to the end of each parameter match. Any remainder that does not
            // match throws instead of being ignored.
            for (int position = typeSubMatcher.end(); position < str.length(); position = parameterMatcher.end()) {
                parameterMatcher.region(position, str.length());
                if (!parameterMatcher.lookingAt()) {
                    throw new IllegalArgumentException("Parameter is not formatted correctly: \"" + str.substring(position) + "\" for: \"" + str + "\"");
                }
                String attribute = parameterMatcher.group(1);
                // A null attribute group means the match consumed no parameter, so nothing is
                // added. The parameters array alternates attribute and value, so even indices are
                // names.
                if (attribute != null) {
                    String value = parameterMatcher.group(2);
                    if (value == null) {
                        value = parameterMatcher.group(3);
                    } else if (value.startsWith("'") && StringUtils2.endsWith(value, "'", false) && value.length() > 2) {
                        // Strip the single quotes
                        value = value.substring(1, value.length() - 1);
                    }
                    parameters.add(attribute);
                    parameters.add(value);
                }
            }
            return new ParsedMediaType(str, type, (String[]) parameters.toArray(new String[0]));
        }
        ArgumentErrors.failIllegalArgumentObject(MiscUtils2.concatWithChar('"', "No subtype found for: \"", str));
        return null;
    }


    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.getDistance(edgeEffect);
        } else {
            // Before API 31 the stretch distance is not available, so 0 is reported.
            return 0.0F;
        }
    }

    public static final float getEllipsisLeftOffset(Layout layout, int line, Paint paint) {
        float left = layout.getLineLeft(line);
        ThreadLocal sharedThreadLocal = TextLayoutCompat.threadLocal;
        // This applies only to an ellipsized left-to-right line whose left edge lies outside the
        // layout (negative). Every other case returns 0.
        if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && left < 0.0F) {
            int start = layout.getLineStart(line);
            float ellipsisStartOffset = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + start) - left;
            float ellipsisEnd = paint.measureText("\u2026") + ellipsisStartOffset;
            Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
            if ((paragraphAlignment == null ? -1
                    : AlignmentMappings.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()]) == 1) {
                float abs = Math.abs(left);
                return SharedUtils.centeredOffset(layout.getWidth(), ellipsisEnd, 2.0F, abs);
            }
            float abs = Math.abs(left);
            // Example: width 100, left -20, ellipsis starting 80 into the line, ellipsis width 10.
            // That gives ellipsisEnd 90 and a result of 100 - 90 + 20 = 30.
            return layout.getWidth() - ellipsisEnd + abs;
        }
        return 0.0F;
    }

    public static final float getEllipsisRightOffset(Layout layout, int line, Paint paint) {
        ThreadLocal sharedThreadLocal = TextLayoutCompat.threadLocal;
        if (layout.getEllipsisCount(line) > 0) {
            int dir = layout.getParagraphDirection(line);
            // This is the right-to-left mirror and applies only when the line's right edge passes
            // the layout width.
            if (dir == -1 && layout.getWidth() < layout.getLineRight(line)) {
                int lineStart = layout.getLineStart(line);
                float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart);
                float ellipsisOffset = layout.getLineRight(line) - primaryHorizontal;
                float ellipsisWidth = paint.measureText("\u2026") + ellipsisOffset;
                Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
                float overflow;
                float visibleStart;
                if ((paragraphAlignment != null
                        ? AlignmentMappings.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()] : -1) == 1) {
                    overflow = layout.getWidth() - layout.getLineRight(line);
                    visibleStart = (layout.getWidth() - ellipsisWidth) / 2.0F;
                } else {
                    overflow = layout.getWidth() - layout.getLineRight(line);
                    visibleStart = layout.getWidth() - ellipsisWidth;
                }
                // Example: width 100, lineRight 120, ellipsis at 40 and 10 wide. That gives
                // ellipsisWidth 90, overflow -20, visibleStart 10 and a result of -30 when not
                // centred.
                return overflow - visibleStart;
            }
        }
        return 0.0F;
    }

    public static String getFormattedPrice(Context context, ProductDetails productDetails) {
        // Null details fall back to the placeholder string without a report. A missing offer or
        // phase also falls back to it.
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

    public static long getPriceAmountMicros(ProductDetails productDetails) {
        // The result is 0 whenever no phase or one-time offer can be chosen. productDetails
        // itself must not be null.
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


    public static int lstarToArgb(float lstar) {
        if (lstar < 1.0F) {
            // Below L* 1 the result is opaque black (0xFF000000) and above 99 opaque white
            // (0xFFFFFFFF), so the conversion below only runs for 1..99.
            return -16777216;
        } else if (lstar > 99.0F) {
            return -1;
        } else {
            // This is the CIE L* inverse with a* = b* = 0, so fx = fy = fz = y. X and Z therefore
            // reuse y's cube, and scaling all three by the D65 white point gives a neutral grey.
            // For example, L* 50 gives y = 66/116 ≈ 0.569 and Y ≈ 0.1842 * 100 ≈ 18.42.
            float y = (lstar + 16.0F) / 116.0F;
            // 903.2963 and 0.008856452 are the CIE kappa and epsilon. Near-black values use the
            // linear segment instead of the cube.
            float yValue = lstar > 8.0F ?
                    y * y * y :
                    lstar / 903.2963F;
            float cubeY = y * y * y;
            boolean cubeAboveEpsilon = cubeY > 0.008856452F;
            float xValue = cubeAboveEpsilon ?
                    cubeY :
                    (y * 116.0F - 16.0F) / 903.2963F;
            float zValue = cubeAboveEpsilon ?
                    cubeY :
                    (y * 116.0F - 16.0F) / 903.2963F;

            float[] whitePoint = d65WhitePoint;
            return ColorConversions.argbFromXyz(
                    xValue * whitePoint[0],
                    yValue * whitePoint[1],
                    zValue * whitePoint[2]
            );
        }
    }


    public static String getFirstProductId(Purchase purchase) {
        List skuList = purchase.getProducts();
        String activeSkuId;
        if (!skuList.isEmpty()) {
            // More than one product is reported but tolerated, and only the first is used. An
            // empty list returns "" after a report.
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

    public static final void dropFtsSyncTriggers(DbConnection connection) {
        MutableListBuilder triggerNames = ListBuilders.create();
        DbStatement statement = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            // All names are collected and the statement closed before any DROP runs. No trigger is
            // dropped while the query over sqlite_master is still stepping.
            while (statement.step()) {
                triggerNames.add(statement.getText(0));
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // On failure the statement is closed with the original exception, which is then
                // rethrown. The success path closes it with null after the loop.
                ResourceUtils.closeFinally(statement, e);
            }
        }
        ResourceUtils.closeFinally(statement, null);
        ListIterator iterator = ListBuilders.build(triggerNames).listIterator(0);
        while (iterator.hasNext()) {
            String triggerName = (String) iterator.next();
            if (StringUtils2.startsWith(triggerName, "room_fts_content_sync_")) {
                // IF EXISTS makes repeated calls harmless when a trigger has already gone.
                ColorStateListUtils.execSQL(connection, "DROP TRIGGER IF EXISTS " + triggerName);
            }
        }
    }

    public static int getDiscountPercent(ProductDetails productDetails, ProductDetails productDetails2) {
        long oldPriceMicros = getPriceAmountMicros(productDetails);
        // Prices are in micros. For example, an old price of 10,000,000 and a new one of 7,500,000
        // give 25. A higher new price gives a negative percent, and an old price of 0 returns 0 to
        // avoid dividing by zero.
        if (oldPriceMicros > 0L) {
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
        BillingFlowParams.Builder flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(productParams.build()));

        if ("subs".equals(productType) && oldPurchase != null) {
            // The upgrade path only runs if the old purchase's first product id matches a PURCHASE
            // entry flagged as a subscription.
            String oldProductId = getFirstProductId(oldPurchase);
            PURCHASE matchedPurchase = null;
            for (PURCHASE purchase : PURCHASE.values()) {
                if (purchase.productId.equals(oldProductId)) {
                    matchedPurchase = purchase;
                    break;
                }
            }
            if (matchedPurchase != null && matchedPurchase.isSubscription()) {
                String purchaseToken = oldPurchase.getPurchaseToken();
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

    public static final Bundle getSavedStateBundle(Bundle bundle, String key) {
        // This is null both when the key is absent and when its value is not a Bundle.
        Bundle savedBundle = bundle.getBundle(key);
        if (savedBundle != null) {
            return savedBundle;
        }
        ArgumentErrors.failIllegalArgument(SharedUtils.concat("No valid saved state was found for the key '", key, "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
        return null;
    }

    public static final void dispatchAndFlush(ChildMeasurer measurer) {
        OwnerLookup.ownerOf(measurer).flush();
    }

    public static boolean isBillingServiceAvailable(Context context) {
        PackageManager packageManager = context.getPackageManager();

        Intent billingServiceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        billingServiceIntent.setPackage("com.android.vending");
        // This is true only when at least one service in the Play Store package resolves the
        // billing bind action.
        List<ResolveInfo> servicesList = packageManager.queryIntentServices(billingServiceIntent, 0);
        return !(servicesList == null || servicesList.isEmpty());
    }
}
