package unnamed;
public class DayEntryDao {
}
