/*
 * Holds two counts plus a kind that chooses how the object prints. Instances are made from
 * explicit counts, from a JSON commitment object, or from a view's position. In the last case
 * capturePosition reuses the two count fields for the view's left and top. Only kind 0 has its own
 * toString text, which calls the fields position and length.
 */
package unnamed;

import android.view.View;

import org.json.JSONObject;

public final class PaymentCommitment {
    public static final PaymentCommitment EMPTY = new PaymentCommitment(0, 0, 0);
    /**
     * Built with kind 1. The byte argument is not stored, so both counts keep Java's default of 0.
     */
    public static final PaymentCommitment ZERO = new PaymentCommitment(1,(byte) 0);
    public final int kind;
    public int paymentsCount;
    public int subsequentCount;

    public PaymentCommitment(int kind, byte placeholder) {
        this.kind = kind;
    }

    public PaymentCommitment(int paymentsCount, int subsequentCount, int kind) {
        this.kind = kind;
        this.paymentsCount = paymentsCount;
        this.subsequentCount = subsequentCount;
    }

    public PaymentCommitment(int paymentsCount) {
        kind = 6;
        this.paymentsCount = 2;
        this.subsequentCount = paymentsCount;
    }

    public PaymentCommitment(JSONObject jSONObject) {
        try {
            kind = 4;
            // getInt throws JSONException when the key is missing or not numeric, and rethrow
            // passes that checked exception on unchanged. optInt gives 0 when the second key is
            // absent. For example, {"commitmentPaymentsCount":3} yields counts 3 and 0.
            paymentsCount = jSONObject.getInt("commitmentPaymentsCount");
            subsequentCount = jSONObject.optInt("subsequentCommitmentPaymentsCount");
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void capturePosition(RecyclerItemHolder recyclerItemHolder) {
        View view = recyclerItemHolder.itemView;
        paymentsCount = view.getLeft();
        subsequentCount = view.getTop();
        view.getRight();
        view.getBottom();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder;
        switch (kind) {
            case 0:
                stringBuilder = new StringBuilder(PaymentCommitment.class.getSimpleName()).append("[position = ")
                        .append(paymentsCount)
                        .append(", length = ");
                // With paymentsCount 3, the text starts "PaymentCommitment[position = 3, length =
                // ", and the helper then adds subsequentCount and the closing bracket.
                return MiscUtils2.appendIntAndString(stringBuilder, subsequentCount, "]");
            default:
                return super.toString();
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
