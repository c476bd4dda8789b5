// Stand-in for androidx.compose.ui.graphics.ShaderBrush: a brush that makes its shader for a size.
package unnamed;

public abstract class ShaderSource extends ShaderSpec {
    /** createShader(size): size is a packed Size (width float bits high, height low). */
    public abstract android.graphics.Shader loadRange(long size);
}
