package unnamed;
public class UserDataJson {
}
