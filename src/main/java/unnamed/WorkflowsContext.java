package unnamed;

import com.revenuecat.purchases.common.Config;

/**
 * The context sent with a workflows backend event: the platform ("android" unless read otherwise),
 * the SDK version (RevenueCat's Config.frameworkVersion unless read otherwise) and the locale, if
 * known.
 */
public final class WorkflowsContext {
    public final String platform;
    public final String sdkVersion;
    public final String locale;

    /** seen is the mask of the elements read: platform bit 0, sdkVersion bit 1, locale bit 2. */
    public WorkflowsContext(int seen, String platform, String sdkVersion, String locale) {
        this.platform = (seen & 1) == 0 ? "android" : platform;
        this.sdkVersion = (seen & 2) == 0 ? Config.frameworkVersion : sdkVersion;
        this.locale = (seen & 4) == 0 ? null : locale;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkflowsContext)) {
            return false;
        }
        WorkflowsContext that = (WorkflowsContext) other;
        return Objects2.areEqual(this.platform, that.platform) && Objects2.areEqual(this.sdkVersion, that.sdkVersion)
                && Objects2.areEqual(this.locale, that.locale);
    }

    @Override
    public int hashCode() {
        int result = this.platform.hashCode() * 31;
        result = (result + this.sdkVersion.hashCode()) * 31;
        return result + (this.locale == null ? 0 : this.locale.hashCode());
    }

    @Override
    public String toString() {
        return "Context(platform=" + this.platform + ", sdkVersion=" + this.sdkVersion + ", locale=" + this.locale + ")";
    }
}
