package unnamed;
public class ProfileBuilder {
}
