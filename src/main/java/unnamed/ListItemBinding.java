/*
 * Binds a list row's layout: bind finds the arrow icon and the diff, name and number texts under
 * the root, and keeps them together with the root, which getRoot returns.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradevan.R;

public final class ListItemBinding implements RootViewProvider {
  public final LinearLayout rootView;

  public final ImageView iconArrow;

  public final TextView textDiff;

  public final TextView textName;

  public final TextView textNumber;

  public ListItemBinding(LinearLayout rootView, ImageView iconArrow, TextView textDiff, TextView textName, TextView textNumber) {
    this.rootView = rootView;
    this.iconArrow = iconArrow;
    this.textDiff = textDiff;
    this.textName = textName;
    this.textNumber = textNumber;
  }

  public static ListItemBinding bind(View rootView) {
    // id always names the view being looked up, so the error reports the first one missing: if
    // text_name is absent the message names it and text_number is never searched.
    int id = R.id.icon_arrow;
    ImageView iconArrow = (ImageView) ViewFinder.findView(rootView, R.id.icon_arrow);
    if (iconArrow != null) {
      id = R.id.text_diff;
      TextView textDiff = (TextView) ViewFinder.findView(rootView, R.id.text_diff);
      if (textDiff != null) {
        id = R.id.text_name;
        TextView textName = (TextView) ViewFinder.findView(rootView, R.id.text_name);
        if (textName != null) {
          id = R.id.text_number;
          TextView textNumber = (TextView) ViewFinder.findView(rootView, R.id.text_number);
          if (textNumber != null) {
            // The root must be a LinearLayout, or this cast fails.
            return new ListItemBinding((LinearLayout) rootView, iconArrow, textDiff, textName, textNumber);
          }
        }
      }
    }
    // Reached for any missing view; null is returned only if this call returns.
    NullErrors.nullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
