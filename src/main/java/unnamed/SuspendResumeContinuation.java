package unnamed;

public final class SuspendResumeContinuation extends ContinuationBase {
  public Object result;
  public int label;
  public SuspendTarget L$0;
  public SuspendBlock L$1;
  public boolean Z$0;
  public boolean Z$1;

  public SuspendResumeContinuation(CoroutineParent completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    return RoomCoroutineHelper.runSuspend(null, false, false, null, this);
  }
}
