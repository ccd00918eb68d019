package unnamed;

public final class Holder2
extends SingletonBase
{ public static final Holder2 INSTANCE = new Holder2();
}
