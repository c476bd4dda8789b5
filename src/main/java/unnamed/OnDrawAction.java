package unnamed;

import kotlin.Unit;

/**
 * The draw-behind block of TimedActionLambda kind 0 (GlowKt's glow background): the image that
 * JsonValidator.renderToBitmap renders for the radius (half the width), drawn with the colour of
 * parameter.
 * The Compose stand-in draws nothing (see NOTES-compose: no drawing beyond what the project's
 * views do), so invoking it leaves the draw scope untouched.
 */
public final class OnDrawAction implements ActivityLog<Object, Object> {
    public final float radius;
    public final PathShape image;
    public final DrawParameter parameter;

    public OnDrawAction(float radius, PathShape image, DrawParameter parameter) {
        this.radius = radius;
        this.image = image;
        this.parameter = parameter;
    }

    @Override
    public Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
