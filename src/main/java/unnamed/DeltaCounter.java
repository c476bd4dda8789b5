/*
 * Mutable counter whose equality, hash and text depend only on count.
 */
package unnamed;

public final class DeltaCounter {
  public int count;

  public final boolean equals(Object obj) {
    return this == obj || ((obj instanceof DeltaCounter) && this.count == ((DeltaCounter) obj).count);
  }

  public final int hashCode() {
    return Integer.hashCode(this.count);
  }

  public final String toString() {
    // Example: a count of 3 gives DeltaCounter(count=3).
    return ResourceUtils.appendIntAndChar(new StringBuilder("DeltaCounter(count="), this.count, ')');
  }
}
