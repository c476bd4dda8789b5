/*
 * A permitting policy decision that carries the endpoint rule that allowed it. It is a value
 * object: equality, hash code and the "Allowed(rule=…)" text all come from the rule alone, so two
 * decisions for equal rules are interchangeable.
 */
package unnamed;

public final class AllowedDecision extends Object implements PolicyDecision {
   public final EndpointRule rule;

   public AllowedDecision(EndpointRule rule) {
      super();
      this.rule = rule;
   }

   @Override
   public final int hashCode() {
      return this.rule.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof AllowedDecision) {
            // Equal only to another AllowedDecision whose rule is equal. A decision of a different
            // type with the same rule does not match.
            if (this.rule.equals(((AllowedDecision)other).rule)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Allowed(rule=");
      builder.append(this.rule);
      builder.append(')');
      return builder.toString();
   }
}
