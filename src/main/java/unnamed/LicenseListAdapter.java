/*
 * Adapter that shows license texts in a list. It starts with an empty list and finds both the row
 * layout and the text view by resource name, using the fragment's ResourceResolver and its package
 * name. The row inflater is created lazily and cached on the fragment, so it can be reused across
 * rows and adapter instances.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public final class LicenseListAdapter extends ArrayAdapter {
    public final LicensesFragment fragment;

    public LicenseListAdapter(LicensesFragment licensesFragment, FragmentManager fragmentManager) {
        // The ids come from static helpers because nothing of this instance can be used before the
        // super call.
        super(fragmentManager, getLayoutId(licensesFragment), getTextViewId(licensesFragment), new ArrayList());
        fragment = licensesFragment;
    }

    private static int getLayoutId(LicensesFragment licensesFragment) {
        LicenseSource licenseSource = licensesFragment.licenseSource;
        ResourceResolver resolver = licensesFragment.resources;
        licenseSource.getClass();

        // getIdentifier returns 0 when no resource of that name and type exists in the package.
        return resolver.resources.getIdentifier("libraries_social_licenses_license", "layout", resolver.packageName);
    }

    private static int getTextViewId(LicensesFragment licensesFragment) {
        LicenseSource licenseSource = licensesFragment.licenseSource;
        ResourceResolver resolver = licensesFragment.resources;
        licenseSource.getClass();

        return resolver.resources.getIdentifier("license", "id", resolver.packageName);
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        LicensesFragment licensesFragment = fragment;
        // A recycled view is reused as is; inflation happens only when no view is passed in.
        if (view == null) {
            LicenseSource licenseSource = licensesFragment.licenseSource;
            LayoutInflater inflater = licensesFragment.layoutInflater;
            // The inflater is made once through the fragment and stored back on it, so later rows
            // skip this step.
            if (inflater == null) {
                inflater = licensesFragment.createInflater(null);
                licensesFragment.layoutInflater = inflater;
            }
            ResourceResolver resolver = licensesFragment.resources;
            licenseSource.getClass();

            Resources resources = resolver.resources;
            // The layout is inflated from its XML parser, looked up by name, rather than from a
            // layout id.
            view = inflater.inflate(resources.getXml(resources.getIdentifier("libraries_social_licenses_license",
                    "layout", resolver.packageName)), viewGroup, false);
        }
        LicenseItem item = (LicenseItem) this.getItem(i);
        // A null item leaves the row's text untouched, so a recycled row keeps its previous text.
        if (item != null) {
            LicenseSource licenseSource = licensesFragment.licenseSource;
            ResourceResolver resolver = licensesFragment.resources;
            licenseSource.getClass();

            ((TextView) view.findViewById(resolver.resources.getIdentifier("license", "id", resolver.packageName))).setText(item.text);
        }

        return view;
    }
}
