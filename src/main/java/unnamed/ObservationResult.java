/*
 * Three observation outcomes, each carrying a fixed lowercase string in value.
 */
package unnamed;

public enum ObservationResult {
   SUCCESS("success"),
   FAILURE("failure"),
   NOT_OBSERVED("not_observed");

   public final String value;

   private ObservationResult(String value) {
      this.value = value;
   }
}
