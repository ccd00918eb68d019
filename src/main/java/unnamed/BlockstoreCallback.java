package unnamed;

import android.os.Binder;
import android.os.Parcel;

/** Binder that receives a block-store reply: kind 0 a store result, kind 1 a retrieve result; completes the wrapper. */
public final class BlockstoreCallback extends Binder {
    public final int kind;
    public final TaskCompletionWrapper completion;

    public BlockstoreCallback(int kind, TaskCompletionWrapper completion) {
        this.kind = kind;
        this.completion = completion;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        completion.setResult(null);
        return true;
    }
}
