/*
 * Back-press callback state bound to an UpdateGuard request, whose kind selects what activation
 * does. Its enabled state follows both its own active flag and the request's group flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class TaskCallback extends BaseState {
    public boolean active2;
    public final UpdateGuard request;

    /**
     * Starts active; the group flag is also handed to the base state.
     */
    public TaskCallback(UpdateGuard activation, OnBackPressedCallbackInfo onBackPressedCallbackInfo) {
        super(onBackPressedCallbackInfo, activation.group);
        this.request = activation;
        this.active2 = true;
    }

    @Override
    public final void onDeactivate() {
        switch (this.request.kind) {
            default:
                return;
        }
    }

    @Override
    public final void onActivate() {
        switch (this.request.kind) {
            // Kind 0 expects a BaseInsetsActivity owner and asks it to update.
            case 0:
                ((BaseInsetsActivity) this.request.owner).performUpdate();
                return;
            // Kind 1 is owned by a TransitionController, not a ResultMapperTask.
            case 1:
                return;
            // Any kind other than 0 and 1 expects a ResultMapperTask owner, which receives the
            // request itself.
            default:
                ((ResultMapperTask) this.request.owner).process(this.request);
                return;
        }
    }

    @Override
    public final void onAdd(BackEvent backEvent) {
        TransitionCache transitionCache = new TransitionCache(backEvent);
        switch (this.request.kind) {
            default:
                return;
        }
    }

    @Override
    public final void onRemove(BackEvent backEvent) {
        backEvent.getClass();
        new TransitionCache(backEvent);
        switch (this.request.kind) {
            default:
                return;
        }
    }

    /**
     * Enabled only if both are true: active true with group false leaves the callback disabled
     * while active2 stays true.
     */
    public final void setActive(boolean active) {
        this.active2 = active;
        setEnabled(active && this.request.group);
    }
}
