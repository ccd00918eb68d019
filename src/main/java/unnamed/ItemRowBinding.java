/*
 * View binding for a list row: the root relative layout, an icon, and title and subtitle text
 * views. getRoot returns the layout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ItemRowBinding implements ViewBinding {
  public final RelativeLayout root;

  public final ImageView icon;

  public final TextView subtitle;

  public final TextView title;

  /**
   * The dot view argument is not stored in any field.
   */
  public ItemRowBinding(RelativeLayout rootView, View dot,
      ImageView icon, TextView title, TextView subtitle) {
    this.root = rootView;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
