package unnamed;

public final class ResumeOnCancelHandler extends JobNodeBase {
     public final Transformer4 continuation;

     public ResumeOnCancelHandler(Transformer4 continuation) {
          this.continuation = continuation;
     }

     @Override
     public final boolean isCancelling() {
          return false;
     }

     @Override
     public final void onCancelled(Throwable exception) {
          this.continuation.transform(exception);
     }
}
