/*
 * Carries a purchase together with three strings and a flag in untyped public fields. The full
 * constructor fills them, and the no-argument constructor leaves them unset for the shared EMPTY
 * instance.
 */
package unnamed;

import android.content.Context;

import com.bradevan.data.purchases.PURCHASE;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

import kotlinx.serialization.SerializationException;

import okhttp3.internal.http2.ConnectionShutdownException;
import okhttp3.internal.http2.StreamResetException;

public final class RemoteConfigStore {
    /**
     * Built with the no-argument constructor, so every reference field is null and flag is false.
     */
    public static final RemoteConfigStore EMPTY = new RemoteConfigStore();
    /**
     * The constructor stores the purchase here, and puts the package id, product id and product
     * type strings in helper, delegate and value, in that order.
     */
    public Object owner;
    public Object helper;
    public Object delegate;
    public Object value;
    public boolean flag;

    public RemoteConfigStore(PURCHASE purchase, String packageId, String productId, String productType, boolean flag) {
        this.owner = purchase;
        this.helper = packageId;
        this.delegate = productId;
        this.value = productType;
        this.flag = flag;
    }

    public RemoteConfigStore() {
    }
}
