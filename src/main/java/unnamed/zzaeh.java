package unnamed;
public class zzaeh {
}
