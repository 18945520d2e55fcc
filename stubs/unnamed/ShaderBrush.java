// Stand-in for Compose's ShaderBrush: a brush drawn by an Android shader of the drawn area's size.
package unnamed;

import android.graphics.Shader;

/** A brush that makes a shader for a packed size. */
public abstract class ShaderBrush extends Brush {
    public abstract Shader createShader(long size);
}
