/*
 * Holds six boolean switches as an immutable value that can travel through a Parcel. Equality,
 * hashing and the text form all cover the same six flags. writeToParcel writes them as ints in
 * constructor-parameter order, so whatever reads them back has to use that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DangerousSettings implements Parcelable {
    public static final Parcelable.Creator<DangerousSettings> CREATOR = new ParcelCreator3(16);
    public final boolean allowTestStoreInReleaseBuild;
    public final boolean applyObfuscatedAccountIdToSubscriptionChanges;
    public final boolean autoSyncPurchases;
    public final boolean customEntitlementComputation;
    public final boolean uiPreviewMode;
    public final boolean usesRemoteConfigAPISources;

    /**
     * Parameter order, not field declaration order, is the order that hashCode, toString and
     * writeToParcel follow.
     */
    public DangerousSettings(boolean autoSyncPurchases, boolean customEntitlementComputation,
            boolean uiPreviewMode, boolean applyObfuscatedAccountIdToSubscriptionChanges,
            boolean usesRemoteConfigAPISources, boolean allowTestStoreInReleaseBuild) {
        this.autoSyncPurchases = autoSyncPurchases;
        this.customEntitlementComputation = customEntitlementComputation;
        this.uiPreviewMode = uiPreviewMode;
        this.applyObfuscatedAccountIdToSubscriptionChanges = applyObfuscatedAccountIdToSubscriptionChanges;
        this.usesRemoteConfigAPISources = usesRemoteConfigAPISources;
        this.allowTestStoreInReleaseBuild = allowTestStoreInReleaseBuild;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DangerousSettings)) {
            return false;
        }
        DangerousSettings dangerousSettings = (DangerousSettings) obj;
        // Every flag is compared, so two separate instances holding the same six values are equal
        // and usable as the same map key.
        return this.autoSyncPurchases == dangerousSettings.autoSyncPurchases && this.customEntitlementComputation == dangerousSettings.customEntitlementComputation && this.uiPreviewMode == dangerousSettings.uiPreviewMode && this.applyObfuscatedAccountIdToSubscriptionChanges == dangerousSettings.applyObfuscatedAccountIdToSubscriptionChanges && this.usesRemoteConfigAPISources == dangerousSettings.usesRemoteConfigAPISources && this.allowTestStoreInReleaseBuild == dangerousSettings.allowTestStoreInReleaseBuild;
    }

    @Override
    public final int hashCode() {
        // The hash is built in constructor order: it starts from autoSyncPurchases times 31 and
        // then folds in each later flag through the helper, passing 31 each time.
        int result = HashUtils.hashCombineBoolean(Boolean.hashCode(this.autoSyncPurchases) * 31, 31, this.customEntitlementComputation);
        // allowTestStoreInReleaseBuild is added last as its plain Boolean hash, with no further
        // combine step after it.
        return Boolean.hashCode(this.allowTestStoreInReleaseBuild) + HashUtils.hashCombineBoolean(HashUtils.hashCombineBoolean(HashUtils.hashCombineBoolean(result, 31, this.uiPreviewMode), 31, this.applyObfuscatedAccountIdToSubscriptionChanges), 31, this.usesRemoteConfigAPISources);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DangerousSettings(autoSyncPurchases=");
        sb.append(this.autoSyncPurchases);
        sb.append(", customEntitlementComputation=");
        sb.append(this.customEntitlementComputation);
        sb.append(", uiPreviewMode=");
        sb.append(this.uiPreviewMode);
        sb.append(", applyObfuscatedAccountIdToSubscriptionChanges=");
        sb.append(this.applyObfuscatedAccountIdToSubscriptionChanges);
        sb.append(", usesRemoteConfigAPISources=");
        sb.append(this.usesRemoteConfigAPISources);
        sb.append(", allowTestStoreInReleaseBuild=");
        // The last flag value and the closing ')' go through a shared helper, which returns the
        // finished string.
        return MiscUtils2.appendBooleanAndChar(sb, this.allowTestStoreInReleaseBuild, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // getClass() throws NullPointerException for a null parcel before anything is written.
        parcel.getClass();
        // Each flag becomes an int, 1 for true and 0 for false, so a parcel always carries exactly
        // six ints for this object.
        parcel.writeInt(this.autoSyncPurchases ? 1 : 0);
        parcel.writeInt(this.customEntitlementComputation ? 1 : 0);
        parcel.writeInt(this.uiPreviewMode ? 1 : 0);
        parcel.writeInt(this.applyObfuscatedAccountIdToSubscriptionChanges ? 1 : 0);
        parcel.writeInt(this.usesRemoteConfigAPISources ? 1 : 0);
        parcel.writeInt(this.allowTestStoreInReleaseBuild ? 1 : 0);
    }
}
