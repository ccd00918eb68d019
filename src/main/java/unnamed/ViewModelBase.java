package unnamed;
public class ViewModelBase {
}
