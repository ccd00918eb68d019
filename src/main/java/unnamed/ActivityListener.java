package unnamed;
public class ActivityListener {
}
