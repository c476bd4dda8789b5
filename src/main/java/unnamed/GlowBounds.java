package unnamed;

/**
 * The modifier GlowKt.drawGlow lays its glow box out with (it is passed on as the box's
 * modifier, CanvasUtils.place).
 */
public interface GlowBounds extends Composer2 {
}
