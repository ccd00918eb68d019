/*
 * Passes its source message to ViewModelBase and adds nothing else.
 */
package unnamed;

public final class HorizontalRun extends ViewModelBase {

    public HorizontalRun(ProtoMessageBase source) {
        super(source);
    }
}
