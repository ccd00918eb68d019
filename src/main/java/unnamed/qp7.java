package unnamed;
public class qp7 {
}
