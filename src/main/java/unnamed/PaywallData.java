/*
 * Immutable record of one paywall display: identifiers, offering context, revision, session,
 * display mode, locale, dark mode, exit offer choice, selected package and product, error details
 * and tracing ids. equals checks all sixteen fields, hashCode folds the same sixteen fields with
 * multiplier 31, and toString lists them. Objects equal under equals therefore share a hash code.
 */
package unnamed;

import com.revenuecat.purchases.PresentedOfferingContext;
import java.util.UUID;

public final class PaywallData {
    public final String paywallIdentifier;
    public final PresentedOfferingContext presentedOfferingContext;
    public final int paywallRevision;
    public final UUID sessionIdentifier;
    public final String displayMode;
    public final String localeIdentifier;
    public final boolean darkMode;
    public final ExitOfferType exitOfferType;
    public final String exitOfferingIdentifier;
    public final String packageIdentifier;
    public final String productIdentifier;
    /**
     * Boxed, so a missing error code is null; hashCode and equals both accept null here.
     */
    public final Integer errorCode;
    public final String errorMessage;
    public final String workflowId;
    public final String stepId;
    public final String traceId;
    public static final PaywallDataCompanion Companion = new PaywallDataCompanion();

    /**
     * Assigns each argument directly and checks none of them. Callers must supply non-null
     * presentedOfferingContext and sessionIdentifier, because hashCode dereferences both.
     */
    public PaywallData(String paywallIdentifier, PresentedOfferingContext presentedOfferingContext, int paywallRevision, UUID sessionIdentifier, String displayMode, String localeIdentifier, boolean darkMode, ExitOfferType exitOfferType, String exitOfferingIdentifier, String packageIdentifier, String productIdentifier, Integer errorCode, String errorMessage, String workflowId, String stepId, String traceId) {
        this.paywallIdentifier = paywallIdentifier;
        this.presentedOfferingContext = presentedOfferingContext;
        this.paywallRevision = paywallRevision;
        this.sessionIdentifier = sessionIdentifier;
        this.displayMode = displayMode;
        this.localeIdentifier = localeIdentifier;
        this.darkMode = darkMode;
        this.exitOfferType = exitOfferType;
        this.exitOfferingIdentifier = exitOfferingIdentifier;
        this.packageIdentifier = packageIdentifier;
        this.productIdentifier = productIdentifier;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.workflowId = workflowId;
        this.stepId = stepId;
        this.traceId = traceId;
    }

