/*
 * Validates order JSON received as bytes, and builds a payment request body. parseOrder decodes
 * the payload and checks the exact key set, each field's type and format, and rules that tie
 * fields together. It then builds an Order and returns it only if Order.isValidAt accepts the
 * given time. parseAmount, getLong and getString are the field readers it relies on. Failed checks
 * call Preconditions.reject and then return null (0L from getLong), so callers must handle a null
 * result. buildPaymentBody goes the other way, turning a plan id, email and nonce into UTF-8 JSON
 * bytes.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Set;

public abstract class OrderParser {

    /**
     * A payment URL is accepted only when this handler, configured with a single allowed host,
     * returns UrlAccepted for it.
     */
    public static final ConfigurableHandler allowedHost = new ConfigurableHandler(ProtocolUtils.singletonSet("yoomoney.ru"));
    /**
     * Plan ids are 1 to 40 ASCII letters, digits, underscores or hyphens, and the pattern must
     * match the whole string.
     */
    public static final Pattern2 planIdPattern = new Pattern2("^[A-Za-z0-9_-]{1,40}$");
    /**
     * Order ids are the prefix sa_ followed by 10 to 48 lowercase letters, digits or underscores;
     * sa_ followed by only 9 such characters is rejected.
     */
    public static final Pattern2 orderIdPattern = new Pattern2("^sa_[a-z0-9_]{10,48}$");

    /**
     * Reads a nested money object whose keys must be exactly amount_minor and currency. A
     * non-object value, an extra or missing key, an amount that fails Money.isValid or a currency
     * other than RUB ends in rejection and null.
     */
    public static Money parseAmount(JsonObject value, String field) {
        Object raw = value.get(field);
        JsonObject obj = raw instanceof JsonObject ? (JsonObject) raw : null;
        if (obj == null) {
            Preconditions.reject();
            return null;
        }

        if (!ComposeInternals.safeEquals(obj.content.keySet(), SetHelpers.toSet(new String[]{"amount_minor", "currency"}))) {
            Preconditions.reject();
            return null;
        }

        long amountMinor = getLong(obj, "amount_minor");
        String currency = getString(obj, "currency");
        Money amount = new Money(amountMinor, currency);

        if (!amount.isValid() || !currency.equals("RUB")) {
            Preconditions.reject();
            return null;
        }

        return amount;
    }

    public static Order parseOrder(byte[] payload, long nowMs) {
        // Empty payloads and payloads over 16384 bytes are refused before any decoding.
        if ((long)payload.length == 0L || payload.length > 16384) {
            Preconditions.reject();
            return null;
        }

        JsonObject value;
        try {
            Configuration2 json = Configuration2.DEFAULT;
            ByteArrayInputStream stream = new ByteArrayInputStream(payload);
            Object parsed = MapUtil.decodeFromStream(json, JsonElement.Companion.serializer(), stream);
            value = parsed instanceof JsonObject ? (JsonObject) parsed : null;

            // A top-level value that decodes but is not an object raises CodecException, which the
            // first catch passes to the caller unchanged; any other exception from decoding
            // becomes a rejection.
            if (value == null) {
                throw new CodecException();
            }
        } catch (CodecException e) {
            throw e;
        } catch (Exception e) {
            Preconditions.reject();
            return null;
        }

        Set<String> baseKeys = SetHelpers.toSet(new String[]{
                "schema_version",
                "order_id",
                "status",
                "amount",
                "created_at_ms",
                "expires_at_ms",
                "paid_at_ms",
                "payment_action",
                "request_id"
        });

        Set<String> allKeys = SetHelpers.unionWith(
                baseKeys,
                (Iterable<? extends String>) SetHelpers.toSet(new String[]{"list_price", "reward_discount"})
        );

        // The keys must equal baseKeys exactly, or baseKeys plus both list_price and
        // reward_discount. Supplying only one of the two optional prices, or any unknown key, is
        // rejected.
        if (!ComposeInternals.safeEquals(value.content.keySet(), baseKeys) &&
                !ComposeInternals.safeEquals(value.content.keySet(), allKeys)) {
            Preconditions.reject();
            return null;
        }

        // Only schema version 1 is understood, and request_id must pass FormatChecks.isUuid.
        if (getLong(value, "schema_version") != 1L ||
                !FormatChecks.isUuid(getString(value, "request_id"))) {
            Preconditions.reject();
            return null;
        }

        String orderId = getString(value, "order_id");
        if (!orderIdPattern.matches(orderId)) {
            Preconditions.reject();
            return null;
        }

        String rawStatus = getString(value, "status");
        OrderStatus status;
        // A string switch maps the wire status onto OrderStatus. The hash picks the case and
        // equals confirms the label, so a different string with the same hash is still rejected.
        // Any unlisted status, such as an upper-case spelling, falls to default.
        switch (rawStatus.hashCode()) {
            case -1422950650:
                if (rawStatus.equals("active")) {
                    status = OrderStatus.ACTIVE;
                    break;
                }
                Preconditions.reject();
                return null;
            case -1309235419:
                if (rawStatus.equals("expired")) {
                    status = OrderStatus.EXPIRED;
                    break;
                }
                Preconditions.reject();
                return null;
            case -1281977283:
                if (rawStatus.equals("failed")) {
                    status = OrderStatus.FAILED;
                    break;
                }
                Preconditions.reject();
                return null;
            case -2103778831:
                if (rawStatus.equals("manual_review")) {
                    status = OrderStatus.MANUAL_REVIEW;
                    break;
                }
                Preconditions.reject();
                return null;
            case 476588369:
                if (rawStatus.equals("cancelled")) {
                    status = OrderStatus.CANCELLED;
                    break;
                }
                Preconditions.reject();
                return null;
            case 823780243:
                if (rawStatus.equals("awaiting_payment")) {
                    status = OrderStatus.AWAITING_PAYMENT;
                    break;
                }
                Preconditions.reject();
                return null;
            case 1028554472:
                if (rawStatus.equals("created")) {
                    status = OrderStatus.CREATED;
                    break;
                }
                Preconditions.reject();
                return null;
            default:
                Preconditions.reject();
                return null;
        }

        Object amountRaw = value.get("amount");
        JsonObject amountObj = amountRaw instanceof JsonObject ? (JsonObject) amountRaw : null;
        if (amountObj == null) {
            Preconditions.reject();
            return null;
        }

        if (!ComposeInternals.safeEquals(amountObj.content.keySet(), SetHelpers.toSet(new String[]{"amount_minor", "currency"}))) {
            Preconditions.reject();
            return null;
        }

        long amountMinor = getLong(amountObj, "amount_minor");
        String currency = getString(amountObj, "currency");
        Money amount = new Money(amountMinor, currency);

        // The optional prices are read through parseAmount under the same rules as amount, and
        // only when the key set included them.
        Money listPrice = value.containsKey("list_price") ? parseAmount(value, "list_price") : null;
        Money rewardDiscount = value.containsKey("reward_discount") ? parseAmount(value, "reward_discount") : null;

        // amount must pass the same Money.isValid and RUB rules that parseAmount applies.
        if (!amount.isValid() || !currency.equals("RUB")) {
            Preconditions.reject();
            return null;
        }

        // An order must expire exactly 30 minutes after it was created.
        long createdAtMs = getLong(value, "created_at_ms");
        long expiresAtMs = getLong(value, "expires_at_ms");
        // For example, created_at_ms 1000000 requires expires_at_ms 2800000, since 30 × 60 × 1000
        // = 1800000; any other gap, even one millisecond, is rejected.
        if (expiresAtMs - createdAtMs != 30L * 60L * 1000L) {
            Preconditions.reject();
            return null;
        }

        JsonElement paidElement = (JsonElement) value.get("paid_at_ms");
        if (paidElement == null) {
            Preconditions.reject();
            return null;
        }

        // paid_at_ms may be JSON null, which gives a null paidAtMs; otherwise it must be a whole
        // number. An ACTIVE order must carry a payment time.
        Long paidAtMs = paidElement == JsonNull.INSTANCE ? null : getLong(value, "paid_at_ms");
        if (status == OrderStatus.ACTIVE && paidAtMs == null) {
            Preconditions.reject();
            return null;
        }

        NotificationEvent action;
        JsonElement actionElement = (JsonElement) value.get("payment_action");
        // payment_action is either JSON null or an object with exactly type, url and
        // expires_at_ms. Its type must be external_url, and its expires_at_ms must equal the
        // order's own expiry.
        if (actionElement == JsonNull.INSTANCE) {
            action = null;
        } else {
            JsonObject paymentAction;
            if (actionElement instanceof JsonObject) {
                paymentAction = (JsonObject) actionElement;
            } else {
                paymentAction = null;
            }

            if (paymentAction == null) {
                Preconditions.reject();
                return null;
            }

            if (!ComposeInternals.safeEquals(paymentAction.content.keySet(), SetHelpers.toSet(new String[]{"type", "url", "expires_at_ms"}))) {
                Preconditions.reject();
                return null;
            }

            if (!ComposeInternals.safeEquals(getString(paymentAction, "type"), "external_url")) {
                Preconditions.reject();
                return null;
            }

            if (getLong(paymentAction, "expires_at_ms") != expiresAtMs) {
                Preconditions.reject();
                return null;
            }

            String url = getString(paymentAction, "url");
            // The parse result only decides acceptance; the NotificationEvent keeps the URL string
            // as given.
            Object parsed = allowedHost.parseUrl(url);
            if (!(parsed instanceof UrlAccepted)) {
                Preconditions.reject();
                return null;
            }

            action = new NotificationEvent(expiresAtMs, url);
        }

        // Only orders awaiting payment carry a payment action.
        boolean actionRequired = status == OrderStatus.AWAITING_PAYMENT;
        // Awaiting_payment with an action, or any other status without one, goes on to build the
        // order. Awaiting_payment without an action, or another status with one, is rejected.
        if (actionRequired == (action != null)) {
            // The sixth argument is 30000 for statuses at ordinals 0, 1 and 8, and null for all
            // others.
            Order order = new Order(
                    orderId,
                    status,
                    amount,
                    createdAtMs,
                    expiresAtMs,
                    status.ordinal() == 0 || status.ordinal() == 1 || status.ordinal() == 8 ? (Long) 30000L : null,
                    paidAtMs,
                    action,
                    listPrice,
                    rewardDiscount
            );

            // Even a well-formed order is dropped unless isValidAt accepts nowMs.
            if (order.isValidAt(nowMs)) {
                return order;
            }

            Preconditions.reject();
            return null;
        }

        Preconditions.reject();
        return null;
    }

    /**
     * After a rejection this returns null if the email does not normalize, the plan id fails
     * planIdPattern or the nonce fails FormatChecks.isValidKey. receipt_email gets the normalized
     * email, not the input.
     */
    public static byte[] buildPaymentBody(String planId, String email, String requestNonce, boolean shouldUseRewardBalance) {
        String normalizedEmail = EmailNormalizer.normalize(email);
        if (normalizedEmail == null) {
            Preconditions.reject();
            return null;
        }

        if (!planIdPattern.matches(planId) || !FormatChecks.isValidKey(requestNonce)) {
            Preconditions.reject();
            return null;
        }

        EntryStore builder = new EntryStore(1);
        builder.putEntry(JsonElements.numberPrimitive(1), "schema_version");
        builder.putEntry(JsonElements.stringPrimitive(planId), "plan_id");
        builder.putEntry(JsonElements.stringPrimitive("yookassa"), "payment_method");
        builder.putEntry(JsonElements.stringPrimitive(normalizedEmail), "receipt_email");
        builder.putEntry(JsonElements.stringPrimitive("https://app.example/app/payment-return"), "return_url");
        builder.putEntry(JsonElements.stringPrimitive(requestNonce), "client_nonce_b64url");

        // use_reward_balance is left out entirely when false, rather than written as false.
        if (shouldUseRewardBalance) {
            JsonBuilders.putBoolean(builder, "use_reward_balance", Boolean.TRUE);
        }

        // The snapshot's JSON text is encoded to UTF-8 bytes.
        String body = builder.snapshot().toString();
        Charset charset = StandardCharsets.UTF_8;
        return ResourceUtils.encodeBytes(charset, body, charset);
    }

    /**
     * Reads a JSON number as a long. The field must be an unquoted primitive: a string such as "5"
     * and the literals true and false are refused, and so is content that JsonElements.parseLong
     * cannot read. 0L is returned after each rejection.
     */
    public static long getLong(JsonObject obj, String fieldName) {
        Object raw = obj.get(fieldName);
        JsonPrimitive primitive = raw instanceof JsonPrimitive ? (JsonPrimitive) raw : null;
        if (primitive == null) {
            Preconditions.reject();
            return 0L;
        }

        // Quoted strings and boolean literals are not accepted as numbers.
        boolean isInvalid;
        if (primitive.isString()) {
            isInvalid = true;
        } else {
            String content = primitive.getContent();
            isInvalid = BooleanParser.parseOrNull(content) != null;
        }

        if (isInvalid) {
            Preconditions.reject();
            return 0L;
        }

        Long value;
        try {
            value = JsonElements.parseLong(primitive);
        } catch (StringException e) {
            value = null;
        }

        if (value == null) {
            Preconditions.reject();
            return 0L;
        }

        return value;
    }

    /**
     * Returns the content of a quoted JSON string. A missing field, a nested object or array, or
     * an unquoted primitive such as a number is rejected, and null is returned.
     */
    public static String getString(JsonObject obj, String fieldName) {
        Object raw = obj.get(fieldName);
        JsonPrimitive primitive = raw instanceof JsonPrimitive ? (JsonPrimitive) raw : null;
        if (primitive == null) {
            Preconditions.reject();
            return null;
        }

        if (!primitive.isString()) {
            Preconditions.reject();
            return null;
        }

        return primitive.getContent();
    }
}
