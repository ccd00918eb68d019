/*
 * Value for the loaded license state. Equality and hash depend only on the license list, so two
 * instances with equal lists are equal.
 */
package unnamed;

import java.util.ArrayList;

public final class LoadedLicenses implements LicenseState {
    public final ArrayList licenses;

    public LoadedLicenses(ArrayList licenses) {
        this.licenses = licenses;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof LoadedLicenses)) {
            return false;
        } else {
            LoadedLicenses that = (LoadedLicenses) object;
            return this.licenses.equals(that.licenses);
        }
    }

    @Override
    public final int hashCode() {
        return this.licenses.hashCode();
    }

    @Override
    public final String toString() {
        return "Loaded(licenses=" + this.licenses + ")";
    }
}
