package unnamed;

/**
 * A sum of money in minor units (kopecks) with its ISO 4217 currency, e.g. 29900 RUB = 299 ₽.
 * amount, value and minorUnits are the same number under the names the readers use.
 */
public class Amount {
    public final long amount;
    public final long value;
    public final long minorUnits;
    public final String currency;

    public Amount(long minorUnits, String currency) {
        this.amount = minorUnits;
        this.value = minorUnits;
        this.minorUnits = minorUnits;
        this.currency = currency;
    }

    /** Not negative, and the currency is three capital Latin letters. */
    public boolean isValid() {
        if (minorUnits < 0 || currency == null || currency.length() != 3) {
            return false;
        }
        for (int i = 0; i < 3; i++) {
            char c = currency.charAt(i);
            if (c < 'A' || c > 'Z') {
                return false;
            }
        }
        return true;
    }

    /**
     * As the plan and bonus cards show it: whole units grouped by thousands with no-break spaces,
     * kopecks only when there are any, then the sign: 29900 RUB is "299 ₽", 129950 RUB is
     * "1 299,50 ₽"; another currency ends with its code.
     */
    public static String format(Amount amount) {
        long minor = amount.minorUnits;
        String sign = minor < 0 ? "-" : "";
        long abs = Math.abs(minor);
        String whole = Long.toString(abs / 100);
        StringBuilder text = new StringBuilder(sign);
        int lead = whole.length() % 3 == 0 ? 3 : whole.length() % 3;
        text.append(whole, 0, lead);
        for (int i = lead; i < whole.length(); i += 3) {
            text.append('\u00a0').append(whole, i, i + 3);
        }
        long fraction = abs % 100;
        if (fraction != 0) {
            text.append(',').append(fraction < 10 ? "0" : "").append(fraction);
        }
        text.append('\u00a0').append("RUB".equals(amount.currency) ? "₽" : amount.currency);
        return text.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Amount)) {
            return false;
        }
        Amount that = (Amount) other;
        return minorUnits == that.minorUnits && java.util.Objects.equals(currency, that.currency);
    }

    @Override
    public int hashCode() {
        return 31 * Long.hashCode(minorUnits) + java.util.Objects.hashCode(currency);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(amountMinor=" + minorUnits + ", currency=" + currency + ')';
    }
}
