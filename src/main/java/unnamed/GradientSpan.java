/*
 * A character span that, on each draw-state update, hands the paint and the stored fraction to
 * ComposeInternals.setPaintAlpha and sets the paint's shader to the current value of shaderState,
 * which the constructor builds from a SwitchTask over this span.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class GradientSpan extends CharacterStyle implements UpdateAppearance {
    public final ShaderSpec shaderSpec;
    public final float fraction;
    public final cm1 sizeState;
    public final s10 shaderState;

    public GradientSpan(ShaderSpec shaderSpec, float fraction) {
        this.shaderSpec = shaderSpec;
        this.fraction = fraction;
        sizeState = MapUtil.M(new ab2(9205357640488583168L));
        shaderState = ComposerPools.b(new SwitchTask(28, this));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        ComposeInternals.setPaintAlpha(textPaint, this.fraction);
        textPaint.setShader((Shader) this.shaderState.getValue());
    }
}
