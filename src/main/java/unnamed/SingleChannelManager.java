package unnamed;

// SKELETON
public class SingleChannelManager {
}
