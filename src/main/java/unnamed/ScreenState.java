package unnamed;

import java.util.List;

/**
 * What the main screen shows: the sign-in state, the busy flag, the account and its lists, and the
 * status and payment messages. Immutable; copy gives a changed copy.
 */
public final class ScreenState {
    public final AuthState authState;
    public final boolean loading;
    /** Other name of loading (AccountSection). */
    public final boolean isLoading;
    public final MobileAccountOverview account;
    public final MobileAccountOverview accountOverview;
    public final MobileAccountOverview overview;
    public final List products;
    public final List devices;
    public final List deviceList;
    public final boolean refreshing;
    public final boolean devicesBusy;
    public final Object paymentData;
    public final MobileNotificationPreferences notificationSettings;
    public final Order order;
    public final String title;
    public final String message;
    public final String statusMessage;
    public final String paymentMessage;
    /** Whether the account's access is paid or a running trial (SettingsScreen). */
    public final boolean isActive;
    /** The account's display name, null without an account (SettingsScreen). */
    public final String accountName;

    public ScreenState(AuthState authState, boolean loading, MobileAccountOverview account, List products, List devices,
            boolean refreshing, Object paymentData, MobileNotificationPreferences notificationSettings, Order order,
            String title, String message, String paymentMessage) {
        this.authState = authState;
        this.loading = loading;
        this.isLoading = loading;
        this.account = account;
        this.accountOverview = account;
        this.overview = account;
        this.products = products;
        this.devices = devices;
        this.deviceList = devices;
        this.refreshing = refreshing;
        this.devicesBusy = refreshing;
        this.paymentData = paymentData;
        this.notificationSettings = notificationSettings;
        this.order = order;
        this.title = title;
        this.message = message;
        this.statusMessage = message;
        this.paymentMessage = paymentMessage;
        this.isActive = account != null && account.access != null
                && (account.access.state == AccessState.PAID || account.access.state == AccessState.TRIAL);
        this.accountName = account != null ? account.displayName : null;
    }

    /**
     * A new state with the given sign-in state, account, devices and message; a set bit of mask
     * (0 authState, 2 account, 4 devices, 13 message) leaves that field at its default.
     */
    public ScreenState(AuthState authState, MobileAccountOverview account, List devices, String message, int mask) {
        this((mask & 1) != 0 ? AuthState.SIGNED_OUT : authState, false, (mask & 4) != 0 ? null : account,
                EmptyList.INSTANCE, (mask & 16) != 0 ? EmptyList.INSTANCE : devices, false, null, null, null, null,
                (mask & 8192) != 0 ? null : message, null);
    }

    /**
     * Copy of state where each argument whose bit in mask is clear replaces the field (bits 0-9
     * for the arguments in order, 13 message, 14 paymentMessage); a set bit keeps the old value.
     */
    public static ScreenState copy(ScreenState state, AuthState authState, boolean loading, MobileAccountOverview account,
            List products, List devices, boolean refreshing, Object paymentData,
            MobileNotificationPreferences notificationSettings, Order order, String title, String message,
            String paymentMessage, int mask) {
        return new ScreenState(
                (mask & 1) != 0 ? state.authState : authState,
                (mask & 2) != 0 ? state.loading : loading,
                (mask & 4) != 0 ? state.account : account,
                (mask & 8) != 0 ? state.products : products,
                (mask & 16) != 0 ? state.devices : devices,
                (mask & 32) != 0 ? state.refreshing : refreshing,
                (mask & 64) != 0 ? state.paymentData : paymentData,
                (mask & 128) != 0 ? state.notificationSettings : notificationSettings,
                (mask & 256) != 0 ? state.order : order,
                (mask & 512) != 0 ? state.title : title,
                (mask & 8192) != 0 ? state.message : message,
                (mask & 16384) != 0 ? state.paymentMessage : paymentMessage);
    }

    public static ScreenState create(ScreenState state, AuthState authState, boolean loading, MobileAccountOverview account,
            List products, List devices, boolean refreshing, Object paymentData,
            MobileNotificationPreferences notificationSettings, Order order, String title, String message,
            String paymentMessage, int mask) {
        return copy(state, authState, loading, account, products, devices, refreshing, paymentData, notificationSettings,
                order, title, message, paymentMessage, mask);
    }

    public static ScreenState of(ScreenState state, AuthState authState, boolean loading, MobileAccountOverview account,
            List products, List devices, boolean refreshing, Object paymentData,
            MobileNotificationPreferences notificationSettings, Order order, String title, String message,
            String paymentMessage, int mask) {
        return copy(state, authState, loading, account, products, devices, refreshing, paymentData, notificationSettings,
                order, title, message, paymentMessage, mask);
    }

    @Override
    public String toString() {
        return "ScreenState(authState=" + authState + ", loading=" + loading + ", refreshing=" + refreshing
                + ", message=" + message + ", paymentMessage=" + paymentMessage + ')';
    }

    /** Whether the user is signed in (the main screen's connection and details pages). */
    public boolean isLoggedIn() {
        return authState == AuthState.SIGNED_IN;
    }

    /** Other name of isLoggedIn (SettingsScreen). */
    public boolean isSignedIn() {
        return isLoggedIn();
    }
}
