package unnamed;
public class DatabaseOpenHelper {
}
