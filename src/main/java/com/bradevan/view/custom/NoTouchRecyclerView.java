/*
 * A RecyclerView whose onTouchEvent never consumes a touch, so touches reaching it go back to its
 * parent.
 */
package com.bradevan.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class NoTouchRecyclerView
    extends RecyclerView
{

    public NoTouchRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning false reports every event as unhandled by the list itself.
     */
    @Override
    public final boolean onTouchEvent(final MotionEvent e) {
        return false;
    }
}//end NoTouchRecyclerView
