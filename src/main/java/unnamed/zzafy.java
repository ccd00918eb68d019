package unnamed;
public class zzafy {
}
