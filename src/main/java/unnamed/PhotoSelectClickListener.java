/*
 * Click handler that dismisses an input field holder, reports a photo choice to an ActionListener
 * and then calls DimensionUtils.hideKeyboard on the clicked view. The reported PhotoType is the
 * SelectorView's current selection when useSelection is set, otherwise null. The boolean flag is
 * TRUE only for kind 0.
 */
package unnamed;

import android.view.View;

import com.bradevan.data.entities.assets.PhotoType;
import com.bradevan.view.custom.SelectorView;

public final class PhotoSelectClickListener implements View.OnClickListener {
    public final int kind;
    public final InputFieldHolder inputHolder;
    public final ActionListener listener;
    public final boolean useSelection;
    public final HandlerHolder handler;

    public PhotoSelectClickListener(final InputFieldHolder hv, final ActionListener bi, final boolean useSelection, final HandlerHolder handlerHolder, final int kind) {
        this.kind = kind;
        this.inputHolder = hv;
        this.listener = bi;
        this.useSelection = useSelection;
        this.handler = handlerHolder;
    }

    @Override
    public final void onClick(final View view) {
        final int kind = this.kind;
        final PhotoType selectedObject = null;
        switch (kind) {
            // Every kind other than 0 lands here and reports FALSE.
            default:
                this.inputHolder.dismiss();
                // handler.selector must be a SelectorView whose selection is a PhotoType, or the
                // casts throw; it is read only when useSelection is true.
                this.listener.onPhotoSelected(this.useSelection ? (PhotoType) ((SelectorView) this.handler.selector).getSelectedObject() : selectedObject, Boolean.FALSE);
                DimensionUtils.hideKeyboard(view);
                break;
            case 0:
                this.inputHolder.dismiss();
                this.listener.onPhotoSelected(this.useSelection ? (PhotoType) ((SelectorView) this.handler.selector).getSelectedObject() : selectedObject, Boolean.TRUE);
                DimensionUtils.hideKeyboard(view);
                break;
        }
    }
}
