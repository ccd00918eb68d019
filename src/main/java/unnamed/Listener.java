package unnamed;

public interface Listener extends BaseListener {
}
