package unnamed;
public class DisplayCutoutCompat {
}
