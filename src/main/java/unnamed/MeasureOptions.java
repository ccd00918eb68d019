package unnamed;
public class MeasureOptions {
}
