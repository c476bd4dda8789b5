package unnamed;

/** An order's sum (OrderParser): the same value as an Amount, under the name the order code uses. */
public final class Money extends Amount {
    public Money(long amountMinor, String currency) {
        super(amountMinor, currency);
    }
}
