// Stand-in for kotlinx.coroutines.internal segment constants and a Compose color helper (R8-merged, scrambled name sy2).
package unnamed;

public final class sy2 {
    /** CLOSED: the marker a segment reference holds once its channel is closed. */
    public static final Object d = new Object() {
        @Override
        public String toString() {
            return "CLOSED";
        }
    };

    private sy2() {
    }

    /**
     * Color(lightness, a, b, alpha, space) for an Oklab space: converted to sRGB (Oklab to linear
     * sRGB, then the sRGB transfer curve) and packed as a colour value.
     */
    public static long g(float lightness, float a, float b, float alpha, oq space) {
        float l = lightness + 0.3963377774f * a + 0.2158037573f * b;
        float m = lightness - 0.1055613458f * a - 0.0638541728f * b;
        float s = lightness - 0.0894841775f * a - 1.2914855480f * b;
        l = l * l * l;
        m = m * m * m;
        s = s * s * s;
        float red = 4.0767416621f * l - 3.3077115913f * m + 0.2309699292f * s;
        float green = -1.2684380046f * l + 2.6097574011f * m - 0.3413193965f * s;
        float blue = -0.0041960863f * l - 0.7034186147f * m + 1.7076147010f * s;
        return android.graphics.Color.pack(srgbEncode(red), srgbEncode(green), srgbEncode(blue), alpha);
    }

    private static float srgbEncode(float linear) {
        float v = linear <= 0.0031308f ? 12.92f * linear : (float) (1.055 * Math.pow(linear, 1 / 2.4) - 0.055);
        return Math.max(0.0f, Math.min(1.0f, v));
    }
}
