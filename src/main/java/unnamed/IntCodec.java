package unnamed;

/**
 * Each method maps one int to another. No pairing between them is enforced here.
 */
public interface IntCodec {
   int decode(int value);

   int encode(int value);

   int hash(int value);

   int unhash(int value);
}
