/*
 * Holder whose equality, hash and text all come from the single wrapped value, which may be null.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class ConstantSupplier implements Serializable {
   public final Object value;

   public ConstantSupplier(Object value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(!(other instanceof ConstantSupplier)) {
         result = false;
      } else {
         ConstantSupplier supplier = (ConstantSupplier)other;
         // Equality goes through ParcelHelper.equalsNullable on the two wrapped values; any other
         // type, and null, gives false.
         result = ParcelHelper.equalsNullable(this.value, supplier.value);
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Arrays.hashCode accepts a null element. toString also accepts a null value.
      return Arrays.hashCode(new Object[]{this.value});
   }

   @Override
   public final String toString() {
      // String.valueOf turns a null value into the text null, so toString does not throw for a
      // null value.
      String text = String.valueOf(this.value);
      return bd2.i("Suppliers.ofInstance(", text, ")");
   }
}
