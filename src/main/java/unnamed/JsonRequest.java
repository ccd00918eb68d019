/*
 * Sends a request object and returns a Task, throwing interruption, execution or JSON errors.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;

public interface JsonRequest {

    Task sendRequest(Object request) throws InterruptedException, ExecutionException, JSONException;
}
