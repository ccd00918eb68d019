package unnamed;
public class SideChannelManager {
}
