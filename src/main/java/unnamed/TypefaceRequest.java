/*
 * Value object describing a typeface lookup by font family, weight, style, synthesis and a
 * resource-loader cache key, with equals, hashCode and toString over all five fields.
 */
package unnamed;

public final class TypefaceRequest {
    public final FontFamilyValue fontFamily;
    public final ColorPalette fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(FontFamilyValue fontFamily, ColorPalette fontWeight, int fontStyle, int fontSynthesis,
            Object resourceLoaderCacheKey) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest typefaceRequest = (TypefaceRequest) obj;
        // Family and weight are compared with the null-tolerant safeEquals; style and synthesis
        // are compared as plain ints.
        if (!ComposeInternals.safeEquals(this.fontFamily, typefaceRequest.fontFamily) || !ComposeInternals.safeEquals(this.fontWeight, typefaceRequest.fontWeight)) {
            return false;
        }
        if (this.fontStyle == typefaceRequest.fontStyle && this.fontSynthesis == typefaceRequest.fontSynthesis) {
            return ComposeInternals.safeEquals(this.resourceLoaderCacheKey, typefaceRequest.resourceLoaderCacheKey);
        }
        return false;
    }

    public final int hashCode() {
        FontFamilyValue family = this.fontFamily;
        // A null family contributes 0. The weight contributes its integer weight field rather than
        // its own hashCode, so weights that are equal must carry equal weight values for hashCode
        // to agree with equals.
        int result = ((family != null ? family.hashCode() : 0) * 31 + this.fontWeight.weight) * 31;
        // Folds style and then synthesis in with multiplier 31, then adds the cache key's hash, or
        // 0 when the key is null.
        int result2 = ResourceUtils.combineIntHash(this.fontSynthesis, ResourceUtils.combineIntHash(this.fontStyle, result, 31), 31);
        Object obj = this.resourceLoaderCacheKey;
        return result2 + (obj != null ? obj.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TypefaceRequest(fontFamily=");
        sb.append(this.fontFamily);
        sb.append(", fontWeight=");
        sb.append(this.fontWeight);
        sb.append(", fontStyle=");
        int style = this.fontStyle;
        // Only 0 and 1 have names: fontStyle 1 prints "Italic" and 5 prints "Invalid".
        sb.append((Object) (style == 0 ? "Normal" : style == 1 ? "Italic" : "Invalid"));
        sb.append(", fontSynthesis=");
        int synthesis = this.fontSynthesis;
        // For example, 65535 prints "All", 2 prints "Style", and 3 prints "Invalid".
        sb.append((Object) (synthesis == 0 ? "None" : synthesis == 1 ? "Weight" : synthesis == 2 ? "Style" : synthesis == 65535 ? "All" : "Invalid"));
        sb.append(", resourceLoaderCacheKey=");
        sb.append(this.resourceLoaderCacheKey);
        sb.append(')');
        return sb.toString();
    }
}
