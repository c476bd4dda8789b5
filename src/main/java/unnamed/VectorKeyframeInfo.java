/*
 * Value pair of a VectorValue and an easing, compared field by field through
 * EqualityUtils.areEqual. toString prints a fixed arc mode of 0 under the name
 * VectorizedKeyframeSpecElementInfo.
 */
package unnamed;

public final class VectorKeyframeInfo {
  public final VectorValue vectorValue;
  public final d80 easing;

  public VectorKeyframeInfo(
    VectorValue vectorValue,
    d80 easing
  ) {
    this.vectorValue = vectorValue;
    this.easing = easing;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof VectorKeyframeInfo)) {
      return false;
    }

    VectorKeyframeInfo that = (VectorKeyframeInfo) other;

    return EqualityUtils.areEqual(vectorValue, that.vectorValue) &&
      EqualityUtils.areEqual(easing, that.easing);
  }

  @Override
  public final int hashCode() {
    int h = vectorValue.hashCode();
    h = h * 31 + easing.hashCode();

    // Folds a constant third term, Integer.hashCode(0), into the 31-based hash; for example, field
    // hashes 1 and 2 give (1*31+2)*31+0 = 1023.
    return h * 31 + Integer.hashCode(0);
  }

  @Override
  public final String toString() {
    return "VectorizedKeyframeSpecElementInfo(vectorValue=" +
      vectorValue +
      ", easing=" +
      easing +
      ", arcMode=ArcMode(value=0))";
  }
}
