package unnamed;
public class PrimaryResource {
}
