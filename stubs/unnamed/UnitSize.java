// Stand-in for androidx.compose.ui.unit.DensityImpl (scrambled name UnitSize).
package unnamed;

/** A fixed density and font scale. */
public final class UnitSize implements SizeValue {
    public final float density;
    public final float fontScale;

    public UnitSize(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float b() {
        return density;
    }

    @Override
    public float m() {
        return fontScale;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnitSize)) {
            return false;
        }
        UnitSize size = (UnitSize) other;
        return Float.compare(density, size.density) == 0 && Float.compare(fontScale, size.fontScale) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(density) * 31 + Float.hashCode(fontScale);
    }

    @Override
    public String toString() {
        return "DensityImpl(density=" + density + ", fontScale=" + fontScale + ')';
    }
}
