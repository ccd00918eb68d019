package unnamed;
public class MeasureParams {
}
