package unnamed;

public interface ResultListener {
    void onResult(Object result);
}
