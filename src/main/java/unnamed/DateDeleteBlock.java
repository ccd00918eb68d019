package unnamed;
public class DateDeleteBlock {
}
