package unnamed;

public final class SuspendContinuation6 extends ContinuationBase {
 public Throwable failure;
 public int state;
 public Object result;

 public SuspendContinuation6(CoroutineParent cont) {
	 super(cont);
 }

 @Override
 public final Object resumeStep(Object v) {
        this.result = v;
        this.state |= Integer.MIN_VALUE;
        return ColorStateListUtils.suspendCall(null, null, null, this);
 }

}
