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

        Device(String installationId, String platform, long createdAt) {
            this.installationId = installationId;
            this.platform = platform;
            this.createdAt = createdAt;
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

        LoginRequest(String provider, String startParameter, String installationId, long expiresAt) {
            this.provider = provider;
            this.startParameter = startParameter;
            this.installationId = installationId;
            this.expiresAt = expiresAt;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    public final List<Account> accounts = new ArrayList<>();
    public final List<Session> sessions = new ArrayList<>();
    /** Start parameter (what the bot link carries) to login request. */
    public final Map<String, LoginRequest> loginRequests = new LinkedHashMap<>();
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
        request.account = accountOf(request.provider, providerUserId);
        request.status = "confirmed";
        return true;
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

    /** Gives the session a new access and refresh token; the old ones stop working. */
    public synchronized void rotate(Session session) {
        session.accessToken = "sam1a_" + randomToken(32);
        session.accessExpiresAt = now() + ACCESS_MILLIS;
        session.refreshToken = "sam1r_" + randomToken(32);
        session.refreshExpiresAt = now() + REFRESH_MILLIS;
    }

    /** The live session whose access token this is, or null (unknown, expired, revoked or device gone). */
    public synchronized Session byAccessToken(String token) {
        for (Session session : sessions) {
            if (!session.revoked && session.accessToken.equals(token) && now() < session.accessExpiresAt
                    && session.account.devices.containsKey(session.device.id)) {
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

    /** What the account area keeps about an account beyond sign-in (made on first use). */
    public static final class AccountDetails {
        /** The access state's wire name: never "paid" or "trial" by the replacement's doing. */
        public String accessState = "disabled";
        public Long expiresAt;
        public boolean salesOffers = true;
        public boolean maintenance = true;
        public boolean channelPromotions = true;
        public String receiptEmail;
    }

    public final Map<Account, AccountDetails> details = new java.util.IdentityHashMap<>();

    public synchronized AccountDetails detailsOf(Account account) {
        return details.computeIfAbsent(account, any -> new AccountDetails());
    }

    /** Signs an account in without the outside half: the device of this installation and a session for it. */
    public synchronized Session signIn(String provider, String providerUserId, String installationId) {
        Account account = accountOf(provider, providerUserId);
        return openSession(account, enroll(account, installationId, "android"));
    }
}
