/*
 * Value wrapper around a string lease id. Its equality, hash and text form all come from that
 * string.
 */
package unnamed;

public final class RouteLearningLeaseId {
  public final String value;

  public RouteLearningLeaseId(String str) {
    this.value = str;
  }

  public static String formatString(String str) {
    // Example: "abc" gives RouteLearningLeaseId(value=abc).
    return ResourceUtils.concatThreeStrings("RouteLearningLeaseId(value=", str, ")");
  }

  public final boolean equals(Object obj) {
    return (obj instanceof RouteLearningLeaseId) && this.value.equals(((RouteLearningLeaseId) obj).value);
  }

  public final int hashCode() {
    return this.value.hashCode();
  }

  public final String toString() {
    return formatString(this.value);
  }
}
