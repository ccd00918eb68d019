/*
 * Multipurpose holder whose constructors put different objects in the same fields and record in
 * mode which setup was used: 3 for a tokenizer with a sheet state callback, 1 for a gesture
 * detector feeding SheetGestureListener, and 4 for an empty instance.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class GestureSheetHelper {
    public final int mode;
    public Object target;
    public boolean scheduled;
    public Object callback;
    public int pendingState;

    public GestureSheetHelper(Tokenizer tokenizer, boolean scheduled, SheetStateCallback callback, int pendingState) {
        this.mode = 3;
        this.target = tokenizer;
        this.scheduled = scheduled;
        this.callback = callback;
        this.pendingState = pendingState;
    }



    public GestureSheetHelper() {
        this.mode = 4;
    }

    public GestureSheetHelper(Context context, GestureCallback gestureCallback) {
        this.mode = 1;
        this.callback = gestureCallback;
        this.pendingState = 0;
        this.target = new GestureDetector(context, new SheetGestureListener(this));
    }

    /**
     * Reads callback, target, scheduled and pendingState, so target must hold an ApiFeature array
     * and callback must be non-null; after the no-argument constructor these public fields need
     * assigning first.
     */
    public ApiCallTask build() {
        DiffInput.checkArgument("execute parameter required", ((RemoteCallHandler) this.callback) != null);
        return new ApiCallTask(this, (ApiFeature[]) this.target, this.scheduled, this.pendingState);
    }

}
