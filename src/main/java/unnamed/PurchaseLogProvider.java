/*
 * Produces on demand either a log message or a value, chosen by kind. Kinds 0, 1, 2, 4 and 5 build
 * messages prefixed by the context's joined tags and a space. They cover finished product
 * requests, products not found, keys to migrate, subscriber attribute errors and synced purchases.
 * Kind 3 opens a SharedPreferences file named by the payload, and kind 6 and any other kind decode
 * the payload bytes through the codec. Context and payload change type with kind, and the casts in
 * invoke fail if they do not match.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseLogProvider extends Lambda<Object> implements StaticProvidable {

    public final Object payload;
    public final Object context;
    public final int kind;

    public PurchaseLogProvider(int kind, Object context, Object payload) {
        super(0);
        this.kind = kind;
        this.context = context;
        this.payload = payload;
    }

    /**
     * Sets kind 6, so invoke decodes the bytes with the codec.
     */
    public PurchaseLogProvider(PayloadCodec codec, String name, byte[] bytes) {
        super(0);
        this.kind = 6;
        this.context = codec;
        this.payload = bytes;
    }

    public PurchaseLogProvider(LogLevel source, ProductNotFoundInfo info, ProductsRequestState requestState) {
        super(0);
        this.kind = 1;
        this.context = source;
        this.payload = info;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object payload = this.payload;
        Object context = this.context;
        switch (kind) {
            case 0:
                return MiscUtils2.formatInto(new Object[]{CollectionUtils.joinToString((Iterable) ((ProductsRequest) ((ProductsRequestState) payload).request).productIds, null, null, null, null, 63)}, 1, "Products request finished for %s", new StringBuilder(CollectionUtils.joinToString(((LogLevel) context).getTags(), "", null, null, null, 62)).append(' '));
            case 1:
                ProductNotFoundInfo info = (ProductNotFoundInfo) payload;
                String productId = info.productId;
                String productType = info.productType;
                int statusCode = info.statusCode;
                // Status codes map to reasons: 0 gives UNKNOWN, 2 INVALID_PRODUCT_ID_FORMAT, 3
                // PRODUCT_NOT_FOUND and 4 NO_ELIGIBLE_OFFER. Any other code, such as 1 or 7, goes
                // to appendInt with the UNKNOWN_STATUS_CODE prefix.
                return MiscUtils2.formatInto(new Object[]{productId, productType, statusCode != 0 ? statusCode != 2 ? statusCode != 3 ? statusCode != 4 ? MiscUtils2.appendInt(statusCode, "UNKNOWN_STATUS_CODE: ") : "NO_ELIGIBLE_OFFER" : "PRODUCT_NOT_FOUND" : "INVALID_PRODUCT_ID_FORMAT" : "UNKNOWN", info.serializedDocId}, 4, "Product not found: %s - Product Type: %s, Reason: %s, Serialized doc ID: %s", new StringBuilder(CollectionUtils.joinToString(((LogLevel) context).getTags(), "", null, null, null, 62)).append(' '));
            case 2:
                // Uses the list's own toString, so three keys a, b, c give "Found 3 RevenueCat
                // keys to migrate: [a, b, c]".
                return new StringBuilder(CollectionUtils.joinToString(((LogLevel) context).getTags(), "", null, null, null, 62)).append(' ').append("Found " + ((ArrayList) payload).size() + " RevenueCat keys to migrate: " + (ArrayList) payload).toString();
            case 3:
                // Mode 0 is Context.MODE_PRIVATE; getClass then throws NullPointerException if no
                // preferences object came back.
                SharedPreferences sharedPreferences = ((Context) context).getSharedPreferences((String) payload, 0);
                sharedPreferences.getClass();
                return sharedPreferences;
            case 4:
                return MiscUtils2.formatInto(new Object[]{(List) payload}, 1, "There were some subscriber attributes errors: %s", new StringBuilder(CollectionUtils.joinToString(((LogLevel) context).getTags(), "", null, null, null, 62)).append(' '));
            case 5:
                return MiscUtils2.formatInto(new Object[]{(ItemWrapper) payload}, 1, "Purchase %s synced", new StringBuilder(CollectionUtils.joinToString(((LogLevel) context).getTags(), "", null, null, null, 62)).append(' '));
        }

        PayloadCodec codec = (PayloadCodec) context;
        byte[] bytes = (byte[]) payload;
        codec.getClass();
        return PayloadCodec.decode(bytes);
    }

}
