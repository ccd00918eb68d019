package unnamed;

// SKEL
public class RemoteConfigSnapshot {
}
