/*
 * Describes a GET of one receipt for one user; equality, hashing and the request path all use the
 * user id and the receipt id.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;

public final class GetAmazonReceiptRequest extends ApiRequest {
    public final String receiptId;
    public final String userId;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetAmazonReceiptRequest)) {
            return false;
        }
        GetAmazonReceiptRequest getAmazonReceiptRequest = (GetAmazonReceiptRequest) other;
        return this.userId.equals(getAmazonReceiptRequest.userId) && this.receiptId.equals(getAmazonReceiptRequest.receiptId);
    }

    @Override
    public final String buildPath(boolean isRetryPath) {
        Object[] objArr = new Object[2];
        // Only the user id is URI-encoded and the receipt id goes in as given, so for userId "a b"
        // and receiptId "r1" the arguments are "a%20b" and "r1"; isRetryPath is not used.
        objArr[0] = Uri.encode(this.userId);
        objArr[1] = this.receiptId;
        return String.format((String) this.pathTemplate, Arrays.copyOf(objArr, 2));
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal requests hash alike; both fields must be
        // non-null or equals and hashCode throw.
        return this.receiptId.hashCode() + (this.userId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return MiscUtils2.appendStringAndChar(new StringBuilder("GetAmazonReceipt(userId=").append(this.userId).append(", receiptId="), this.receiptId, ')');
    }

    public GetAmazonReceiptRequest(String userId, String receiptId) {
        super("/v1/receipts/amazon/%s/%s", "get_amazon_receipt", null);
        this.userId = userId;
        this.receiptId = receiptId;
    }
}
