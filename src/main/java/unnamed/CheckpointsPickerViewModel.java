package unnamed;

/** Keeps the checkpoint count last picked on the weight goal screen across configuration changes. */
public class CheckpointsPickerViewModel extends BaseViewModel {
    public Integer count;
}
