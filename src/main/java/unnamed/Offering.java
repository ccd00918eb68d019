/*
 * A value object for one offering: an identifier, a description, metadata, a list of packages, and
 * an optional paywall and checkout link. findPackage looks up a package by type. equals, hashCode
 * and toString cover all six fields, and paywall and webCheckoutURL are the only fields they allow
 * to be null.
 */
package unnamed;

import java.net.URL;
import java.util.ArrayList;
import java.util.Map;

public final class Offering {
    public final String identifier;
    public final String serverDescription;
    public final Map<String, Object> metadata;
    public final ArrayList<PurchasePackage> availablePackages;
    public final PaywallInfo paywall;
    public final URL webCheckoutURL;

    public Offering(String identifier, String serverDescription, Map<String, Object> metadata, ArrayList<PurchasePackage> availablePackages, PaywallInfo paywall, URL webCheckoutURL) {
        this.identifier = identifier;
        this.serverDescription = serverDescription;
        this.metadata = metadata;
        this.availablePackages = availablePackages;
        this.paywall = paywall;
        this.webCheckoutURL = webCheckoutURL;
        new LazyValue(new OfferingPropertyProvider(this, 1));
        new LazyValue(new OfferingPropertyProvider(this, 0));
        new LazyValue(new OfferingPropertyProvider(this, 3));
        new LazyValue(new OfferingPropertyProvider(this, 4));
        new LazyValue(new OfferingPropertyProvider(this, 5));
        new LazyValue(new OfferingPropertyProvider(this, 2));
        new LazyValue(new OfferingPropertyProvider(this, 6));
    }

    /**
     * Scans the packages in list order and returns the first whose identifier equals the type's
     * identifier string. If identifiers repeat, only the first match is ever returned.
     */
    public final PurchasePackage findPackage(PackageType packageType) {
        for (PurchasePackage pp : availablePackages) {
            if (pp.identifier.equals(packageType.identifier())) {
                return pp;
            }
        }
        // Returns null when nothing matches, including when the package list is empty, so callers
        // must check for it.
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof Offering) {
            // identifier, serverDescription, metadata and availablePackages are compared with
            // their own equals, so these must be non-null on this instance. paywall and
            // webCheckoutURL go through Objects2.equal.
            if (identifier.equals(((Offering) other).identifier)) {
                if (serverDescription.equals(((Offering) other).serverDescription)) {
                    if (metadata.equals(((Offering) other).metadata)) {
                        if (availablePackages.equals(((Offering) other).availablePackages)) {
                            if (Objects2.equal(paywall, ((Offering) other).paywall)) {
                                if (Objects2.equal(webCheckoutURL, ((Offering) other).webCheckoutURL)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mirrors equals field by field. The step after paywall multiplies by 961, which is 31
        // squared, before the URL hash is added. URL.hashCode may resolve the host name, so
        // hashing can wait on the network.
        int result = identifier.hashCode();
        result = HashUtils.mixString(result * 31, serverDescription, 31);
        result = HashUtils.mixMap(metadata, result, 31);
        result = (availablePackages.hashCode() + result) * 31;
        result = (result + (paywall == null ? 0 : paywall.hashCode())) * 961;
        result = (webCheckoutURL == null ? 0 : webCheckoutURL.hashCode()) + result;
        return result;
    }

    @Override
    public final String toString() {
        // The paywallComponents entry always prints null, since no field backs it.
        return "Offering(identifier="
                + identifier + ", serverDescription="
                + serverDescription + ", metadata="
                + metadata + ", availablePackages="
                + availablePackages + ", paywall="
                + paywall + ", paywallComponents="
                + null + ", webCheckoutURL="
                + webCheckoutURL + ')';
    }
}
