package unnamed;

/** A payment method the server offers ("yookassa"); the only one the app can use. */
public enum PaymentProvider {
    YOOKASSA
}
