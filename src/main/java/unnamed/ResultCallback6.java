/*
 * Callback with one success path carrying an untyped payload and one failure path carrying an
 * Exception.
 */
package unnamed;

public interface ResultCallback6 {
     void onSuccess(Object payload);
     void onError(Exception error);
}
