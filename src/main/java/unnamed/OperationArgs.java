package unnamed;

/** The arguments of one recorded change operation, read by position. */
public interface OperationArgs {
    Object getObject(int index);
}
