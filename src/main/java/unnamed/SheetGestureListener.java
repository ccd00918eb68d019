package unnamed;
public class SheetGestureListener {
}
