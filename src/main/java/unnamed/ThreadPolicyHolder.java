package unnamed;

// SKELETON
public class ThreadPolicyHolder {
}
