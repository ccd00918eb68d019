package unnamed;

/** A downstream that receives a subscriber's values and its disposable. */
public interface SubscriberSink {
    void setDisposable(MultiHolder disposable);

    void onError(Throwable error);

    void onComplete();
}
