package unnamed;

public final class DensityWithConverter implements k10 {
    public final float density;
    public final float fontScale;
    public final se0 converter;

    public DensityWithConverter(float f, float f2, se0 converter) {
        this.density = f;
        this.fontScale = f2;
        this.converter = converter;
    }

    @Override
    public final float b() {
        return this.density;
    }

    @Override
    public final float m() {
        return this.fontScale;
    }

    @Override
    public final long w(float f) {
        return cd0.L(this.converter.a(f), 4294967296L);
    }

    @Override
    public final float I(long j) {
        // only values of the 4294967296L unit type are converted
        if (rl2.a(ql2.b(j), 4294967296L)) {
            return this.converter.b(ql2.c(j));
        }
        // Any other unit type reaches here: se.h receives the message and, if it returns, 0.0f is
        // the result.
        se.h("Only Sp can convert to Px");
        return 0.0f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DensityWithConverter)) {
                return false;
            }
            DensityWithConverter densityWithConverter = (DensityWithConverter) obj;
            // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, which == would not
            // do.
            if (Float.compare(this.density, densityWithConverter.density) != 0 || Float.compare(this.fontScale, densityWithConverter.fontScale) != 0 || !this.converter.equals(densityWithConverter.converter)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.converter.hashCode() + bd2.a(this.fontScale, Float.hashCode(this.density) * 31, 31);
    }

    @Override
    public final String toString() {
        return "DensityWithConverter(density=" + this.density + ", fontScale=" + this.fontScale + ", converter=" + this.converter + ')';
    }
}
