package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

/** The view operations a transition needs; each API level supplies its own implementation. */
public abstract class ViewTransitionBase {
    public abstract void setAlpha(View view, float alpha);

    public abstract float getAlpha(View view);

    public abstract void setLeftTopRightBottom(View view, int left, int top, int right, int bottom);

    public abstract void setVisibility(View view, int visibility);

    public abstract void transformToGlobal(View view, Matrix matrix);

    public abstract void transformToLocal(ViewGroup view, Matrix matrix);
}
