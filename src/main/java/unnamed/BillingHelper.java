/*
 * Supplies an ArrayList-backed element codec for CommonUtils. Each element is read and written as
 * a generic Parcel value, and reads resolve classes with this class's loader.
 */
package unnamed;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collection;

public final class BillingHelper extends CommonUtils {
    @Override
    public Collection createCollection() {
        return new ArrayList();
    }

    @Override
    public Object readElement(Parcel source) {
        return source.readValue(BillingHelper.class.getClassLoader());
    }

    @Override
    public void writeElement(Object element, Parcel dest) {
        dest.writeValue(element);
    }
}
