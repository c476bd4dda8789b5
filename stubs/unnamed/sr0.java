// Stand-in for kotlinx.serialization.SerializationException (R8 name sr0).
package unnamed;

/** One link of the JSON exception chain: StringException, the one thrown, extends every link. */
public class sr0 extends IllegalArgumentException {
    public sr0(String message) {
        super(message);
    }
}
