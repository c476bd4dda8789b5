package unnamed;

import java.util.HashSet;
import java.util.Iterator;

public final class t40 extends v {
   public final Iterator h;
   public final HashSet i;
   public final KeySelector j;

   public t40(Iterator h, KeySelector keySelector) {
      super();
      h.getClass();
      this.h = h;
      this.i = new HashSet<>();
      this.j = keySelector;
   }

   // Emits each element only the first time its key is seen.
   @Override
   public final void a() {
      while(true) {
         Iterator source = this.h;
         if (!source.hasNext()) {
            break;
         }

         Object next = source.next();
         // HashSet.add returns false for a key already seen, so that element is skipped. An
         // emitted element goes in g with f set to 1, and f becomes 2 when the source runs out.
         if (this.i.add(this.j.invoke(next))) {
            this.g = next;
            this.f = 1;
            return;
         }
      }

      this.f = 2;
   }
}
