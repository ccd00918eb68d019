package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

/**
 * Base of the small presenters that fill one part of a screen (a card, a chart, a row) from a
 * data object. A subclass attaches its view binding (binding) or view (view), stores the current
 * data through setData and then fills the views; the base shows and hides the part's root view.
 * The type parameters only name the binding and data types of a subclass.
 */
public class BaseChartPresenter<A, B> {
    /** Variant of the presenter (which layout or role it serves). */
    public final int type;
    public final boolean flag;

    /** The attached view binding of the part. */
    public Object binding;
    /** The attached view when the part has no binding. */
    public Object view;
    public Object boundView;
    /** The data shown now (item and data are the same object). */
    public Object item;
    public Object data;
    /** The part that hears about the clicks on a row (e.g. the row holder's ActionListener). */
    public Object componentManager;

    public BaseChartPresenter(int type) {
        this(type, false);
    }

    public BaseChartPresenter(int type, boolean flag) {
        this.type = type;
        this.flag = flag;
    }

    /** The root view of the part: the binding's root, else the attached view. */
    public final View getRootView() {
        if (binding instanceof androidx.viewbinding.ViewBinding) {
            return ((androidx.viewbinding.ViewBinding) binding).getRoot();
        }
        if (binding instanceof View) {
            return (View) binding;
        }
        if (binding instanceof PaceStartBinding) {
            return (View) ((PaceStartBinding) binding).root;
        }
        if (view instanceof ViewBinding) {
            return ((ViewBinding) view).getRoot();
        }
        return (View) (view != null ? view : boundView);
    }

    public final Context getContext() {
        return getRootView().getContext();
    }

    public final Context requireContext() {
        return getContext();
    }

    public final Context context() {
        return getContext();
    }

    public final Resources getResources() {
        return getContext().getResources();
    }

    public final String getString(int resId) {
        return getContext().getString(resId);
    }

    public final String string(int resId) {
        return getString(resId);
    }

    /** Stores the data the part shows now. */
    public final void setData(Object data) {
        this.item = data;
        this.data = data;
    }

    public final void setItem(Object data) {
        setData(data);
    }

    public final void bindState(Object data) {
        setData(data);
    }

    public final void update(Object data) {
        setData(data);
    }

    public final void applyState(Object data) {
        setData(data);
    }

    public final void setSelection(Object data) {
        setData(data);
    }

    public final boolean isVisible() {
        return getRootView().getVisibility() == View.VISIBLE;
    }

    public final void show() {
        getRootView().setVisibility(View.VISIBLE);
    }

    public final void hide() {
        getRootView().setVisibility(View.GONE);
    }

    /** The part shows its data. */
    public final void showContent() {
        show();
    }

    public final void clearViews() {
        show();
    }

    /** The part stays in place while the data is still loading. */
    public final void showPlaceholder() {
        show();
    }

    /** Nothing to show: the part is removed from the layout. */
    public final void hideContent() {
        hide();
    }

    public final void showEmpty() {
        hide();
    }
}
