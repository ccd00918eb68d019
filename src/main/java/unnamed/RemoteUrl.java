package unnamed;
public class RemoteUrl {
}
