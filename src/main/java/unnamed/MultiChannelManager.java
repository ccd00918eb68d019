package unnamed;

// SKELETON
public class MultiChannelManager {
}
