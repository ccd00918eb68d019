package unnamed;
public class PickerItems {
}
