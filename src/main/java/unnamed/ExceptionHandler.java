package unnamed;

import java.lang.reflect.InvocationTargetException;

import kotlin.coroutines.CoroutineContext;

/** Handles an exception that escaped a coroutine (kotlinx CoroutineExceptionHandler). */
public interface ExceptionHandler {
    void handleException(CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException;
}
