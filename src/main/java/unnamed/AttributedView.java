/*
 * A final view whose only code passes its context and XML attributes to BaseView.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public final class AttributedView extends BaseView {
  public AttributedView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
