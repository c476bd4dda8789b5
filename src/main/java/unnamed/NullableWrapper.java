/*
 * Wraps another descriptor so it reports nullable: its serial name gains a trailing '?' and
 * isNullable is always true. Every other query forwards to the wrapped descriptor. The
 * element-name set is computed once in the constructor and returned from then on. Equality and
 * hashing depend only on the wrapped descriptor, so two wrappers around equal descriptors are
 * interchangeable while never equal to the bare one.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class NullableWrapper extends Object implements ClassDescriptor, ElementNamesProvider {
   public final ClassDescriptor delegate;
   public final String nullableName;
   public final Set elements;

   /**
    * The serial name is built once: "Foo" becomes "Foo?". The element-name set is reused from the
    * delegate when it provides one; otherwise it is gathered by index into a HashSet, where
    * repeated names collapse into one entry.
    */
   public NullableWrapper(ClassDescriptor original) {
      super();
      this.delegate = original;
      StringBuilder builder = new StringBuilder();
      builder.append(this.delegate.getSerialName());
      builder.append('?');
      this.nullableName = builder.toString();
      Set names;
      if (this.delegate instanceof ElementNamesProvider) {
         names = ((ElementNamesProvider)this.delegate).getElementNames();
      } else {
         Set collected = new HashSet(this.delegate.getElementsCount());
         int i = 0;

         for(int count = this.delegate.getElementsCount(); i < count; ++i) {
            collected.add(this.delegate.getElementName(i));
         }

         names = collected;
      }

      this.elements = names;
   }

   @Override
   public final int indexOf(String name) {
      return this.delegate.indexOf(name);
   }

   @Override
   public final boolean isNullable() {
      return true;
   }

   @Override
   public final List getElementAnnotations(int index) {
      return this.delegate.getElementAnnotations(index);
   }

   @Override
   public final ClassDescriptor getElementDescriptor(int index) {
      return this.delegate.getElementDescriptor(index);
   }

   @Override
   public final boolean isElementOptional(int index) {
      return this.delegate.isElementOptional(index);
   }

   @Override
   public final List getAnnotations() {
      return this.delegate.getAnnotations();
   }

   @Override
   public final String getSerialName() {
      return this.nullableName;
   }

   @Override
   public final FloatArrays getKind() {
      return this.delegate.getKind();
   }

   @Override
   public final int hashCode() {
      // Multiplying by 31 keeps the wrapper's hash distinct from the bare delegate's, for example
      // 2 becomes 62, consistent with equals never matching a non-wrapper.
      return this.delegate.hashCode() * 31;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NullableWrapper)) {
         return false;
      } else {
         // Only the delegates are compared, since the '?' name and the element set are both
         // derived from them.
         return ComposeInternals.areEqual(this.delegate, ((NullableWrapper)other).delegate);
      }
   }

   @Override
   public final int getElementsCount() {
      return this.delegate.getElementsCount();
   }

   @Override
   public final String getElementName(int index) {
      return this.delegate.getElementName(index);
   }

   @Override
   public final Set getElementNames() {
      return this.elements;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // Uses the delegate's toString, not its serial name, so this text can differ from
      // getSerialName.
      builder.append(this.delegate);
      builder.append('?');
      return builder.toString();
   }

   @Override
   public final boolean isInline() {
      return this.delegate.isInline();
   }
}
