/*
 * Draws a tinted overlay over its content according to pressed, focused and dragged flags, and
 * launches a PulseUpdateLambda coroutine in its scope.
 */
package unnamed;

public final class PulseEffect extends BaseItem implements EventListener {

    public final InteractionStream interactions;
    public boolean focused;
    public boolean dragged;
    public boolean pressed;

    public PulseEffect(InteractionStream handler) {
        this.interactions = handler;
    }

    @Override
    public final void onEvent(CanvasScope canvas) {
        // Content is drawn first so the overlay covers it.
        canvas.drawContent();
        DrawHelper drawer = canvas.drawer;
        // Pressed takes precedence: a pressed item gets a 0.3 alpha tint, a focused or dragged one
        // 0.1, and otherwise no overlay is drawn.
        if (this.pressed) {
            DrawHelper.drawRect(canvas, BackgroundState.withAlpha(0.3f, BackgroundState.DEFAULT_COLOR), drawer.size(), 122);
        } else {
            if (!this.focused && !this.dragged) {
                return;
            }
            DrawHelper.drawRect(canvas, BackgroundState.withAlpha(0.1f, BackgroundState.DEFAULT_COLOR), drawer.size(), 122);
        }
    }

    @Override
    public final void launchPulse() {
        TransactionUtils.launch(getScope(), null, null, new PulseUpdateLambda(this, null, 0), 3);
    }
}
