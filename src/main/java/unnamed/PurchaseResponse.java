/*
 * Carries a billing error code plus an optional underlying message, with value equality, hashing
 * and a readable string form. It is written to a parcel as the code's enum name followed by the
 * message string, and is rebuilt through the CREATOR creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class PurchaseResponse implements Parcelable, Serializable {

    public final BillingErrorCode code;

    public final String underlyingErrorMessage;

    public PurchaseResponse(BillingErrorCode code, String underlyingErrorMessage) {
        // A null code is rejected at construction, so later methods read code without checks; the
        // message may be null.
        if (code == null) {
            throw new NullPointerException();
        }
        this.code = code;
        this.underlyingErrorMessage = underlyingErrorMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class class0 = obj != null ? obj.getClass() : null;
        boolean ret = true;
        // Equality requires the exact same runtime class, so a subclass instance never equals a
        // base instance; then the codes must be identical and the messages equal per
        // Objects2.equal.
        if (getClass().equals(class0)) {
            if (obj == null) {
                throw new NullPointerException();
            }
            PurchaseResponse other = (PurchaseResponse) obj;
            if (this.code != other.code) {
                ret = false;
            } else if (!Objects2.equal(this.underlyingErrorMessage, other.underlyingErrorMessage)) {
                ret = false;
            }
        } else {
            ret = false;
        }
        return ret;
    }

    @Override
    public final int hashCode() {
        // Example: a code hashing to 5 with a null message gives 5 * 31 + 0 = 155.
        int ret = this.code.hashCode() * 31;
        String str = this.underlyingErrorMessage;
        return ret + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PurchasesError(code=" + this.code + ", underlyingErrorMessage=" +
                this.underlyingErrorMessage + ", message='" + this.code.getMessage() + "')";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        if (dest == null) {
            throw new NullPointerException();
        }
        dest.writeString(this.code.name());
        dest.writeString(this.underlyingErrorMessage);
    }

    public static final Parcelable.Creator<PurchaseResponse> CREATOR =
            new IndexedParcelCreator(21);
}
