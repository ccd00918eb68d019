package unnamed;
public class zzabo {
}
