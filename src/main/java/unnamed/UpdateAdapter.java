package unnamed;

/** Updates or deletes entities of one kind through the EntityBinder of that kind. */
public final class UpdateAdapter {
    public final int kind;
    public final EntityBinder binder;

    public UpdateAdapter(int kind) {
        this.kind = kind;
        this.binder = new EntityBinder(kind);
    }
}
