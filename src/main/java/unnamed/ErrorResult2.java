package unnamed;

import java.io.Serializable;

/**
 * The failed outcome handed to a continuation or a result consumer in place of a value (Kotlin's
 * Result.Failure): it carries the exception.
 */
public final class ErrorResult2 implements Serializable {
    public final Throwable exception;

    public ErrorResult2(Throwable exception) {
        this.exception = exception;
    }

}
