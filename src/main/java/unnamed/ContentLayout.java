/*
 * View binding holding a root RelativeLayout and its children: a CircleButton, a ScrollView, and
 * three nested bindings for the header, primary and secondary content. The constructor only stores
 * the views it is given, and getRoot returns the stored root layout.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.bradevan.view.custom.CircleButton;

public final class ContentLayout implements ViewBinding {
	public final CircleButton button;
	public final InputRowBinding contentHeader;
	public final FeatureScreenBinding contentPrimary;
	public final ProgressBinding contentSecondary;
	public final ScrollView scrollView;
	public final RelativeLayout rootView;
	
	public ContentLayout(RelativeLayout rootView, CircleButton button, InputRowBinding contentHeader, 
						  FeatureScreenBinding contentPrimary, ProgressBinding contentSecondary, ScrollView scrollView) {
		this.rootView = rootView;
		this.button = button;
		this.contentHeader = contentHeader;
		this.contentPrimary = contentPrimary;
		this.contentSecondary = contentSecondary;
		this.scrollView = scrollView;
	}
	
	@Override
	public final View getRoot() {
		return this.rootView;
	}
}
