package unnamed;
public class SavedStateSlot {
}
