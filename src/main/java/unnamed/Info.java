package unnamed;

import java.util.Set;

/** A plan from GET plans, as the plan cards show it and as an order is created for it. */
public final class Info {
    /** 1 to 40 ASCII letters, digits, underscores or hyphens, e.g. "pro_12m" (as OrderParser.planIdPattern). */
    public static final Pattern2 idPattern = new Pattern2("^[A-Za-z0-9_-]{1,40}$");

    public final String id;
    public final String title;
    public final String description;
    public final int durationDays;
    public final Amount price;
    /** The PaymentProvider values the plan can be paid with (available_payment_methods). */
    public final Set paymentProviders;
    public final String termsUrl;
    public final String badge;
    /** What the reward balance takes off the price, or null. */
    public final Amount discount;
    /** The plans endpoint carries no free period, so a plan from it has none. */
    public final TrialPeriod trial;
    /** The value a plan choice stores (its id). */
    public final String value;
    /** The text a plan choice shows (its title). */
    public final String label;

    public Info(String id, String title, String description, int durationDays, Amount price, Set paymentProviders,
            String termsUrl, String badge, Amount discount) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.durationDays = durationDays;
        this.price = price;
        this.paymentProviders = paymentProviders;
        this.termsUrl = termsUrl;
        this.badge = badge;
        this.discount = discount;
        this.trial = null;
        this.value = id;
        this.label = title;
    }

    /**
     * What is left to pay: the price, less the reward discount when the balance is used (never
     * below zero).
     */
    public Amount priceFor(boolean useRewardBalance) {
        if (!useRewardBalance || discount == null) {
            return price;
        }
        return new Amount(Math.max(0L, price.minorUnits - discount.minorUnits), price.currency);
    }
}
