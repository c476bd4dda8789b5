// Part of the stand-in for the app's own server (mobile-api.example): the state it holds in memory.
package mobileapi;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Everything the replacement knows, shared by all areas: accounts, their devices (at most
 * {@link #DEVICE_LIMIT}), sessions with access and refresh tokens, and login requests with their
 * expiry and status. Time is the wall clock plus {@link #advance}, so a test can let things expire.
 * Areas add their own maps here (orders, support threads, ...). All access is under this object's lock.
 */
public final class ServerState {
    public static final int DEVICE_LIMIT = 5;
    public static final long LOGIN_REQUEST_MILLIS = 10 * 60_000L;
    public static final long ACCESS_MILLIS = 15 * 60_000L;
    public static final long REFRESH_MILLIS = 30L * 24 * 60 * 60_000L;

    public static final class Account {
        public final String id = UUID.randomUUID().toString();
        /** Sign-in provider ("telegram", "apple", ...) to the provider's user id. */
        public final Map<String, String> providers = new LinkedHashMap<>();
        /** Device id to device, in the order they signed in. */
        public final Map<String, Device> devices = new LinkedHashMap<>();
    }

    public static final class Device {
        public final String id = UUID.randomUUID().toString();
        public final String installationId;
        public final String platform;
        public final long createdAt;
        public int appVersionCode = 133;
        /** When it last made a request with one of its sessions (sign-in, refresh, a call with its token). */
        public long lastSeenAt;

        Device(String installationId, String platform, long createdAt) {
            this.installationId = installationId;
            this.platform = platform;
            this.createdAt = createdAt;
            this.lastSeenAt = createdAt;
        }
    }

    public static final class Session {
        public final Account account;
        public final Device device;
        public String accessToken;
        public long accessExpiresAt;
        public String refreshToken;
        public long refreshExpiresAt;
        public boolean revoked;

        Session(Account account, Device device) {
            this.account = account;
            this.device = device;
        }
    }

    public static final class LoginRequest {
        public final String provider;
        public final String startParameter;
        public final String installationId;
        public final long expiresAt;
        /** "pending", then "confirmed" (by the outside party) and "completed" (session handed out). */
        public String status = "pending";
        public Account account;
        /** For a web sign-in (Apple, Yandex, MAX): what its status poll sends, and the account it links to when made signed in. */
        public String requestUid;
        public String requestToken;
        public Account linkTo;

        LoginRequest(String provider, String startParameter, String installationId, long expiresAt) {
            this.provider = provider;
            this.startParameter = startParameter;
            this.installationId = installationId;
            this.expiresAt = expiresAt;
        }
    }

    /** An activation code this replacement made for a confirmed login request (the only kind it accepts). */
    public static final class IssuedCode {
        public final Account account;
        public final String installationId;
        public final long expiresAt;

        IssuedCode(Account account, String installationId, long expiresAt) {
            this.account = account;
            this.installationId = installationId;
            this.expiresAt = expiresAt;
        }
    }

    /** The device-limit answer's management token: for which account and installation, until when. */
    public static final class DeviceLimit {
        public final Account account;
        public final String installationId;
        public final long expiresAt;

        DeviceLimit(Account account, String installationId, long expiresAt) {
            this.account = account;
            this.installationId = installationId;
            this.expiresAt = expiresAt;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    public final List<Account> accounts = new ArrayList<>();
    public final List<Session> sessions = new ArrayList<>();
    /** Start parameter (what the bot link carries) to login request. */
    public final Map<String, LoginRequest> loginRequests = new LinkedHashMap<>();
    /** Codes handed out by login-requests/status, each good once, for its installation, until it expires. */
    public final Map<String, IssuedCode> issuedCodes = new LinkedHashMap<>();
    /** Management tokens of device-limit answers (auth/device-limit/revoke takes them). */
    public final Map<String, DeviceLimit> deviceLimits = new LinkedHashMap<>();
    private long offsetMillis;

    public synchronized long now() {
        return System.currentTimeMillis() + offsetMillis;
    }

    /** Moves the replacement's clock forward, so that requests and tokens expire. */
    public synchronized void advance(long millis) {
        offsetMillis += millis;
    }

    public synchronized void reset() {
        accounts.clear();
        sessions.clear();
        loginRequests.clear();
        issuedCodes.clear();
        tvPairings.clear();
        paidUntil.clear();
        tunnelHeartbeats.clear();
        routeDiscoveries.clear();
        resetSupport();
        details.clear();
        deviceLimits.clear();
        orders.clear();
        feedback.clear();
        withoutPayment.clear();
        invitedBy.clear();
        notices.clear();
        minimumVersionCode = null;
        unavailable = false;
        offsetMillis = 0;
    }

    /** {@code bytes} random bytes in unpadded base64url. */
    public static String randomToken(int bytes) {
        byte[] value = new byte[bytes];
        RANDOM.nextBytes(value);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(value);
    }

    public synchronized LoginRequest createLoginRequest(String provider, String installationId) {
        LoginRequest request = new LoginRequest(provider, randomToken(24), installationId, now() + LOGIN_REQUEST_MILLIS);
        loginRequests.put(request.startParameter, request);
        return request;
    }

    /**
     * A web sign-in request (Apple, Yandex, MAX): a login request with the uid and token its status
     * poll sends; linked to {@code linkTo} when the app made it signed in.
     */
    public synchronized LoginRequest createWebRequest(String provider, String installationId, String requestUid,
            String requestToken, Account linkTo) {
        LoginRequest request = createLoginRequest(provider, installationId);
        request.requestUid = requestUid;
        request.requestToken = requestToken;
        request.linkTo = linkTo;
        return request;
    }

    /** The web sign-in request with this uid and token, or null. */
    public synchronized LoginRequest webRequest(String requestUid, String requestToken) {
        for (LoginRequest request : loginRequests.values()) {
            if (requestUid.equals(request.requestUid) && requestToken.equals(request.requestToken)) {
                return request;
            }
        }
        return null;
    }

    /** A management token letting this installation sign one of the account's devices out, for a while. */
    public synchronized String deviceLimitToken(Account account, String installationId) {
        String token = "sadl1_" + randomToken(96) + "." + randomToken(32);
        deviceLimits.put(token, new DeviceLimit(account, installationId, now() + LOGIN_REQUEST_MILLIS));
        return token;
    }

    /** The last login request made, or null. */
    public synchronized LoginRequest lastLoginRequest() {
        LoginRequest last = null;
        for (LoginRequest request : loginRequests.values()) {
            last = request;
        }
        return last;
    }

    /**
     * What the outside party (the Telegram bot, the browser page) does once its user says yes: the
     * pending request is confirmed for the account of that provider's user (made on first sign-in).
     * Returns false when the request is unknown, expired or no longer pending.
     */
    public synchronized boolean confirm(String startParameter, String providerUserId) {
        LoginRequest request = loginRequests.get(startParameter);
        if (request == null || !request.status.equals("pending") || now() >= request.expiresAt) {
            return false;
        }
        if (request.linkTo != null) {
            request.linkTo.providers.put(request.provider, providerUserId);
        }
        request.account = request.linkTo != null ? request.linkTo : accountOf(request.provider, providerUserId);
        request.status = "confirmed";
        return true;
    }

    /**
     * Hands out the sign-in code of a confirmed request (once: the request is then completed): an
     * activation code in the app's format (SA-XXXXXXXX-YYYYYYYYYY) that only this installation can
     * use, once, before the request's expiry.
     */
    public synchronized String issueCode(LoginRequest request) {
        request.status = "completed";
        return issueCode(request.account, request.installationId, request.expiresAt);
    }

    /** A one-time activation code for a sign-in the outside party confirmed, for that installation only. */
    synchronized String issueCode(Account account, String installationId, long expiresAt) {
        String alphabet = "0123456789ABCDEFGHJKMNPQRSTVWXYZ";
        StringBuilder code = new StringBuilder("SA-");
        for (int i = 0; i < 8; i++) {
            code.append("0123456789ABCDEF".charAt(RANDOM.nextInt(16)));
        }
        code.append('-');
        for (int i = 0; i < 10; i++) {
            code.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        }
        issuedCodes.put(code.toString(), new IssuedCode(account, installationId, expiresAt));
        return code.toString();
    }

    /** Takes an issued code for this installation (null when it is not one, was used, or expired). */
    public synchronized IssuedCode redeem(String code, String installationId) {
        IssuedCode issued = issuedCodes.get(code);
        if (issued == null || !issued.installationId.equals(installationId) || now() >= issued.expiresAt) {
            return null;
        }
        issuedCodes.remove(code);
        return issued;
    }

    public synchronized Account accountOf(String provider, String providerUserId) {
        for (Account account : accounts) {
            if (providerUserId.equals(account.providers.get(provider))) {
                return account;
            }
        }
        Account account = new Account();
        account.providers.put(provider, providerUserId);
        accounts.add(account);
        return account;
    }

    /**
     * The device of this installation on the account (added when new), or null when the account
     * already has {@link #DEVICE_LIMIT} other devices.
     */
    public synchronized Device enroll(Account account, String installationId, String platform) {
        for (Device device : account.devices.values()) {
            if (device.installationId.equals(installationId)) {
                return device;
            }
        }
        if (account.devices.size() >= DEVICE_LIMIT) {
            return null;
        }
        Device device = new Device(installationId, platform, now());
        account.devices.put(device.id, device);
        return device;
    }

    /** A new session for the device, with a fresh token pair. */
    public synchronized Session openSession(Account account, Device device) {
        Session session = new Session(account, device);
        rotate(session);
        sessions.add(session);
        return session;
    }

    /** Gives the session a new access and refresh token; the old ones stop working. The device was seen now. */
    public synchronized void rotate(Session session) {
        session.device.lastSeenAt = now();
        session.accessToken = "sam1a_" + randomToken(32);
        session.accessExpiresAt = now() + ACCESS_MILLIS;
        session.refreshToken = "sam1r_" + randomToken(32);
        session.refreshExpiresAt = now() + REFRESH_MILLIS;
    }

    /** The live session whose access token this is (its device seen now), or null (unknown, expired, revoked or device gone). */
    public synchronized Session byAccessToken(String token) {
        for (Session session : sessions) {
            if (!session.revoked && session.accessToken.equals(token) && now() < session.accessExpiresAt
                    && session.account.devices.containsKey(session.device.id)) {
                session.device.lastSeenAt = now();
                return session;
            }
        }
        return null;
    }

    /** The live session whose refresh token this is, or null. */
    public synchronized Session byRefreshToken(String token) {
        for (Session session : sessions) {
            if (!session.revoked && session.refreshToken.equals(token) && now() < session.refreshExpiresAt
                    && session.account.devices.containsKey(session.device.id)) {
                return session;
            }
        }
        return null;
    }

    /** Signs the device out: its sessions are revoked and it leaves the account. */
    public synchronized void removeDevice(Account account, String deviceId) {
        account.devices.remove(deviceId);
        for (Session session : sessions) {
            if (session.device.id.equals(deviceId)) {
                session.revoked = true;
            }
        }
    }

    public static final long TV_PAIRING_MILLIS = 5 * 60_000L;

    /** A TV's pairing (POST tv/pairings): shown as a QR code, confirmed by a signed-in phone. */
    public static final class TvPairing {
        public final String pairingId = UUID.randomUUID().toString();
        public final String pollToken = randomToken(32);
        /** What the QR's pairing URL carries ({@code c=}) for the phone. */
        public final String code = "tv_" + randomToken(16);
        public final String installationId;
        public final long expiresAt;
        /** "pending", then "confirmed" by the phone (with the activation code the TV signs in with). */
        public String status = "pending";
        public Account account;
        public String activationCode;

        TvPairing(String installationId, long expiresAt) {
            this.installationId = installationId;
            this.expiresAt = expiresAt;
        }
    }

    /** Pairing id to TV pairing, in the order they were made. */
    public final Map<String, TvPairing> tvPairings = new LinkedHashMap<>();

    public synchronized TvPairing createTvPairing(String installationId) {
        TvPairing pairing = new TvPairing(installationId, now() + TV_PAIRING_MILLIS);
        tvPairings.put(pairing.pairingId, pairing);
        return pairing;
    }

    /** The last TV pairing made, or null. */
    public synchronized TvPairing lastTvPairing() {
        TvPairing last = null;
        for (TvPairing pairing : tvPairings.values()) {
            last = pairing;
        }
        return last;
    }

    /**
     * What the phone does once it has scanned the TV's QR code (the {@code c=} of its pairing URL)
     * and its signed-in user says yes: the pending pairing is confirmed for that account, with a
     * one-time activation code (SA-XXXXXXXX-XXXXXXXXXX) for the TV. Returns false when the code is
     * unknown, expired or no longer pending.
     */
    public synchronized boolean confirmTvPairing(String code, Account account) {
        for (TvPairing pairing : tvPairings.values()) {
            if (pairing.code.equals(code) && pairing.status.equals("pending") && now() < pairing.expiresAt) {
                pairing.activationCode = issueCode(account, pairing.installationId, pairing.expiresAt);
                pairing.account = account;
                pairing.status = "confirmed";
                return true;
            }
        }
        return false;
    }

    /** The profile and routes versions the replacement serves (as the sign-in answer names them). */
    public static final long PROFILE_VERSION = 1;
    public static final long ROUTES_VERSION = 1;
    public static final long PROFILE_MILLIS = 24 * 60 * 60_000L;

    /**
     * Account id to the end of its paid access (see {@link #accessUntil}): set by test code, or
     * by an order that test code marked paid (every account is unpaid otherwise).
     */
    public final Map<String, Long> paidUntil = new LinkedHashMap<>();
    /** Tunnel session id (the app's running tunnel) to the sequence of the last heartbeat taken. */
    public final Map<String, Long> tunnelHeartbeats = new LinkedHashMap<>();
    /** Domains the app reported as failing both direct and through the tunnel (route discovery). */
    public final List<String> routeDiscoveries = new ArrayList<>();

    public synchronized boolean isPaid(Account account) {
        return accessState(account).equals("paid");
    }

    /**
     * The end of the account's access, or null when it never had any. Each order paid since the
     * last look (Order.paidAt, which only test code sets) adds its plan's days, counted from the
     * payment or, while access is left, from its end; the account's plan becomes that order's.
     */
    public synchronized Long accessUntil(Account account) {
        List<Order> paid = new ArrayList<>();
        for (Order order : orders.values()) {
            if (order.account == account && order.paidAt != null && !order.credited) {
                paid.add(order);
            }
        }
        paid.sort(java.util.Comparator.comparingLong(order -> order.paidAt));
        for (Order order : paid) {
            Long until = paidUntil.get(account.id);
            AccountDetails details = detailsOf(account);
            if (until == null || until < order.paidAt) {
                until = order.paidAt;
                details.startsAt = order.paidAt;
            }
            paidUntil.put(account.id, until + AccountHandler.PLAN_DAYS * 24 * 60 * 60_000L);
            details.planId = order.planId;
            order.credited = true;
        }
        return paidUntil.get(account.id);
    }

    /** The access state's wire name (AccessState): "paid" until the access ends, then "expired"; "disabled" before any. */
    public synchronized String accessState(Account account) {
        Long until = accessUntil(account);
        return until == null ? "disabled" : now() < until ? "paid" : "expired";
    }

    // Support and diagnostics.

    /** A message of a support thread; role "user" or "operator". */
    public static final class SupportMessage {
        public final String id = UUID.randomUUID().toString();
        public final String role;
        public final String text;
        public final List<Attachment> attachments;
        public final String diagnosticReportId;
        public long sentAt;

        SupportMessage(String role, String text, List<Attachment> attachments, String diagnosticReportId) {
            this.role = role;
            this.text = text;
            this.attachments = attachments;
            this.diagnosticReportId = diagnosticReportId;
        }
    }

    /** An account's support thread: its messages oldest first, and the client message ids already taken. */
    public static final class SupportThread {
        public final String id = UUID.randomUUID().toString();
        public final Account account;
        public final List<SupportMessage> messages = new ArrayList<>();
        public final Map<String, SupportMessage> byClientMessageId = new LinkedHashMap<>();

        SupportThread(Account account) {
            this.account = account;
        }
    }

    /** A file announced by attachments/init: "initialized", then "uploaded", "cancelled" or "sent". */
    public static final class Attachment {
        public final String id = UUID.randomUUID().toString();
        public final Account account;
        public final String name;
        public final long size;
        public String status = "initialized";
        public byte[] content;

        Attachment(Account account, String name, long size) {
            this.account = account;
            this.name = name;
            this.size = size;
        }
    }

    /** A conversation without sign-in (support/conversations): its turns and what it became. */
    public static final class Conversation {
        public final String id = UUID.randomUUID().toString();
        public final String mode;
        public final long createdAt;
        public long updatedAt;
        public String status = "open";
        /** Each turn: message_id, role, text, created_at_ms, and the site_url the user gave. */
        public final List<Map<String, Object>> turns = new ArrayList<>();
        public final Map<String, Map<String, Object>> byClientMessageId = new LinkedHashMap<>();

        Conversation(String mode, long createdAt) {
            this.mode = mode;
            this.createdAt = createdAt;
            this.updatedAt = createdAt;
        }
    }

    /** Support's request for an account's logs, and the devices that approved or declined it. */
    public static final class LogRequest {
        public final String id = UUID.randomUUID().toString();
        public final Account account;
        public final long expiresAt;
        public final List<String> approvedBy = new ArrayList<>();
        public final List<String> declinedBy = new ArrayList<>();

        LogRequest(Account account, long expiresAt) {
            this.account = account;
            this.expiresAt = expiresAt;
        }
    }

    public final Map<Account, SupportThread> supportThreads = new LinkedHashMap<>();
    public final Map<String, Attachment> attachments = new LinkedHashMap<>();
    public final Map<String, Conversation> conversations = new LinkedHashMap<>();
    /** Device id to the app version it registered for log requests with. */
    public final Map<String, Integer> diagnosticsRegistrations = new LinkedHashMap<>();
    /** Account to its sharing choice: {automatic, revision}. */
    public final Map<Account, long[]> diagnosticsConsent = new LinkedHashMap<>();
    public final List<LogRequest> logRequests = new ArrayList<>();
    /** Report id to the report body the app uploaded. */
    public final Map<String, String> reports = new LinkedHashMap<>();

    private synchronized void resetSupport() {
        supportThreads.clear();
        attachments.clear();
        conversations.clear();
        diagnosticsRegistrations.clear();
        diagnosticsConsent.clear();
        logRequests.clear();
        reports.clear();
    }

    /** A signed-in account of a provider user, with this installation's device and a fresh session (what a completed sign-in hands out). */
    public synchronized Session signIn(String provider, String providerUserId, String installationId) {
        Account account = accountOf(provider, providerUserId);
        return openSession(account, enroll(account, installationId, "android"));
    }

    public synchronized SupportThread threadOf(Account account) {
        return supportThreads.computeIfAbsent(account, SupportThread::new);
    }

    /** What the support team does: an operator's reply in the account's thread. */
    public synchronized SupportMessage operatorReply(Account account, String text) {
        SupportMessage message = new SupportMessage("operator", text, new ArrayList<>(), null);
        threadOf(account).messages.add(message);
        return message;
    }

    /** What the support team does: asks the account's devices for their logs, open for an hour. */
    public synchronized LogRequest requestLogs(Account account) {
        LogRequest request = new LogRequest(account, now() + 60 * 60_000L);
        logRequests.add(request);
        return request;
    }

    /** What the support team does in a conversation without sign-in: an operator's turn, shown with the next answer. */
    public synchronized void operatorReply(Conversation conversation, String text) {
        Map<String, Object> turn = new LinkedHashMap<>();
        turn.put("message_id", "operator_" + (conversation.turns.size() + 1));
        turn.put("role", "operator");
        turn.put("text", text);
        turn.put("created_at_ms", now());
        conversation.turns.add(turn);
        conversation.status = "operator_connected";
        conversation.updatedAt = now();
    }

    /** What the account area keeps about an account beyond sign-in (made on first use). */
    public static final class AccountDetails {
        /** The plan of the last paid order and the start of the access it extended (see accessUntil). */
        public String planId;
        public Long startsAt;
        public boolean salesOffers = true;
        public boolean maintenance = true;
        public boolean channelPromotions = true;
        public String receiptEmail;
    }

    public final Map<Account, AccountDetails> details = new java.util.IdentityHashMap<>();

    public synchronized AccountDetails detailsOf(Account account) {
        return details.computeIfAbsent(account, any -> new AccountDetails());
    }

    /** An order (POST orders): awaiting payment until it lapses; only test code marks one paid. */
    public static final class Order {
        public final String id = "sa_" + UUID.randomUUID().toString().replace("-", "").substring(0, 24);
        public Account account;
        public String planId;
        public String clientNonce;
        public long listPrice;
        public long rewardDiscount;
        public boolean useRewardBalance;
        public long createdAt;
        public Long paidAt;
        /** Whether its payment was added to the account's access. */
        public boolean credited;
    }

    public final Map<String, Order> orders = new LinkedHashMap<>();

    /** The order's payment page on the host the app accepts (opened by the app, never fetched). */
    public static String paymentUrl(Order order) {
        return "https://yoomoney.ru/checkout/payments/v2/contract?orderId=" + order.id;
    }

    /** The feedback taken (POST feedback): its type and text, in order. */
    public final List<String> feedback = new ArrayList<>();

    /**
     * The lowest app version code the service still serves (X-Safe-Access-App-Version-Code): set by
     * the outside party (the service's staff, through test code); none by default.
     */
    public volatile Integer minimumVersionCode;
    /** Whether the service's staff took it down (test code): every call is then "unavailable". */
    public volatile boolean unavailable;

    /** Accounts for which the payment provider is not enabled (test code sets one). */
    public final java.util.Set<Account> withoutPayment = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());

    // Referrals and notices.

    /**
     * What an inviter earns of each paid order of a user it invited, in percent of the amount paid.
     * Chosen value: the source names no reward rate (its milestone counts paid invites in days).
     */
    public static final long REFERRAL_PERCENT = 10;

    /** An invited account to the account whose invite link it came through. */
    public final Map<Account, Account> invitedBy = new java.util.IdentityHashMap<>();

    /** The start parameter of the account's invite link (https://t.me/example_bot?start=ref_...). */
    public static String inviteStart(Account account) {
        return "ref_" + account.id.substring(0, 8);
    }

    /**
     * What the bot does when one of its users opens an invite link ({@code start=ref_...}): that
     * user's account (made now when new), counted as invited by the link's owner when it is new.
     */
    public synchronized Account openInvite(String startParameter, String provider, String providerUserId) {
        Account inviter = null;
        boolean known = false;
        for (Account account : accounts) {
            inviter = inviteStart(account).equals(startParameter) ? account : inviter;
            known |= providerUserId.equals(account.providers.get(provider));
        }
        Account account = accountOf(provider, providerUserId);
        if (inviter != null && !known) {
            invitedBy.put(account, inviter);
        }
        return account;
    }

    /**
     * The account's referral figures as GET referrals reports them: {invited, qualified (invited
     * users with a paid order), earned (its share of their paid orders), balance (earned less what
     * its own paid orders took off)}, amounts in kopecks.
     */
    public synchronized long[] referrals(Account account) {
        long[] figures = new long[4];
        for (Map.Entry<Account, Account> invite : invitedBy.entrySet()) {
            if (invite.getValue() == account) {
                figures[0]++;
                boolean paid = false;
                for (Order order : orders.values()) {
                    if (order.account == invite.getKey() && order.paidAt != null) {
                        paid = true;
                        figures[2] += (order.listPrice - order.rewardDiscount) * REFERRAL_PERCENT / 100;
                    }
                }
                figures[1] += paid ? 1 : 0;
            }
        }
        figures[3] = figures[2];
        for (Order order : orders.values()) {
            figures[3] -= order.account == account && order.paidAt != null ? order.rewardDiscount : 0;
        }
        return figures;
    }

    /**
     * A notice the service posts to an account (GET notifications lists it). No call of the app
     * marks one read (it has no path for that), so {@link #read} changes only by a test's doing.
     */
    public static final class Notice {
        public final String id = "notice_" + randomToken(12);
        /** The wire name of its kind (NotificationKind's name in lower case: "maintenance_notifications", ...). */
        public final String kind;
        public final String title;
        public final String message;
        public final long createdAt;
        public boolean read;

        Notice(String kind, String title, String message, long createdAt) {
            this.kind = kind;
            this.title = title;
            this.message = message;
            this.createdAt = createdAt;
        }
    }

    /** Account to the notices posted to it, oldest first. */
    public final Map<Account, List<Notice>> notices = new java.util.IdentityHashMap<>();

    /** What the service's staff does: posts a notice to the account. */
    public synchronized Notice postNotice(Account account, String kind, String title, String message) {
        Notice notice = new Notice(kind, title, message, now());
        notices.computeIfAbsent(account, any -> new ArrayList<>()).add(notice);
        return notice;
    }
}
