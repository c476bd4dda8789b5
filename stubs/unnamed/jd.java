// Stand-in for an Oklab colour value (R8 name jd): alpha a, lightness b, components c and d.
package unnamed;

public class jd {
    public float a;
    public float b;
    public float c;
    public float d;

    public jd(float alpha, float lightness, float componentA, float componentB) {
        a = alpha;
        b = lightness;
        c = componentA;
        d = componentB;
    }
}
