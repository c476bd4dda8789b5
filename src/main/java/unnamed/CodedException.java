/*
 * An exception that carries a message field and an integer code; the one-argument constructor sets
 * the code to 0.
 */
package unnamed;

public final class CodedException extends Exception {

    public final String message;
    public final int code;

    public CodedException(String message) {
        this.message = message;
        this.code = 0;
    }

    public CodedException(int code, String message) {
        this.message = message;
        this.code = code;
    }

}
