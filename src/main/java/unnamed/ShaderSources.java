/*
 * Supplies GLSL source strings. At class load it builds two variants of a textured vertex shader,
 * one with attribute and varying and one for GLSL ES 3.00. It also holds a vertex shader that only
 * transforms positions, and a fragment shader that outputs black with a uniform alpha.
 */
package unnamed;

import kotlin.text.StringsKt;

public abstract class ShaderSources {
    public static final String vertexShaderLegacy = buildVertexShader(false);
    public static final String vertexShaderEs3 = buildVertexShader(true);
    public static final String simpleVertexShader;
    public static final String alphaFragmentShader;

    static {
        simpleVertexShader = "uniform mat4 uTransMatrix;\nattribute vec4 aPosition;\nvoid main() {\n    gl_Position = uTransMatrix * aPosition;\n}";
        alphaFragmentShader = "precision mediump float;\nuniform float uAlphaScale;\nvoid main() {\n    gl_FragColor = vec4(0.0, 0.0, 0.0, uAlphaScale);\n}";
    }

    /**
     * isGles3 adds the #version 300 es line and swaps attribute and varying for in and out,
     * keeping #version on the very first line as GLSL requires. For false, the version line is
     * empty. trimIndent keeps that line as a blank leading line, and the final trim removes it so
     * the text starts at the aPosition declaration.
     */
    public static String buildVertexShader(boolean isGles3) {
        String version = isGles3 ? "#version 300 es" : "";
        String in = isGles3 ? "in" : "attribute";
        String out = isGles3 ? "out" : "varying";
        return StringsKt.trim((CharSequence) StringsKt.trimIndent("\n            " + version + "\n            " + in + " vec4 aPosition;\n            " + in + " vec4 aTextureCoord;\n            uniform mat4 uTexMatrix;\n            uniform mat4 uTransMatrix;\n            " + out + " vec2 vTextureCoord;\n            " + out + " vec2 vPosition;\n            void main() {\n              gl_Position = uTransMatrix * aPosition;\n              vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n              vPosition = aPosition.xy;\n            }\n        ")).toString();
    }
}
