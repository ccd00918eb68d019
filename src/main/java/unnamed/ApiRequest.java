package unnamed;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * A request made on the user's or a server's behalf. Two forms share this base:
 * a runtime-permission request of a screen (key, permission, denial counter, rationale and denial
 * dialogs; the result comes back through the registered launcher), and a backend endpoint (a path
 * template and a name, the path built by {@link #buildPath}).
 */
public abstract class ApiRequest extends PermissionRequest {
    /** Endpoint form: the path template with %s slots, and the endpoint's name. */
    public Object pathFormat;
    public Object pathTemplate;
    public Object path;
    public String name;
    public Object extra;

    /** Permission form: runs once the permission is granted. */
    public Runnable callback;
    public Object listener;

    protected ApiRequest(String pathFormat, String name, Object extra) {
        this.pathFormat = pathFormat;
        this.pathTemplate = pathFormat;
        this.path = pathFormat;
        this.name = name;
        this.extra = extra;
    }

    protected ApiRequest(ComponentHost host, ActivityResultCaller owner) {
        this.host = host;
        this.who = getKey();
        final MultiActionHandler2 resultHandler = new MultiActionHandler2(2, this);
        this.launcher = owner.registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                resultHandler::accept3);
    }

    /** The path of the endpoint: the template filled by the subclass. */
    public String buildPath(boolean isRetryPath) {
        return (String) pathFormat;
    }

    public String getKey() {
        return name;
    }

    public int getRequestCode() {
        return 0;
    }

    public String getPermission() {
        return null;
    }

    public String getPermissionName() {
        return getKey();
    }

    public PrefEntry getPermissionType() {
        return null;
    }

    /** The preference counting how often the user refused the permission. */
    public PrefEntry getRationaleType() {
        return getPermissionType();
    }

    /** Asks for the permission, or reports it granted when the app holds it already. */
    public void execute(Runnable onGranted) {
        this.callback = onGranted;
        final ComponentHost host = (ComponentHost) this.host;
        if (ContextCompat.checkSelfPermission(host, getPermission()) == PackageManager.PERMISSION_GRANTED) {
            onGranted();
        } else if (android.os.Build.VERSION.SDK_INT < getRequestCode()) {
            // Below the permission's API level (33 for notifications) there is nothing to ask for.
            onRequest(host);
        } else {
            request(host);
        }
    }

    public void onRequest(ComponentHost host) {
        request(host);
    }

    /** Shows the rationale when the system asks for one, else launches the system request. */
    private void request(ComponentHost host) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(host, getPermission())) {
            showRationale(host);
        } else {
            AppUtils3.logSimpleEvent("perm_requested_".concat(getPermissionName()));
            ((androidx.activity.result.ActivityResultLauncher<String>) launcher).launch(getPermission());
        }
    }

    public void showRationale(ComponentHost host) {
        showRationaleDialog(host);
    }

    public void showRationaleDialog(ComponentHost host) {
        ((androidx.activity.result.ActivityResultLauncher<String>) launcher).launch(getPermission());
    }

    public void onGranted() {
        final Runnable onGranted = callback;
        callback = null;
        if (onGranted != null) {
            onGranted.run();
        }
    }

    /** Counts the refusal, then lets the screen react. */
    public void onDenied() {
        callback = null;
        final PrefEntry<Integer> counter = getRationaleType();
        if (counter != null) {
            AppPreferences.put(counter, AppPreferences.get(counter) + 1);
        }
        if (host != null) {
            onDenied((ComponentHost) host);
        }
    }

    /** What the screen does after a refusal; by default nothing beyond the counting. */
    public void onDenied(ComponentHost host) {
        AppUtils3.logSimpleEvent("perm_denied_".concat(getPermissionName()));
    }
}
