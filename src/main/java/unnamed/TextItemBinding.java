/*
 * Holds the views of three small text-row layouts behind one binding type, recording which layout
 * produced it. Two factories bind an already inflated view and one inflates the text-button list
 * item itself; each looks up its required children and builds the binding only when all are found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradevan.R;

public final class TextItemBinding implements ViewBinding {

  // which of the bound layouts this instance was created from
  public final int variant;

  public final RelativeLayout rootView;
  /** The same root, under the name the list adapters use. */
  public final RelativeLayout root;

  /**
   * Holds text_days, text_bubble or text, depending on the factory.
   */
  public final TextView text;

  public TextItemBinding(RelativeLayout rootView, TextView text, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.root = rootView;
    this.text = text;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static TextItemBinding bindDayLabels(View rootView) {
    // id tracks the view being looked up, so the failure message names the first one that was
    // missing.
    int id = R.id.text_days;
    TextView textDays = (TextView) ViewFinder.findChildViewById(rootView, R.id.text_days);
    if (textDays != null) {
      id = R.id.text_label;
      TextView textLabel = (TextView) ViewFinder.findChildViewById(rootView, R.id.text_label);
      if (textLabel != null) {
        id = R.id.view_top;
        // view_top is required to be present but is not kept in the binding.
        View viewTop = ViewFinder.findChildViewById(rootView, R.id.view_top);
        if (viewTop != null) {
          return new TextItemBinding((RelativeLayout) rootView, textDays, 0);
        }
      }
    }
    // Passed a message naming the missing view's resource; null is returned only if this call
    // returns.
    MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  public static TextItemBinding bindBubble(View rootView) {
    TextView textBubble = (TextView) ViewFinder.findChildViewById(rootView, R.id.text_bubble);
    if (textBubble != null) {
      return new TextItemBinding((RelativeLayout) rootView, textBubble, 1);
    }
    MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.text_bubble)));
    return null;
  }

  public static TextItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false, so the parent only supplies layout params and the caller decides when
    // to add the row.
    View root = inflater.inflate(R.layout.list_item_text_button, parent, false);
    TextView text = (TextView) ViewFinder.findChildViewById(root, R.id.text);
    if (text != null) {
      return new TextItemBinding((RelativeLayout) root, text, 2);
    }
    MultiRoleSingleton.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.text)));
    return null;
  }
}
