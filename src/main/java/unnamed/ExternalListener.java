package unnamed;
public class ExternalListener {
}
