package unnamed;
public class RemoteUrlStreamLoader {
}
