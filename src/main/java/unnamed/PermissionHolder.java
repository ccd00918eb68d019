package unnamed;

// SKELETON
public class PermissionHolder {
}
