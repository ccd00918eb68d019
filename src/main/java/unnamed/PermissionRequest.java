package unnamed;

/**
 * A runtime-permission request: who asked (its tag), the host that asked and the launcher of the
 * system request.
 */
public class PermissionRequest {
    public String who;
    public Object host;
    public Object launcher;
}
