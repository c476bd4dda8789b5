// Part of the stand-in for the app's own server (mobile-api.example): the signed-in account paths.
package mobileapi;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The account as the app reads it (me, devices, notification preferences, notifications, plans,
 * referrals, receipt e-mail) and what it asks of it (disconnect a device, notification preferences,
 * the receipt e-mail, feedback, a payout, the team code).
 * Referral figures and notices come from what the outside party did (ServerState.openInvite, a
 * test's paid order, ServerState.postNotice). A billing stand-in: the access state is the account's
 * one state ({@link ServerState#accessState}), paid only through an order that test code marked
 * paid, never trial; no payout is ever made and the team code is always refused.
 */
public final class AccountHandler extends Area {
    /** The one plan's price in kopecks (GET plans, and what POST orders charges for it). */
    static final String PLAN_ID = "month";
    static final long PLAN_PRICE = 29900;
    static final String PLAN_TITLE = "Месяц";
    static final int PLAN_DAYS = 30;

    public AccountHandler(ServerState state) {
        super(state);
    }

    @Override
    public boolean answer(Call call) throws Exception {
        if (!call.host.equals(MobileApiServer.API_HOST) || !(call.path.equals("me") || call.path.startsWith("me/")
                || call.path.startsWith("devices") || call.path.equals("preferences") || call.path.equals("notifications")
                || call.path.equals("plans") || call.path.startsWith("referrals") || call.path.equals("feedback"))) {
            return false;
        }
        ServerState.Session session = session(call);
        if (session == null) {
            return true;
        }
        ServerState.Account account = session.account;
        ServerState.AccountDetails details = state.detailsOf(account);
        synchronized (state) {
            if (call.is("GET", "me")) {
                // The access as it stands now (orders paid since the last look added first).
                String access = state.accessState(account);
                JSONArray providers = new JSONArray();
                account.providers.keySet().forEach(providers::put);
                call.json(200, new JSONObject()
                        .put("user", new JSONObject().put("display_name", "Пользователь " + account.providers.values().iterator().next()))
                        .put("access", new JSONObject().put("state", access)
                                .put("plan_id", details.planId == null ? JSONObject.NULL : details.planId)
                                .put("plan_name", details.planId == null ? JSONObject.NULL : PLAN_TITLE)
                                .put("starts_at_ms", details.startsAt == null ? JSONObject.NULL : details.startsAt)
                                // The app takes an end only with paid (or trial) access.
                                .put("expires_at_ms", access.equals("paid") ? state.paidUntil.get(account.id) : JSONObject.NULL)
                                .put("auto_renew", false).put("devices_used", account.devices.size())
                                .put("devices_limit", ServerState.DEVICE_LIMIT))
                        .put("payment_capabilities", state.withoutPayment.contains(account) ? new JSONArray() : new JSONArray().put("yookassa"))
                        .put("linked_providers", providers).put("telegram_channel_subscribed", false));
            } else if (call.is("GET", "devices")) {
                JSONArray devices = new JSONArray();
                for (ServerState.Device device : account.devices.values()) {
                    devices.put(new JSONObject().put("device_id", device.id).put("name", "Android " + device.installationId.substring(0, 4))
                            .put("platform", device.platform).put("app_version_code", device.appVersionCode).put("last_seen_ms", device.lastSeenAt)
                            .put("is_current", device == session.device).put("session_state", sessionState(device)));
                }
                call.json(200, new JSONObject().put("devices", devices));
            } else if (call.method.equals("DELETE") && call.path.startsWith("devices/")) {
                String id = call.path.substring("devices/".length());
                if (!account.devices.containsKey(id)) {
                    call.error(404, "device_not_found");
                } else {
                    state.removeDevice(account, id);
                    call.json(200, new JSONObject().put("device_id", id).put("revoked", true)
                            .put("current_device", id.equals(session.device.id)));
                }
            } else if (call.is("GET", "preferences")) {
                call.json(200, preferences(details));
            } else if (call.is("POST", "preferences")) {
                JSONObject body = call.body();
                details.salesOffers = body.optBoolean("sales_offers_enabled", details.salesOffers);
                details.maintenance = body.optBoolean("maintenance_notifications_enabled", details.maintenance);
                details.channelPromotions = body.optBoolean("channel_promotions_enabled", details.channelPromotions);
                call.json(200, preferences(details));
            } else if (call.is("GET", "notifications")) {
                // The newest 20 (the most the app takes) of the kinds the account's preferences let through.
                JSONArray notices = new JSONArray();
                java.util.List<ServerState.Notice> posted = state.notices.getOrDefault(account, new java.util.ArrayList<>());
                for (int i = posted.size() - 1; i >= 0 && notices.length() < 20; i--) {
                    ServerState.Notice notice = posted.get(i);
                    if (preferences(details).optBoolean(notice.kind + "_enabled", true)) {
                        notices.put(new JSONObject().put("notification_id", notice.id).put("kind", notice.kind)
                                .put("title", notice.title).put("message", notice.message)
                                .put("created_at_ms", notice.createdAt).put("read", notice.read));
                    }
                }
                call.json(200, new JSONObject().put("notifications", notices));
            } else if (call.is("GET", "plans")) {
                call.json(200, new JSONObject().put("plans", new JSONArray().put(new JSONObject().put("id", PLAN_ID)
                        .put("title", PLAN_TITLE).put("description", "30 дней полного доступа").put("duration_days", PLAN_DAYS)
                        .put("price", amount(PLAN_PRICE)).put("available_payment_methods", new JSONArray().put("yookassa"))
                        .put("badge", JSONObject.NULL).put("terms_url", "https://vendor.example/offer"))));
            } else if (call.is("GET", "referrals")) {
                long[] figures = state.referrals(account);
                call.json(200, new JSONObject().put("invite_url", "https://t.me/example_bot?start=" + ServerState.inviteStart(account))
                        .put("invited_count", figures[0]).put("qualified_count", figures[1])
                        .put("reward_balance", amount(figures[3])).put("total_earned", amount(figures[2]))
                        .put("payout_request", JSONObject.NULL)
                        .put("milestone", new JSONObject().put("required_paid_invites", 3).put("reward_days", 30))
                        .put("terms_url", "https://vendor.example/offer"));
            } else if (call.is("GET", "me/receipt-email")) {
                call.json(200, new JSONObject().put("server_time_ms", state.now())
                        .put("receipt_email", details.receiptEmail == null ? JSONObject.NULL : details.receiptEmail));
            } else if (call.is("POST", "me/receipt-email")) {
                Object email = call.body().opt("receipt_email");
                boolean updated = !java.util.Objects.equals(email == JSONObject.NULL ? null : email, details.receiptEmail);
                details.receiptEmail = email instanceof String ? (String) email : null;
                call.json(200, new JSONObject().put("server_time_ms", state.now())
                        .put("receipt_email", details.receiptEmail == null ? JSONObject.NULL : details.receiptEmail)
                        .put("updated", updated).put("duplicate", false));
            } else if (call.is("POST", "feedback")) {
                JSONObject body = call.body();
                state.feedback.add(body.optString("feedback_type") + (body.isNull("feedback_text") ? "" : ": " + body.optString("feedback_text")));
                call.json(200, new JSONObject().put("accepted", true).put("feedback_id", "feedback_" + state.feedback.size()));
            } else if (call.is("POST", "referrals/payout")) {
                // No payout is ever made, whatever the balance.
                call.error(409, "payout_not_available");
            } else if (call.is("POST", "me/developer-access")) {
                call.error(403, "developer_access_denied");
            } else {
                call.error(404, "not_found");
            }
        }
        return true;
    }

    private static JSONObject amount(long minor) throws Exception {
        return new JSONObject().put("amount_minor", minor).put("currency", "RUB");
    }

    /** "active" while one of the device's sessions is not revoked (signed out or the device disconnected). */
    private String sessionState(ServerState.Device device) {
        for (ServerState.Session session : state.sessions) {
            if (session.device == device && !session.revoked) {
                return "active";
            }
        }
        return "revoked";
    }

    private static JSONObject preferences(ServerState.AccountDetails details) throws Exception {
        return new JSONObject().put("sales_offers_enabled", details.salesOffers)
                .put("maintenance_notifications_enabled", details.maintenance)
                .put("channel_promotions_enabled", details.channelPromotions);
    }
}
