/*
 * Immutable triple of tag, rule kind and value, with field-wise equals, a hash built from the same
 * three fields, and a bracketed toString.
 */
package unnamed;

public final class RouteGroup {
   public final String tag;
   public final RuleType kind;
   public final String value;

   public RouteGroup(String tag, RuleType kind, String value) {
      // Throws NullPointerException when value is null; tag and kind get no such check.
      value.getClass();
      this.tag = tag;
      this.kind = kind;
      this.value = value;
   }

   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof RouteGroup)) {
            return false;
         }

         RouteGroup group = (RouteGroup)other;
         if (!this.tag.equals(group.tag) || this.kind != group.kind || !ComposeInternals.safeEquals(this.value, group.value)) {
            return false;
         }
      }

      return true;
   }

   public final int hashCode() {
      // Standard 31-multiplier fold in the same field order as equals, so equal groups produce
      // equal hashes.
      return (this.tag.hashCode() * 31 + this.kind.hashCode()) * 31 + this.value.hashCode();
   }

   public final String toString() {
      // The output has the form AdaptiveLibboxRouteGroup(tag=..., kind=..., value=...).
      StringBuilder builder = new StringBuilder("AdaptiveLibboxRouteGroup(tag=");
      builder.append(this.tag);
      builder.append(", kind=");
      builder.append(this.kind);
      builder.append(", value=");
      String value = this.value;
      StringBuilder tail = new StringBuilder();
      tail.append(value);
      tail.append(')');
      builder.append(tail.toString());
      return builder.toString();
   }
}
