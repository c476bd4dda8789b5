// Part of the stand-in for the app's own server (mobile-api.example): the orders paths.
package mobileapi;

import org.json.JSONObject;

/**
 * POST orders (the body OrderParser.buildPaymentBody writes) makes an order for a plan of GET plans,
 * awaiting payment with a payment page on yoomoney.ru for 30 minutes; GET orders/{id} answers its
 * state as OrderParser reads it. A billing stand-in: no order is paid by its doing.
 */
public final class OrdersHandler extends Area {
    static final long PAYMENT_MILLIS = 30 * 60_000L;

    public OrdersHandler(ServerState state) {
        super(state);
    }

    @Override
    public boolean answer(Call call) throws Exception {
        if (!call.host.equals(MobileApiServer.API_HOST) || !(call.path.equals("orders") || call.path.startsWith("orders/"))) {
            return false;
        }
        ServerState.Session session = session(call);
        if (session == null) {
            return true;
        }
        synchronized (state) {
            if (call.is("POST", "orders")) {
                JSONObject body = call.body();
                if (!body.optString("plan_id").equals(AccountHandler.PLAN_ID) || !body.optString("payment_method").equals("yookassa")
                        || body.optString("receipt_email").isEmpty() || body.optString("client_nonce_b64url").isEmpty()) {
                    call.error(400, "invalid_request");
                    return true;
                }
                ServerState.Order order = null;
                for (ServerState.Order held : state.orders.values()) {
                    if (held.account == session.account && held.clientNonce.equals(body.getString("client_nonce_b64url"))) {
                        order = held;
                    }
                }
                if (order == null) {
                    order = new ServerState.Order();
                    order.account = session.account;
                    order.planId = body.getString("plan_id");
                    order.clientNonce = body.getString("client_nonce_b64url");
                    order.listPrice = AccountHandler.PLAN_PRICE;
                    // GET plans offers no reward discount, so the reward balance takes nothing off.
                    order.useRewardBalance = body.optBoolean("use_reward_balance");
                    order.createdAt = state.now();
                    state.orders.put(order.id, order);
                }
                call.json(201, describe(order));
            } else if (call.method.equals("GET") && call.path.startsWith("orders/")) {
                ServerState.Order order = state.orders.get(call.path.substring("orders/".length()));
                if (order == null || order.account != session.account) {
                    call.error(404, "order_not_found");
                } else {
                    call.json(200, describe(order));
                }
            } else {
                call.error(404, "not_found");
            }
        }
        return true;
    }

    private JSONObject describe(ServerState.Order order) throws Exception {
        long expiresAt = order.createdAt + PAYMENT_MILLIS;
        String status = order.paidAt != null ? "active" : state.now() < expiresAt ? "awaiting_payment" : "expired";
        JSONObject answer = new JSONObject().put("order_id", order.id).put("status", status)
                .put("amount", amount(order.listPrice - order.rewardDiscount)).put("created_at_ms", order.createdAt)
                .put("expires_at_ms", expiresAt).put("paid_at_ms", order.paidAt == null ? JSONObject.NULL : order.paidAt)
                .put("payment_action", !status.equals("awaiting_payment") ? JSONObject.NULL : new JSONObject()
                        .put("type", "external_url").put("url", ServerState.paymentUrl(order)).put("expires_at_ms", expiresAt));
        if (order.useRewardBalance) {
            answer.put("list_price", amount(order.listPrice)).put("reward_discount", amount(order.rewardDiscount));
        }
        return answer;
    }

    private static JSONObject amount(long minor) throws Exception {
        return new JSONObject().put("amount_minor", minor).put("currency", "RUB");
    }
}