    /**
     * Compares in declaration order and returns false at the first difference; the same reference
     * returns true at once.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaywallData)) {
            return false;
        }
        PaywallData pa = (PaywallData) obj;
        if (!Objects2.areEqual(this.paywallIdentifier, pa.paywallIdentifier)) {
            return false;
        }
        if (!Objects2.areEqual(this.presentedOfferingContext, pa.presentedOfferingContext)) {
            return false;
        }
        // paywallRevision and darkMode are primitives, so plain inequality is used for them.
        if (this.paywallRevision != pa.paywallRevision) {
            return false;
        }
        if (!Objects2.areEqual(this.sessionIdentifier, pa.sessionIdentifier)) {
            return false;
        }
        if (!Objects2.areEqual(this.displayMode, pa.displayMode)) {
            return false;
        }
        if (!Objects2.areEqual(this.localeIdentifier, pa.localeIdentifier)) {
            return false;
        }
        if (this.darkMode != pa.darkMode) {
            return false;
        }
        // exitOfferType is compared by reference rather than through Objects2.areEqual.
        if (this.exitOfferType != pa.exitOfferType) {
            return false;
        }
        if (!Objects2.areEqual(this.exitOfferingIdentifier, pa.exitOfferingIdentifier)) {
            return false;
        }
        if (!Objects2.areEqual(this.packageIdentifier, pa.packageIdentifier)) {
            return false;
        }
        if (!Objects2.areEqual(this.productIdentifier, pa.productIdentifier)) {
            return false;
        }
        if (!Objects2.areEqual(this.errorCode, pa.errorCode)) {
            return false;
        }
        if (!Objects2.areEqual(this.errorMessage, pa.errorMessage)) {
            return false;
        }
        if (!Objects2.areEqual(this.workflowId, pa.workflowId)) {
            return false;
        }
        if (!Objects2.areEqual(this.stepId, pa.stepId)) {
            return false;
        }
        if (!Objects2.areEqual(this.traceId, pa.traceId)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the usual fold: each field's hash is added to the running value, and the value is
     * multiplied by 31, with 0 standing in for a null field where a null check is written out.
     * paywallIdentifier is null-checked. presentedOfferingContext and sessionIdentifier are not,
     * so hashCode throws NullPointerException if either is null.
     */
    @Override
    public final int hashCode() {
        String str = this.paywallIdentifier;
        int result;
        if (str == null) {
            result = 0;
        } else {
            result = str.hashCode();
        }
        // With paywallIdentifier hash p and context hash c, this gives (p*31 + c)*31 before the
        // revision is folded in.
        int res2 = ((result * 31) + this.presentedOfferingContext.hashCode()) * 31;
        int res3 = MiscUtils2.hashCombineInt(this.paywallRevision, res2, 31);
        int res4 = (sessionIdentifier.hashCode() + res3);
        res4 = HashUtils.mixString(HashUtils.mixString(res4 * 31, this.displayMode, 31), this.localeIdentifier, 31);
        res4 = HashUtils.mixBoolean(res4, 31, this.darkMode);
        // From here, each line adds one nullable field's hash, 0 when null, then multiplies by 31.
        // Reordering these lines changes every hash value.
        res4 = (res4 + (this.exitOfferType == null ? 0 : this.exitOfferType.hashCode())) * 31;
        res4 = (res4 + (this.exitOfferingIdentifier == null ? 0 : this.exitOfferingIdentifier.hashCode())) * 31;
        res4 = (res4 + (this.packageIdentifier == null ? 0 : this.packageIdentifier.hashCode())) * 31;
        res4 = (res4 + (this.productIdentifier == null ? 0 : this.productIdentifier.hashCode())) * 31;
        res4 = (res4 + (this.errorCode == null ? 0 : this.errorCode.hashCode())) * 31;
        res4 = (res4 + (this.errorMessage == null ? 0 : this.errorMessage.hashCode())) * 31;
        res4 = (res4 + (this.workflowId == null ? 0 : this.workflowId.hashCode())) * 31;
        res4 = (res4 + (this.stepId == null ? 0 : this.stepId.hashCode())) * 31;
        String str2 = this.traceId;
        int last = 0;
        if (str2 != null) {
            last = str2.hashCode();
        }
        // traceId comes last and is added without a further multiply, since the previous line
        // already applied one.
        res4 += last;
        return res4;
    }

    /**
     * Uses the prefix Data( rather than the class name. appendStringAndChar appends traceId and
     * the closing parenthesis.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Data(paywallIdentifier=");
        sb.append(this.paywallIdentifier);
        sb.append(", presentedOfferingContext=");
        sb.append(this.presentedOfferingContext);
        sb.append(", paywallRevision=");
        sb.append(this.paywallRevision);
        sb.append(", sessionIdentifier=");
        sb.append(this.sessionIdentifier);
        sb.append(", displayMode=");
        sb.append(this.displayMode);
        sb.append(", localeIdentifier=");
        sb.append(this.localeIdentifier);
        sb.append(", darkMode=");
        sb.append(this.darkMode);
        sb.append(", exitOfferType=");
        sb.append(this.exitOfferType);
        sb.append(", exitOfferingIdentifier=");
        sb.append(this.exitOfferingIdentifier);
        sb.append(", packageIdentifier=");
        sb.append(this.packageIdentifier);
        sb.append(", productIdentifier=");
        sb.append(this.productIdentifier);
        sb.append(", errorCode=");
        sb.append(this.errorCode);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", workflowId=");
        sb.append(this.workflowId);
        sb.append(", stepId=");
        sb.append(this.stepId);
        sb.append(", traceId=");
        return MiscUtils2.appendStringAndChar(sb, this.traceId, ')');
    }
}
