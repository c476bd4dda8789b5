/*
 * Declares four lookups that each take an int position and return an int: a word start, a word end
 * and two index searches.
 */
package unnamed;

public interface IntCodec {
   int previousWordStart(int value);

   int nextWordEnd(int value);

   int indexOf(int value);

   int lastIndexOf(int value);
}
