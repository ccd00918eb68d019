package unnamed;

/** Told when a task fails (play-services OnFailureListener). */
public interface FailureListener {
    void onFailure(Exception exception);
}
