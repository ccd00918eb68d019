/*
 * Placeholder process track with id -1 whose createTask ignores its arguments and returns the
 * shared TraceRecorder.EMPTY_TASK.
 */
package unnamed;

public final class EmptyProcess extends ProcessTrack {
	public final TraceRecorder owner;

	public EmptyProcess(TraceRecorder recorder) {
		super(recorder, -1, "Empty Process");
		this.owner = recorder;
	}

	@Override
	public final SequencedTask createTask(long startTime, long endTime, String trackName) {
		this.owner.getClass();
		return TraceRecorder.EMPTY_TASK;
	}
}
