/*
 * Bridges Retrofit call callbacks and Task completion into one CancellableContinuation: each
 * callback resumes completer once, either with a value or with an ErrorResult2 that wraps the
 * failure. Retrofit responses are checked for success and for a null body, while Task completions
 * are split into error, cancelled and result.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Map;

import kotlin.KotlinNullPointerException;

import retrofit2.HttpException;
import retrofit2.Response;

public final class CallAdapterCallback implements Subscriber<CancellableContinuation2, Response>, CompletionListener {
    public final CancellableContinuation completer;

    public CallAdapterCallback(CancellableContinuation completer) {
        this.completer = completer;
    }

    @Override
    public void onResponse(CancellableContinuation2 call, Response response) {
        if (response.raw().isSuccessful()) {
            Object body = response.body();
            if (body == null) {
                // A null body on a successful response is treated as an error: the invoked Method
                // is looked up in the call's session state map under InvocationRecord.class so the
                // message can name it.
                MultiComponent session = call.timeout();
                session.getClass();
                Object obj = InvocationRecord.class.cast(((Map) session.state).get(InvocationRecord.class));
                obj.getClass();
                Method method = ((InvocationRecord) obj).method;
                KotlinNullPointerException kotlinNullPointerException = new KotlinNullPointerException("Response from " + method.getDeclaringClass().getName() + '.' + method.getName() + " was null but response body type was declared as non-null");
                this.completer.resume(new ErrorResult2(kotlinNullPointerException));
                return;
            }
            this.completer.resume(body);
            return;
        }
        // Any non-successful status becomes an HttpException carrying the whole response.
        HttpException httpException = new HttpException(response);
        this.completer.resume(new ErrorResult2(httpException));
    }

    @Override // unnamed.CompletionListener
    public void onComplete(Task task) {
        Exception exception = task.getException();
        // An exception takes priority over cancellation, and a cancelled task without one resumes
        // empty with null.
        if (exception == null) {
            if (task.cancelled) {
                this.completer.resumeEmpty(null);
                return;
            } else {
                this.completer.resume(task.getResult());
                return;
            }
        }
        this.completer.resume(new ErrorResult2(exception));
    }

    @Override
    public void onFailure(CancellableContinuation2 call, Throwable throwable) {
        ErrorResult2 errorResult = new ErrorResult2(throwable);
        this.completer.resume(errorResult);
    }
}
