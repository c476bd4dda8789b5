package unnamed;

/** The pairing QR code (a) is shown and the TV waits for the phone to confirm. */
public final class QrLoginState implements LoginState {
    public final QrHolder a;

    public QrLoginState(QrHolder image) {
        this.a = image;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof QrLoginState && this.a == ((QrLoginState) other).a;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.a);
    }

    @Override
    public String toString() {
        return "QrLoginState(image=" + this.a + ')';
    }
}
