/*
 * One type that plays several roles, each driven by its value string. resolve uses value as a
 * format pattern, accept sends it in a remote call, appendJoined uses it as a separator, and
 * toString returns it for kind 0 or wraps it in angle brackets for kind 5. The constructors fix
 * kind: 2 with a null value, 3 with a value that must not be null, 1 with a label taken from a
 * LabelEntry, or any given kind.
 */
package unnamed;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.Parcel;

import java.io.IOException;
import java.util.Iterator;
import java.util.Locale;

public final class PrivacyLevel implements StringResolver, RemoteOperation {

    public static final PrivacyLevel NONE = new PrivacyLevel("NONE", 0);
    /**
     * NONE and FULL both have kind 0, so toString returns "NONE" and "FULL".
     */
    public static final PrivacyLevel FULL = new PrivacyLevel("FULL", 0);
    public static volatile ServiceHolder serviceHolder;
    public static final Object lock = new Object();
    public final int kind;
    public String value;

    public PrivacyLevel(String str, int kind) {
        this.kind = kind;
        this.value = str;
    }

    public PrivacyLevel() {
        this.kind = 2;
    }

    public PrivacyLevel(String str) {
        this.kind = 3;
        // A null str throws NullPointerException here.
        str.getClass();
        this.value = str;
    }

    public PrivacyLevel(Context ctx, LabelEntry entry) {
        this.kind = 1;
        // When the entry is enabled, the label is passed through ResourceResolver.getString.
        // Otherwise the label text is stored as it is.
        this.value = entry.isEnabled() ? ResourceResolver.getString(ctx, entry.getLabel()) : entry.getLabel();
    }

    @Override
    public String resolve(int resource) {
        // Example: value "%d items" with 3 gives "3 items". The default locale controls how the
        // number is written.
        return String.format(Locale.getDefault(), this.value, resource);
    }

    /**
     * Writes a callback stub that completes the holder, then the value string, and transacts with
     * code 5.
     */
    @Override
    public void accept(Object o, Object resultHolder) throws DeadObjectException {
        TaskCompletionWrapper holder = (TaskCompletionWrapper) resultHolder;
        BaseServiceClient client = (ServiceClient) o;
        int features = PurchaseQueryClient2.DEFAULT_FLAGS;
        PhenotypeCallbackStub callbackStub = new PhenotypeCallbackStub(holder);
        RemoteProxy serviceBinder = (ServiceBinder) client.getService();
        String str = this.value;
        Parcel obtained = serviceBinder.obtainParcel();
        // The callback goes before the string, so the receiving side must read them in that same
        // order.
        ParcelHelper2.writeCallback(obtained, callbackStub);
        obtained.writeString(str);
        try {
            serviceBinder.transact(obtained, 5);
        } catch (DeadObjectException e) {
            // A dead service is rethrown to the caller, while any other RemoteException is set on
            // the task holder instead.
            throw e;
        } catch (android.os.RemoteException e) {
            // Any other remote failure fails the task.
            holder.setException(e);
        }
    }

    /**
     * Joins the items with value as the separator. Example: a, b, c with ", " gives "a, b, c". An
     * empty iterator appends nothing, and a null item throws NullPointerException.
     */
    public void appendJoined(StringBuilder stringBuilder, Iterator iterator) {
        try {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                next.getClass();
                ((Appendable) stringBuilder).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                while (iterator.hasNext()) {
                    ((Appendable) stringBuilder).append(this.value);
                    Object nextObj = iterator.next();
                    nextObj.getClass();
                    ((Appendable) stringBuilder).append(nextObj instanceof CharSequence ? (CharSequence) nextObj : nextObj.toString());
                }
            }
        } catch (IOException e) {
            // StringBuilder's append never throws IOException, so this branch does not run.
            ModeSwitcher.failAssertion(e);
        }
    }

    public String toString() {
        // Example: kind 5 with value "x" gives "<x>". Any kind other than 0 or 5 falls back to
        // Object.toString.
        switch (this.kind) {
            case 0:
                return this.value;
            case 5:
                StringBuilder result = new StringBuilder("<");
                return MiscUtils2.appendStringAndChar(result, this.value, '>');
            default:
                return super.toString();
        }
    }
}
