package unnamed;
public class zp4 {
}
