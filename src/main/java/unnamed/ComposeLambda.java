/*
 * Bundles many two-argument callbacks into one class: each object holds a kind selector plus two
 * captured values. invoke switches on kind, casts those captures and its two arguments to the
 * types that branch expects, and runs it. Most branches recompose a UI piece, with a Composer as
 * the first argument. The others build the main screen from the activity's state, fill a text
 * context menu, visit remembered slot values, measure and place a horizontal pager, apply scroll
 * deltas, or run a request through the mutation executor under its lock. Captures and arguments
 * must fit the branch chosen by kind, since a mismatch fails with ClassCastException when invoked.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Trace;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ru.galbemex.app.MainActivity;

/**
 * One instance is one callback whose behaviour is fixed at construction. All three fields are
 * final, so every call to invoke on the same object takes the same branch with the same captures.
 */
public final class ComposeLambda implements BinaryOperator {
    /**
     * Chooses the branch in invoke: values 0 to 21 each have their own case, and any other value
     * runs the alert branch at the end of the switch.
     */
    public final int kind;
    /**
     * First captured value; its runtime type is set by kind. For example, it is a MainActivity for
     * kinds 11, 12 and 13, a ComputedCache for 8 and 9, a FloatBox for 15 and 18, and a String for
     * 5 and 6.
     */
    public final Object instance;
    /**
     * Second captured value, cast per branch like instance. Kinds 8, 9 and 11 dereference it
     * straight away, so those need a non-null value, while branches such as 4 or 5 only pass it on
     * to the composable they call.
     */
    public final Object local;

    /**
     * The tag argument is dropped and only kind, instance and local are kept, so two lambdas that
     * differ only in tag behave identically.
     */
    public ComposeLambda(int tag, int kind, Object instance, Object local) {
        this.kind = kind;
        this.instance = instance;
        this.local = local;
    }

    /**
     * A restart lambda built as (changed, kind, instance), as ComposeContainerView builds it; the
     * changed value is not stored, as in the four-argument constructor, and local stays null.
     */
    public ComposeLambda(int tag, int kind, Object instance) {
        this(tag, kind, instance, null);
    }

    /**
     * Body of kind 11. When the composer asks the group to run, it collects the activity's current
     * flows and state, rewrites the status message, and derives the availability flags. It then
     * remembers one function reference per activity action and hands all of it to
     * ComposeScreenContent.mainScreen. Otherwise the group is skipped and no activity state is
     * read. local must hold the reconnect-offer state, because it is read unconditionally inside
     * the running path.
     */
    private final Object composeScreen(Object composerArg, Object changedArg) {
        MainActivity activity = (MainActivity) this.instance;
        StateFlowHolder offerState = (StateFlowHolder) this.local;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        List sharedList = MainActivity.SHARED_LIST;
        // The low bit of changed is passed through unchanged, and the second argument is false
        // only when the two low bits equal 2. For example, changed 2 or 6 gives false so the
        // composer may skip, while 0, 1 or 3 give true.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ConnectionStatus connectionStatus = activity.getConnectionStatus();
            boolean connecting = (Boolean) activity.connectingFlow.getValue();
            boolean signedIn = activity.isSignedIn();
            Options options = (Options) activity.optionsFlow.getValue();
            StartupState clientSettings = activity.getProvisionState();
            ScreenState screenState = activity.getScreenState();
            String message = activity.getScreenState().statusMessage;
            ConnectionStatus currentStatus = activity.getConnectionStatus();
            // Only an exact match with this literal, compared through safeEquals, triggers the
            // rewrite below; any other status text passes through to the screen unchanged.
            boolean genericError = ComposeInternals.safeEquals(message,
                    "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043e\u0431\u043d\u043e\u0432\u0438\u0442\u044c \u0434\u0430\u043d\u043d\u044b\u0435 \u0430\u043a\u043a\u0430\u0443\u043d\u0442\u0430. \u041f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u043f\u043e\u0437\u0436\u0435.");
            ConnectionState starting = ConnectionState.STARTING;
            // Replace the generic refresh error with a hint that matches the connection state
            if (genericError) {
                ConnectionState state = currentStatus.state;
                // READY qualifies only with a non-null tunnel. READY with no tunnel, and every
                // state other than STARTING, drops to the last branch.
                if (state == ConnectionState.READY && currentStatus.tunnel != null) {
                    message = "\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u0442\u0435\u0441\u044c, \u0438 \u043c\u044b \u043f\u0440\u043e\u0432\u0435\u0440\u0438\u043c \u0441\u0435\u0440\u0432\u0438\u0441.";
                } else if (state == starting) {
                    message = "\u0414\u043e\u0436\u0434\u0438\u0442\u0435\u0441\u044c \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u044f \u2014 \u0437\u0430\u0442\u0435\u043c \u043e\u0431\u043d\u043e\u0432\u0438\u043c \u0434\u0430\u043d\u043d\u044b\u0435 \u0430\u043a\u043a\u0430\u0443\u043d\u0442\u0430.";
                } else {
                    // This literal is identical to the one matched above, so in this branch the
                    // message ends up exactly as it was read.
                    message = "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043e\u0431\u043d\u043e\u0432\u0438\u0442\u044c \u0434\u0430\u043d\u043d\u044b\u0435 \u0430\u043a\u043a\u0430\u0443\u043d\u0442\u0430. \u041f\u043e\u043f\u0440\u043e\u0431\u0443\u0439\u0442\u0435 \u043f\u043e\u0437\u0436\u0435.";
                }
            }
            // mainScreen receives shownState rather than screenState, so the adjusted message
            // reaches the UI through this argument. Only the message is passed explicitly here;
            // the remaining arguments are null or false.
            ScreenState shownState = ScreenState.copy(screenState, null, false, null, null, null, false, null, null, null,
                    null, message, null, 24575);
            Option clock = (Option) activity.clockFlow.getValue();
            Mode notice = (Mode) activity.noticeFlow.getValue();
            int count = activity.counter.current();
            // An empty saved activation counts as absent; any non-empty string sets the flag.
            boolean hasActivation = MainActivity.getSavedActivation().length() > 0;
            String blank = "";
            String loginLink = StringUtils.trim("").toString();
            Object parsed;
            // A parse failure is wrapped in ResultFailure and then mapped to a null uri on the
            // next line, so a malformed link makes the check below false instead of throwing out
            // of composition.
            try {
                parsed = Uri.parse(loginLink);
            } catch (Throwable e) {
                parsed = new ResultFailure(e);
            }
            Uri uri = (Uri) (parsed instanceof ResultFailure ? null : parsed);
            // Accept only the exact Apple sign-in callback address
            boolean appleLoginLink = (uri != null && ComposeInternals.safeEquals(uri.getScheme(), "https")
                    && ComposeInternals.safeEquals(uri.getHost(), "login-portal.example")
                    && ComposeInternals.safeEquals(uri.getPath(), "/app/apple-login") && uri.getUserInfo() == null
                    && uri.getFragment() == null ? loginLink : blank).length() > 0;
            boolean progress = (Boolean) activity.progressFlow.getValue();
            String label = (String) activity.labelFlow.getValue();
            boolean signedInForAccess = activity.isSignedIn();
            AccessLevel fullAccess = AccessLevel.FULL_ACCESS;
            boolean fullAccessIdle;
            // True only for a signed-in user whose connection reports FULL_ACCESS while it is not
            // awaiting permission, starting or stopping. For example, FULL_ACCESS in STARTING
            // gives false, as does any other access level in any state.
            if (signedInForAccess && activity.getConnectionStatus().accessLevel == fullAccess
                    && !SetHelpers.toSet(new ConnectionState[]{ConnectionState.AWAITING_PERMISSION, starting, ConnectionState.STOPPING})
                            .contains(activity.getConnectionStatus().state)) {
                fullAccessIdle = true;
            } else {
                fullAccessIdle = false;
            }
            // Remembered references to the activity's actions
            boolean saveActivationChanged = composer.changed(activity);
            Object saveActivationValue = composer.rememberedValue();
            EmptyMarker emptyMarker = EmptyRemember.EMPTY;
            // Every action below repeats this remember pattern. changed(activity) is called before
            // rememberedValue so the composer compares the activity held in this slot, and a fresh
            // reference is stored when the activity differs or the slot is still EMPTY. The
            // composer matches remembered slots by position, so these blocks must run in the same
            // order on every pass. Reordering, adding or skipping one would hand another action's
            // stored reference to the wrong variable.
            if (saveActivationChanged || saveActivationValue == emptyMarker) {
                // References to one-argument methods, like this String-accepting one, are built as
                // SuspendAction with a leading 1. The no-argument methods below use TaskDispatcher
                // with 0, createOrder uses 3 and submitFeedback uses 2, each matching the
                // parameter count in its descriptor string.
                SuspendAction reference = new SuspendAction(1, activity, MainActivity.class, "saveActivation",
                        "saveActivation(Ljava/lang/String;)V", 0, 4);
                composer.updateRememberedValue(reference);
                saveActivationValue = reference;
            }
            // The remembered slot holds a plain Object, so each reference is cast back to
            // AdaptedFunction here and then to its callback type before the mainScreen call.
            AdaptedFunction saveActivation = (AdaptedFunction) saveActivationValue;
            boolean removeActivationChanged = composer.changed(activity);
            Object removeActivationValue = composer.rememberedValue();
            if (removeActivationChanged || removeActivationValue == emptyMarker) {
                TaskDispatcher reference = new TaskDispatcher(0, activity, MainActivity.class, "removeActivation",
                        "removeActivation()V", 0, 16);
                composer.updateRememberedValue(reference);
                removeActivationValue = reference;
            }
            AdaptedFunction removeActivation = (AdaptedFunction) removeActivationValue;
            boolean googleChanged = composer.changed(activity);
            Object googleValue = composer.rememberedValue();
            if (googleChanged || googleValue == emptyMarker) {
                TaskDispatcher reference = new TaskDispatcher(0, activity, MainActivity.class, "signInWithGoogle",
                        "signInWithGoogle()V", 0, 18);
                composer.updateRememberedValue(reference);
                googleValue = reference;
            }
            AdaptedFunction signInWithGoogle = (AdaptedFunction) googleValue;
            boolean appleChanged = composer.changed(activity);
            Object appleValue = composer.rememberedValue();
            if (appleChanged || appleValue == emptyMarker) {
                TaskDispatcher reference = new TaskDispatcher(0, activity, MainActivity.class, "signInWithApple",
                        "signInWithApple()V", 0, 19);
                composer.updateRememberedValue(reference);
                appleValue = reference;
            }
            AdaptedFunction signInWithApple = (AdaptedFunction) appleValue;
            boolean yandexChanged = composer.changed(activity);
            Object yandexValue = composer.rememberedValue();
            if (yandexChanged || yandexValue == emptyMarker) {
                TaskDispatcher reference = new TaskDispatcher(0, activity, MainActivity.class, "signInWithYandex",
                        "signInWithYandex()V", 0, 20);
                composer.updateRememberedValue(reference);
                yandexValue = reference;
            }
            AdaptedFunction signInWithYandex = (AdaptedFunction) yandexValue;
            boolean maxChanged = composer.changed(activity);
            Object maxValue = composer.rememberedValue();
            if (maxChanged || maxValue == emptyMarker) {
                TaskDispatcher reference = new TaskDispatcher(0, activity, MainActivity.class, "signInWithMax",
                        "signInWithMax()V", 0, 21);
                composer.updateRememberedValue(reference);
                maxValue = reference;
            }
            AdaptedFunction signInWithMax = (AdaptedFunction) maxValue;
            boolean botChanged = composer.changed(activity);
            Object botValue = composer.rememberedValue();
            if (botChanged || botValue == emptyMarker) {
                TaskDispatcher reference = new TaskDispatcher(0, activity, MainActivity.class, "openTelegramBot",
                        "openTelegramBot()V", 0, 22);
                composer.updateRememberedValue(reference);
                botValue = reference;
            }
            AdaptedFunction openTelegramBot = (AdaptedFunction) botValue;
            boolean channelChanged = composer.changed(activity);
            Object channelValue = composer.rememberedValue();
            if (channelChanged || channelValue == emptyMarker) {
                TaskDispatcher reference = new TaskDispatcher(0, activity, MainActivity.class, "openTelegramChannel",
                        "openTelegramChannel()V", 0, 23);
                composer.updateRememberedValue(reference);
                channelValue = reference;
            }
            AdaptedFunction openTelegramChannel = (AdaptedFunction) channelValue;
            boolean playUpdateChanged = composer.changed(activity);
            Object playUpdateValue = composer.rememberedValue();
            if (playUpdateChanged || playUpdateValue == emptyMarker) {
                TaskDispatcher reference = new TaskDispatcher(0, activity, MainActivity.class, "openAvailablePlayUpdate",
                        "openAvailablePlayUpdate()V", 0, 24);
                composer.updateRememberedValue(reference);
                playUpdateValue = reference;
            }
            AdaptedFunction openPlayUpdate = (AdaptedFunction) playUpdateValue;
            boolean dismissUpdateChanged = composer.changed(activity);
            Object dismissUpdateValue = composer.rememberedValue();
            if (dismissUpdateChanged || dismissUpdateValue == emptyMarker) {
                TaskDispatcher reference = new TaskDispatcher(0, activity, MainActivity.class,
                        "dismissAvailablePlayUpdate", "dismissAvailablePlayUpdate()V", 0, 8);
                composer.updateRememberedValue(reference);
                dismissUpdateValue = reference;
            }
            AdaptedFunction dismissPlayUpdate = (AdaptedFunction) dismissUpdateValue;
            boolean connectChanged = composer.changed(activity);
            Object connectValue = composer.rememberedValue();
            if (connectChanged || connectValue == emptyMarker) {
                TaskDispatcher reference = new TaskDispatcher(0, activity, MainActivity.class, "requestConnection",
                        "requestConnection()V", 0, 9);
                composer.updateRememberedValue(reference);
                connectValue = reference;
            }
            AdaptedFunction requestConnection = (AdaptedFunction) connectValue;
            boolean disconnectChanged = composer.changed(activity);
            Object disconnectValue = composer.rememberedValue();
            if (disconnectChanged || disconnectValue == emptyMarker) {
                TaskDispatcher reference = new TaskDispatcher(0, activity, MainActivity.class, "requestDisconnection",
                        "requestDisconnection()V", 0, 10);
                composer.updateRememberedValue(reference);
                disconnectValue = reference;
            }
            AdaptedFunction requestDisconnection = (AdaptedFunction) disconnectValue;
            boolean hasOffer;
            // The offer flag only checks that the state in local currently holds some
            // ReconnectOffer; the offer's content is not read here.
            if ((ReconnectOffer) offerState.getValue() != null) {
                hasOffer = true;
            } else {
                hasOffer = false;
            }
            boolean recommendedChanged = composer.changed(activity);
            Object recommendedValue = composer.rememberedValue();
            if (recommendedChanged || recommendedValue == emptyMarker) {
                TaskDispatcher reference = new TaskDispatcher(0, activity, MainActivity.class,
                        "requestRecommendedReconnect", "requestRecommendedReconnect()V", 0, 11);
                composer.updateRememberedValue(reference);
                recommendedValue = reference;
            }
            AdaptedFunction requestRecommendedReconnect = (AdaptedFunction) recommendedValue;
            ConnectionStatus statusForOffer = activity.getConnectionStatus();
            boolean signedInForOffer = activity.isSignedIn();
            StartupState settingsForOffer = activity.getProvisionState();
            ConnectionInfo profile;
            // Only a provision state of type ConnectionInfo carries a profile access level. Any
            // other state leaves profileAccess null, which fails the FULL_ACCESS comparison below.
            if (settingsForOffer instanceof ConnectionInfo) {
                profile = (ConnectionInfo) settingsForOffer;
            } else {
                profile = null;
            }
            AccessLevel profileAccess = profile != null ? profile.accessLevel : null;
            boolean recommendedReconnectAvailable;
            // Every condition must hold: signed in, connection enabled and flagged
            // reconnectSuggested, state CONNECTED, the connection at the other access level tested
            // here, and the stored profile granting FULL_ACCESS. A signed-in user whose profile
            // has full access, but whose live connection runs at that other level, is the case
            // that enables the recommended reconnect.
            if (signedInForOffer && statusForOffer.enabled && statusForOffer.reconnectSuggested
                    && statusForOffer.state == ConnectionState.CONNECTED
                    && statusForOffer.accessLevel == AccessLevel.TELEGRAM_ONLY && profileAccess == fullAccess) {
                recommendedReconnectAvailable = true;
            } else {
                recommendedReconnectAvailable = false;
            }
            // Needs both a signed-in user and a true value in the personal-reconnect flow. Because
            // && stops at the first false, the flow is read only when the user is signed in.
            boolean personalReconnectAvailable = activity.isSignedIn()
                    && (Boolean) activity.personalReconnectFlow.getValue();
            boolean personalChanged = composer.changed(activity);
            Object personalValue = composer.rememberedValue();
            if (personalChanged || personalValue == emptyMarker) {
                TaskDispatcher reference = new TaskDispatcher(0, activity, MainActivity.class,
                        "requestPersonalProfileReconnect", "requestPersonalProfileReconnect()V", 0, 12);
                composer.updateRememberedValue(reference);
                personalValue = reference;
            }
            AdaptedFunction requestPersonalReconnect = (AdaptedFunction) personalValue;
            boolean publicStatusChanged = composer.changed(activity);
            Object publicStatusValue = composer.rememberedValue();
            if (publicStatusChanged || publicStatusValue == emptyMarker) {
                TaskDispatcher reference = new TaskDispatcher(0, activity, MainActivity.class, "refreshPublicStatus",
                        "refreshPublicStatus()V", 0, 13);
                composer.updateRememberedValue(reference);
                publicStatusValue = reference;
            }
            AdaptedFunction refreshPublicStatus = (AdaptedFunction) publicStatusValue;
            boolean personalProfileChanged = composer.changed(activity);
            Object personalProfileValue = composer.rememberedValue();
            if (personalProfileChanged || personalProfileValue == emptyMarker) {
                TaskDispatcher reference = new TaskDispatcher(0, activity, MainActivity.class, "refreshPersonalProfile",
                        "refreshPersonalProfile()V", 0, 14);
                composer.updateRememberedValue(reference);
                personalProfileValue = reference;
            }
            AdaptedFunction refreshPersonalProfile = (AdaptedFunction) personalProfileValue;
            boolean themeChanged = composer.changed(activity);
            Object themeValue = composer.rememberedValue();
            if (themeChanged || themeValue == emptyMarker) {
                SuspendAction reference = new SuspendAction(1, activity, MainActivity.class, "changeThemeMode",
                        "changeThemeMode(Lru/galbemex/app/ui/theme/GalbeMexThemeMode;)V", 0, 5);
                composer.updateRememberedValue(reference);
                themeValue = reference;
            }
            AdaptedFunction changeThemeMode = (AdaptedFunction) themeValue;
            boolean protectionChanged = composer.changed(activity);
            Object protectionValue = composer.rememberedValue();
            if (protectionChanged || protectionValue == emptyMarker) {
                SuspendAction reference = new SuspendAction(1, activity, MainActivity.class, "changeProtectionMode",
                        "changeProtectionMode(Lru/galbemex/app/protection/GalbeMexProtectionMode;)V", 0, 6);
                composer.updateRememberedValue(reference);
                protectionValue = reference;
            }
            AdaptedFunction changeProtectionMode = (AdaptedFunction) protectionValue;
            boolean accountChanged = composer.changed(activity);
            Object accountValue = composer.rememberedValue();
            if (accountChanged || accountValue == emptyMarker) {
                TaskDispatcher reference = new TaskDispatcher(0, activity, MainActivity.class, "refreshAccount",
                        "refreshAccount()V", 0, 15);
                composer.updateRememberedValue(reference);
                accountValue = reference;
            }
            AdaptedFunction refreshAccount = (AdaptedFunction) accountValue;
            boolean receiptChanged = composer.changed(activity);
            Object receiptValue = composer.rememberedValue();
            if (receiptChanged || receiptValue == emptyMarker) {
                SuspendAction reference = new SuspendAction(1, activity, MainActivity.class, "saveReceiptEmail",
                        "saveReceiptEmail(Ljava/lang/String;)V", 0, 7);
                composer.updateRememberedValue(reference);
                receiptValue = reference;
            }
            AdaptedFunction saveReceiptEmail = (AdaptedFunction) receiptValue;
            boolean developerChanged = composer.changed(activity);
            Object developerValue = composer.rememberedValue();
            if (developerChanged || developerValue == emptyMarker) {
                SuspendAction reference = new SuspendAction(1, activity, MainActivity.class, "redeemDeveloperAccess",
                        "redeemDeveloperAccess(Ljava/lang/String;)V", 0, 8);
                composer.updateRememberedValue(reference);
                developerValue = reference;
            }
            AdaptedFunction redeemDeveloperAccess = (AdaptedFunction) developerValue;
            boolean orderChanged = composer.changed(activity);
            Object orderValue = composer.rememberedValue();
            if (orderChanged || orderValue == emptyMarker) {
                CreateOrderFunction reference = new CreateOrderFunction(3, 0, MainActivity.class, activity,
                        "createOrder", "createOrder(Ljava/lang/String;Ljava/lang/String;Z)V");
                composer.updateRememberedValue(reference);
                orderValue = reference;
            }
            AdaptedFunction createOrder = (AdaptedFunction) orderValue;
            boolean paymentChanged = composer.changed(activity);
            Object paymentValue = composer.rememberedValue();
            if (paymentChanged || paymentValue == emptyMarker) {
                SuspendAction reference = new SuspendAction(1, activity, MainActivity.class, "openPayment",
                        "openPayment(Lru/galbemex/core/commerce/ExternalPaymentAction;)V", 0, 9);
                composer.updateRememberedValue(reference);
                paymentValue = reference;
            }
            AdaptedFunction openPayment = (AdaptedFunction) paymentValue;
            boolean offerChanged = composer.changed(activity);
            Object offerValue = composer.rememberedValue();
            if (offerChanged || offerValue == emptyMarker) {
                SuspendAction reference = new SuspendAction(1, activity, MainActivity.class, "openOffer",
                        "openOffer(Ljava/lang/String;)V", 0, 10);
                composer.updateRememberedValue(reference);
                offerValue = reference;
            }
            AdaptedFunction openOffer = (AdaptedFunction) offerValue;
            boolean revokeChanged = composer.changed(activity);
            Object revokeValue = composer.rememberedValue();
            if (revokeChanged || revokeValue == emptyMarker) {
                SuspendAction reference = new SuspendAction(1, activity, MainActivity.class, "revokeDevice",
                        "revokeDevice(Ljava/lang/String;)V", 0, 11);
                composer.updateRememberedValue(reference);
                revokeValue = reference;
            }
            AdaptedFunction revokeDevice = (AdaptedFunction) revokeValue;
            boolean preferencesChanged = composer.changed(activity);
            Object preferencesValue = composer.rememberedValue();
            if (preferencesChanged || preferencesValue == emptyMarker) {
                SuspendAction reference = new SuspendAction(1, activity, MainActivity.class, "savePreferences",
                        "savePreferences(Lru/galbemex/core/api/MobileNotificationPreferences;)V", 0, 12);
                composer.updateRememberedValue(reference);
                preferencesValue = reference;
            }
            AdaptedFunction savePreferences = (AdaptedFunction) preferencesValue;
            boolean payoutChanged = composer.changed(activity);
            Object payoutValue = composer.rememberedValue();
            if (payoutChanged || payoutValue == emptyMarker) {
                TaskDispatcher reference = new TaskDispatcher(0, activity, MainActivity.class, "requestReferralPayout",
                        "requestReferralPayout()V", 0, 17);
                composer.updateRememberedValue(reference);
                payoutValue = reference;
            }
            AdaptedFunction requestReferralPayout = (AdaptedFunction) payoutValue;
            boolean feedbackChanged = composer.changed(activity);
            Object feedbackValue = composer.rememberedValue();
            if (feedbackChanged || feedbackValue == emptyMarker) {
                FeedbackFunction reference = new FeedbackFunction(2, activity, MainActivity.class, "submitFeedback",
                        "submitFeedback(Lru/galbemex/core/api/MobileFeedbackType;Ljava/lang/String;)V", 0, 2);
                composer.updateRememberedValue(reference);
                feedbackValue = reference;
            }
            AdaptedFunction submitFeedback = (AdaptedFunction) feedbackValue;
            // The remembered references are cast once more to the callback shapes mainScreen
            // expects. One-argument references become ActivityLog and no-argument ones become
            // ClickAction, while the three-argument order reference and the two-argument feedback
            // reference use their own types in the call below.
            ActivityLog saveActivationAction = (ActivityLog) saveActivation;
            ClickAction removeActivationAction = (ClickAction) removeActivation;
            ClickAction googleAction = (ClickAction) signInWithGoogle;
            ClickAction appleAction = (ClickAction) signInWithApple;
            ClickAction yandexAction = (ClickAction) signInWithYandex;
            ClickAction maxAction = (ClickAction) signInWithMax;
            ClickAction telegramBotAction = (ClickAction) openTelegramBot;
            ClickAction telegramChannelAction = (ClickAction) openTelegramChannel;
            ClickAction playUpdateAction = (ClickAction) openPlayUpdate;
            ClickAction dismissPlayUpdateAction = (ClickAction) dismissPlayUpdate;
            ClickAction connectAction = (ClickAction) requestConnection;
            ClickAction disconnectAction = (ClickAction) requestDisconnection;
            ClickAction recommendedReconnectAction = (ClickAction) requestRecommendedReconnect;
            ClickAction personalReconnectAction = (ClickAction) requestPersonalReconnect;
            // The activity callback follows the same remember pattern, but stores an ActionLambda
            // built from the activity and selector 5 instead of a member reference. It is
            // recreated only when the activity changes or the slot is empty.
            boolean callbackChanged = composer.changed(activity);
            Object activityCallback = composer.rememberedValue();
            if (callbackChanged || activityCallback == emptyMarker) {
                activityCallback = new ActionLambda(activity, 5);
                composer.updateRememberedValue(activityCallback);
            }
            // Argument order must match mainScreen's parameter list exactly. Many neighbouring
            // parameters share a type, such as several booleans and a long run of ClickActions, so
            // a swap would still compile and silently wire a flag or button to the wrong value.
            ComposeScreenContent.mainScreen(connectionStatus, connecting, signedIn, options, clientSettings, shownState,
                    clock, notice, fullAccessIdle, count, hasActivation, appleLoginLink, progress, label,
                    saveActivationAction, removeActivationAction, googleAction, appleAction, yandexAction, maxAction,
                    telegramBotAction, telegramChannelAction, playUpdateAction, dismissPlayUpdateAction, connectAction,
                    disconnectAction, recommendedReconnectAvailable, hasOffer, recommendedReconnectAction,
                    personalReconnectAvailable, personalReconnectAction, (ClickAction) activityCallback,
                    (ClickAction) refreshPublicStatus, (ClickAction) refreshPersonalProfile,
                    (ActivityLog) changeThemeMode, (ActivityLog) changeProtectionMode, (ClickAction) refreshAccount,
                    (ActivityLog) saveReceiptEmail, (ActivityLog) redeemDeveloperAccess,
                    (ComposableFunction) createOrder, (ActivityLog) openPayment, (ActivityLog) openOffer,
                    (ActivityLog) revokeDevice, (ActivityLog) savePreferences, (ClickAction) requestReferralPayout,
                    (Function2) submitFeedback, composer, 0);
        } else {
            // Skipping leaves the previous output of this group in place, and none of the remember
            // slots above are visited on this path.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of kind 21: fills a text context menu. It reads the selected text and the selection
     * from the manager, and maps the selection offsets through the source. When a pending
     * classification result matches exactly this text and range, its actions are added around the
     * default items; otherwise only the default items go in. Selection text items are appended
     * whenever both text and a mapped range exist.
     */
    private final Object buildTextActions(Object menuArg, Object contextArg) {
        ListenerStore manager = (ListenerStore) this.instance;
        ScopeHolder scope = (ScopeHolder) this.local;
        DiOwner menu = (DiOwner) menuArg;
        Context context = (Context) contextArg;
        boolean editable = manager.isEditable();
        // Without a text chunk the text stays null, which rules out both the classification path
        // and the trailing text items, leaving only the default items.
        ChunkHolder chunk = manager.getTextChunk();
        TextClassification classification = null;
        String text;
        if (chunk != null) {
            text = chunk.text;
        } else {
            text = null;
        }
        SelectionRange selection = manager.selection;
        SelectionRange mapped;
        if (selection != null) {
            // The selection packs two ints into one long, the first offset in the high 32 bits and
            // the second in the low 32. The mask keeps the low half without sign extension. For
            // example, 0x0000000300000007 yields 3 and 7, each of which is mapped through
            // source.mapOffset and then packed again.
            long packed = selection.packed;
            Source source = manager.source;
            long range = MapUtil.packRange(source.mapOffset((int) (packed >> 32)),
                    source.mapOffset((int) (packed & 0xffffffffL)));
            mapped = new SelectionRange(range);
        } else {
            mapped = null;
        }
        MenuHost host = manager.menuHost;
        // The default items are built up front because every path below applies them, with or
        // without a classification.
        AccessibilityActionHolder defaultItems = new AccessibilityActionHolder(manager, scope, context, 20);
        LocalKey textMenuLocal = TextMenuLocals.LOCAL;
        // TextClassification.getActions is available from API level 28. Any failed condition here,
        // including a menu host that is not a SpanHolder, sends the menu to the default-only
        // branch further down.
        if (Build.VERSION.SDK_INT >= 28 && text != null && mapped != null && host != null
                && host instanceof SpanHolder) {
            SpanHolder spanHolder = (SpanHolder) host;
            long mappedRange = mapped.packed;
            Object owner = spanHolder.owner;
            Signal pending = spanHolder.pendingRequest;
            // A pending result is consumed once. It is used only if its range and text both match
            // the current selection, and the request signal is cleared either way, so a later menu
            // cannot pick up a stale classification.
            if (pending.isSet()) {
                Spanner result = (Spanner) spanHolder.result.getValue();
                classification = result != null && SelectionRange.same(mappedRange, result.range)
                        && ComposeInternals.safeEquals(text, result.text) ? result.classification : null;
                pending.set(null);
            }
            // With no matching classification this path adds only the default items, but it still
            // appends the selection text items after the if-else.
            if (classification == null) {
                defaultItems.apply(menu);
            } else {
                // When remote actions exist, an entry for action index 0 goes ahead of the
                // defaults. Without actions, an entry with index -1 is added only if the
                // classification has an icon or a non-empty label and also an intent or click
                // listener to run.
                boolean empty = classification.getActions().isEmpty();
                int i = 0;
                if (!empty) {
                    ActionEntry entry = new ActionEntry(owner, classification, 0);
                    menu.items.add(entry);
                } else if ((classification.getIcon() != null || !TextUtils.isEmpty(classification.getLabel()))
                        && (classification.getIntent() != null || classification.getOnClickListener() != null)) {
                    ActionEntry entry = new ActionEntry(owner, classification, -1);
                    menu.items.add(entry);
                }
                defaultItems.apply(menu);
                List<RemoteAction> actions = classification.getActions();
                int size = actions.size();
                // Index 0 was already placed before the default items, so only indices from 1 up
                // are added here, after them. For example, three actions give entry 0, then the
                // defaults, then entries 1 and 2.
                for (; i < size; i++) {
                    RemoteAction action = actions.get(i);
                    if (i > 0) {
                        ActionEntry entry = new ActionEntry(owner, classification, i);
                        menu.items.add(entry);
                    }
                }
            }
            // The text items use the mapped range, so their offsets are in the source's mapped
            // space rather than those of the raw selection.
            MiscUtils.appendTextItems(menu, context, editable, text, mapped.packed);
        } else {
            defaultItems.apply(menu);
            // Outside the classification path, the text items still need both a text and a mapped
            // range; otherwise only the defaults remain.
            if (text != null && mapped != null) {
                MiscUtils.appendTextItems(menu, context, editable, text, mapped.packed);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            // Kinds 0, 1, 2, 4, 5, 6, 14, 16, 19, 20 and the default branch recompose a piece with
            // the captured values. They ignore second and pass flags computed by
            // ChangedFlags.update instead of the incoming changed value.
            case 0:
                {
                    ContentContainer renderer = (ContentContainer) this.instance;
                    gw model = (gw) this.local;
                    Composer composer = (Composer) first;
                    renderer.drawChildren(model, (rh) composer, ChangedFlags.update(1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    PanelRenderer renderer = (PanelRenderer) this.instance;
                    PanelModel model = (PanelModel) this.local;
                    Composer composer = (Composer) first;
                    renderer.render(model, composer, ChangedFlags.update(1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    RowRenderer renderer = (RowRenderer) this.instance;
                    RowModel model = (RowModel) this.local;
                    Composer composer = (Composer) first;
                    renderer.render(model, composer, ChangedFlags.update(1));
                    return Unit.INSTANCE;
                }
            // A derived state whose calculation calls source.data() is remembered and recreated
            // only when the source changes. The popup reads the menu data through that state, so
            // it follows updates of the data without rebuilding the derived state.
            case 3:
                {
                    MenuDataSource source = (MenuDataSource) this.instance;
                    MenuAnchor anchor = (MenuAnchor) this.local;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        boolean sourceChanged = composer.changedValue(source);
                        Object dataState = composer.rememberedValue();
                        if (sourceChanged || dataState == EmptyRemember.EMPTY) {
                            dataState = StateFactory.derivedStateOf(new TaskDispatcher(0, source, MenuDataSource.class,
                                    "data",
                                    "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                                    2));
                            composer.updateRememberedValue(dataState);
                        }
                        ContextMenuUi.popup(anchor, (TextContextMenuData) ((StateFlowHolder) dataState).getValue(),
                                composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    MenuAnchor anchor = (MenuAnchor) this.instance;
                    TextContextMenuData data = (TextContextMenuData) this.local;
                    Composer composer = (Composer) first;
                    ContextMenuUi.popup(anchor, data, composer, ChangedFlags.update(1));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    String text = (String) this.instance;
                    UiModifier modifier = (UiModifier) this.local;
                    Composer composer = (Composer) first;
                    TextBlocks.caption(text, modifier, composer, ChangedFlags.update(1));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    String label = (String) this.instance;
                    String value = (String) this.local;
                    Composer composer = (Composer) first;
                    TextBlocks.labeledValue(label, value, composer, ChangedFlags.update(55));
                    return Unit.INSTANCE;
                }
            // Visits one remembered slot value: first is its slot index and second the value.
            // Paused items are only queued on the dispatcher, and SkippedItem values are ignored.
            // Forgettable items are recorded and then forgotten, and releasable items are recorded
            // and then released. Any other value is left untouched. In both acting branches the
            // slot is recorded before forget or release.
            case 7:
                {
                    RememberDispatcher dispatcher = (RememberDispatcher) this.instance;
                    SlotTable slots = (SlotTable) this.local;
                    int slotIndex = (Integer) first;
                    if (second instanceof PausedItem) {
                        PausedItem paused = (PausedItem) second;
                        dispatcher.pausedItems.add(paused);
                    } else if (!(second instanceof SkippedItem)) {
                        if (second instanceof ForgettableItem) {
                            ErrorMapper.recordSlot(slots, slotIndex, second);
                            dispatcher.forget((ForgettableItem) second);
                        } else if (second instanceof ReleasableItem) {
                            ErrorMapper.recordSlot(slots, slotIndex, second);
                            ((ReleasableItem) second).release();
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Composes one cached item by key. It runs only when the composer requests it and asks
            // the key provider for the current item provider. When the cached index no longer
            // fits, it resolves the entry's index again by key, composes the item if one was
            // found, and registers the entry's dispose callback under that key.
            case 8:
                {
                    ComputedCache factory = (ComputedCache) this.instance;
                    CacheEntry entry = (CacheEntry) this.local;
                    Object key = entry.key;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Holder provider = (Holder) factory.keyProvider.invoke();
                        int index = entry.lastIndex;
                        // The cached index is stale when the key moved; look it up again
                        if (index >= provider.getItemCount() || !provider.getKey(index).equals(key)) {
                            ArrayFactory keyMap = (ArrayFactory) provider.keyIndex.map;
                            int slot = keyMap.findIndex(key);
                            if (slot >= 0) {
                                index = keyMap.values[slot];
                            } else {
                                index = -1;
                            }
                            if (index != -1) {
                                entry.lastIndex = index;
                            }
                        }
                        // Both outcomes open and close a replaceable group with a distinct key, so
                        // the composer can keep the group for a present item apart from the empty
                        // group used when the key is gone.
                        if (index != -1) {
                            composer.startReplaceableGroup(-1664741271);
                            CacheFactory.skippableItem(provider, factory.owner, index, key, composer, 0);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(-1664505826);
                            composer.endReplaceableGroup(false);
                        }
                        // The dispose callback is rebuilt only when the entry changes, so
                        // recompositions with the same entry pass the same callback object to
                        // disposableEffect along with the key.
                        boolean entryChanged = composer.changed(entry);
                        Object disposeCallback = composer.rememberedValue();
                        if (entryChanged || disposeCallback == EmptyRemember.EMPTY) {
                            disposeCallback = new FunctionReference2(14, entry);
                            composer.updateRememberedValue(disposeCallback);
                        }
                        ErrorMapper.disposableEffect(key, (ActivityLog) disposeCallback, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Measure body for a horizontal pager. It rounds the paddings and derives the page
            // size from the constraints, then resolves the first visible page and its offset from
            // the state. It gathers prefetch and pinned indices and measures the visible pages
            // plus up to beyondCount pages on each side. Finally it positions them, picks the page
            // nearest the start as current, applies the result to the pager state, and keeps
            // cache-window items alive.
            case 9:
                {
                    ComputedCache factory = (ComputedCache) this.instance;
                    PagerMeasureParams policy = (PagerMeasureParams) this.local;
                    ContentScope scope = (ContentScope) first;
                    Constraints constraintsArg = (Constraints) second;
                    DispatchLambda measureScope = new DispatchLambda(factory, scope);
                    long constraints = constraintsArg.value;
                    EmptyMapping noLines = EmptyMapping.INSTANCE;
                    EmptyLists noPages = EmptyLists.INSTANCE;
                    Density padding = policy.padding;
                    ListState state = policy.state;
                    state.measurementTrigger.getValue();
                    Orientation orientation = Orientation.Horizontal;
                    ComposeScreenContent.checkScrollConstraints(constraints, orientation);
                    // Paddings are rounded to pixels in layout-direction order, and afterPadding
                    // works out to the end padding. For example, start 16, end 8, top 4 and bottom
                    // 4 give horizontalPadding 24, verticalPadding 8 and afterPadding 8.
                    int beforePadding = scope.roundToPx(ErrorMapper.startPadding(padding, scope.getLayoutDirection()));
                    int endPadding = scope.roundToPx(ErrorMapper.endPadding(padding, scope.getLayoutDirection()));
                    int topPadding = scope.roundToPx(padding.top());
                    int verticalPadding = scope.roundToPx(padding.bottom()) + topPadding;
                    int horizontalPadding = endPadding + beforePadding;
                    int afterPadding = horizontalPadding - beforePadding;
                    long contentConstraints = ConstraintsFactory.offset(-horizontalPadding, -verticalPadding,
                            constraints);
                    state.measureScope = measureScope;
                    // roundToPx(0.0F) makes the spacing 0 pixels, so pageSizeWithSpacing equals
                    // pageSize throughout this branch.
                    int spacing = scope.roundToPx(0.0F);
                    // The page width is what remains after the horizontal padding, floored at 0.
                    // For example, maxWidth 400 with padding 24 gives 376, while padding wider
                    // than the constraint gives 0.
                    int mainAxisAvailable = Constraints.maxWidth(constraints) - horizontalPadding;
                    // The before padding goes into the high 32 bits and the top padding into the
                    // low 32. The mask binds before the |, so a negative top cannot spill into the
                    // high half; before 16 and top 4 give (16 << 32) | 4.
                    long visualOffset = (long) beforePadding << 32 | topPadding & 0xffffffffL;
                    int pageSize;
                    if (mainAxisAvailable < 0) {
                        pageSize = 0;
                    } else {
                        pageSize = mainAxisAvailable;
                    }
                    ConstraintsFactory.create(0, pageSize, 0, Constraints.maxHeight(contentConstraints), 5);
                    Holder provider = (Holder) policy.itemProviderLambda.invoke();
                    ResultHolder snapshot = CacheFactory.currentSnapshot();
                    ActivityLog readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.readObserver();
                    } else {
                        readObserver = null;
                    }
                    // The state reads in the try block run with this snapshot made current and its
                    // read observer captured first. The finally block restores the previous
                    // snapshot even if a read throws.
                    ResultHolder previous = CacheFactory.makeCurrent(snapshot);
                    int firstOffset;
                    int pageSizeWithSpacing;
                    int firstPage;
                    try {
                        int currentPage = state.firstVisiblePage();
                        ScrollState position = state.scrollPosition;
                        // The first page follows the item carrying the last known key. If that
                        // item moved, the current-page state is rewritten and, when the page
                        // differs from the last one seen, the nearest-range window is recomputed.
                        firstPage = MiscUtils.findIndexByKey(currentPage, provider, position.lastKnownKey);
                        if (currentPage != firstPage) {
                            ((IntStateHolder) position.currentPageState).setIntValue(firstPage);
                            RangeTracker nearest = (RangeTracker) position.nearestRange;
                            if (currentPage != nearest.lastFirstVisible) {
                                nearest.lastFirstVisible = currentPage;
                                // The window is aligned to blocks of 30 pages and spans from 100
                                // before to 130 after the block start, floored at 0. For example,
                                // page 47 gives block 30 and the range from 0 until 160, and page
                                // 250 gives block 240 and the range from 140 until 370.
                                int slidingStart = currentPage / 30 * 30;
                                IntRange range = ElementDecoder.until(Math.max(slidingStart - 100, 0),
                                        slidingStart + 130);
                                nearest.range.setValue(range);
                            }
                        }
                        state.firstVisiblePage();
                        float fraction = state.offsetFraction();
                        state.readPageSize();
                        pageSizeWithSpacing = pageSize + spacing;
                        // The offset is the fraction of a page already scrolled, negated. For
                        // example, fraction 0.25 with 376-pixel pages gives -94, and -0.25 gives
                        // 94.
                        firstOffset = ImageUtils.roundToInt(0.0F - fraction * pageSizeWithSpacing);
                    } finally {
                        CacheFactory.restoreSnapshot(snapshot, previous, readObserver);
                    }
                    PinnedList pinned = state.pinnedPages;
                    PrefetchTracker tracker = state.prefetchTracker;
                    FeatureHelper requests = (FeatureHelper) tracker.requests;
                    List extraPages;
                    // With no prefetch requests and no pinned pages, the shared empty list is used
                    // and nothing extra is measured.
                    if ((requests.size != 0 ? 1 : 0) == 0 && pinned.items.isEmpty()) {
                        extraPages = noPages;
                    } else {
                        ArrayList collected = new ArrayList<>();
                        Progression prefetchRange;
                        if (((FeatureHelper) tracker.requests).size != 0) {
                            Object emptyRange = IntRange.EMPTY;
                            int requestCount = requests.size;
                            if (requestCount == 0) {
                                ErrorReporter.throwNoSuchElement("MutableVector is empty.");
                                return null;
                            }
                            Object[] content = requests.content;
                            // The prefetch range runs from the smallest request start to the
                            // largest end, capped at the last item. For example, requests 10..14
                            // and 12..20 with 18 items give 10..17.
                            int minIndex = ((PrefetchRequest) content[0]).start;
                            for (int index = 0; index < requestCount; index++) {
                                int start = ((PrefetchRequest) content[index]).start;
                                if (start < minIndex) {
                                    minIndex = start;
                                }
                            }
                            if (minIndex < 0) {
                                Preconditions2.illegalArgument("negative minIndex");
                            }
                            int requestCountAgain = requests.size;
                            if (requestCountAgain == 0) {
                                ErrorReporter.throwNoSuchElement("MutableVector is empty.");
                                return null;
                            }
                            Object[] contentAgain = requests.content;
                            int maxIndex = ((PrefetchRequest) contentAgain[0]).end;
                            for (int index = 0; index < requestCountAgain; index++) {
                                int end = ((PrefetchRequest) contentAgain[index]).end;
                                if (end > maxIndex) {
                                    maxIndex = end;
                                }
                            }
                            int min = Math.min(maxIndex, provider.getItemCount() - 1);
                            prefetchRange = new IntRange(minIndex, min, 1);
                        } else {
                            prefetchRange = IntRange.EMPTY;
                        }
                        int pinnedCount = pinned.items.size();
                        for (int index = 0; index < pinnedCount; index++) {
                            PinnedItem item = (PinnedItem) pinned.get(index);
                            Object itemKey = item.key;
                            int pinnedIndex = MiscUtils.findIndexByKey(item.index, provider, itemKey);
                            int rangeFirst = prefetchRange.first;
                            // A pinned page is added here only when it lies outside the prefetch
                            // range and inside the item count. Pinned pages inside the range are
                            // left to the range loop below, which adds every index of that range.
                            if ((pinnedIndex > prefetchRange.last || rangeFirst > pinnedIndex) && pinnedIndex >= 0
                                    && pinnedIndex < provider.getItemCount()) {
                                collected.add(Integer.valueOf(pinnedIndex));
                            }
                        }
                        int next = prefetchRange.first;
                        int last = prefetchRange.last;
                        if (next <= last) {
                            while (true) {
                                collected.add(Integer.valueOf(next));
                                if (next == last) {
                                    break;
                                }
                                next++;
                            }
                        }
                        extraPages = collected;
                    }
                    ItemCache cache = new ItemCache();
                    int pageCount = ((Number) policy.pageCountLambda.invoke()).intValue();
                    NodeScope placementScope = state.placementScope;
                    VerticalAlign verticalAlignment = policy.verticalAlignment;
                    HorizontalAlign horizontalAlignment = Alignments.centerHorizontally;
                    int beyondCount = policy.beyondViewportPageCount;
                    ComposeRenderer snap = policy.snapPosition;
                    ScopeHolder coroutineScope = policy.scope;
                    // Both paddings must be non-negative; a negative value is reported through
                    // Preconditions2 before any page is measured.
                    if (beforePadding < 0) {
                        Preconditions2.illegalArgument("negative beforeContentPadding");
                    }
                    if (afterPadding < 0) {
                        Preconditions2.illegalArgument("negative afterContentPadding");
                    }
                    int spacedSize;
                    if (pageSizeWithSpacing < 0) {
                        spacedSize = 0;
                    } else {
                        spacedSize = pageSizeWithSpacing;
                    }
                    // beyondCount cannot exceed pageCount. For example, 5 beyond pages requested
                    // with only 3 pages are limited to 3.
                    if (beyondCount > pageCount) {
                        beyondCount = pageCount;
                    }
                    long childConstraints = ConstraintsFactory.create(0, pageSize, 0,
                            Constraints.maxHeight(contentConstraints), 5);
                    PagerResult result;
                    PagerStateBase pagerState;
                    // With no pages, the layout is just the minimum content size plus the
                    // paddings, placed with a no-op placement, and the result carries no visible
                    // pages.
                    if (pageCount <= 0) {
                        int minWidth = Constraints.minWidth(contentConstraints);
                        int minHeight = Constraints.minHeight(contentConstraints);
                        PlacementLambda noPlacement = new PlacementLambda(8);
                        LayoutResult layout = scope.layout(
                                ConstraintsFactory.constrainWidth(minWidth + horizontalPadding, constraints),
                                ConstraintsFactory.constrainHeight(minHeight + verticalPadding, constraints), noLines,
                                noPlacement);
                        result = new PagerResult(pageSize, spacing, afterPadding, -beforePadding,
                                mainAxisAvailable + afterPadding, beyondCount, snap, layout, coroutineScope,
                                measureScope, childConstraints);
                        pagerState = state;
                    } else {
                        pagerState = state;
                        // Step back to the first page that is still visible
                        for (; firstPage > 0 && firstOffset > 0; firstPage--, firstOffset -= spacedSize) {}
                        // After stepping back, the offset is negated into a scroll distance within
                        // the first page. For example, page 3 at offset 94 with 376-pixel pages
                        // becomes page 2 with currentOffset 282.
                        int currentOffset = firstOffset * -1;
                        // A first page past the end is clamped to the last page with zero offset,
                        // for example after items were removed.
                        if (firstPage >= pageCount) {
                            firstPage = pageCount - 1;
                            currentOffset = 0;
                        }
                        PageDeque visiblePages = new PageDeque();
                        int startOffset = -beforePadding;
                        // minOffset is the start edge under the before padding, moved further back
                        // when spacing is negative. For example, before padding 16 with spacing 0
                        // gives -16.
                        int minOffset = startOffset + (spacing < 0 ? spacing : 0);
                        int scrollOffset = currentOffset + minOffset;
                        int maxCrossAxis = 0;
                        // While the scroll offset is still before the start edge, earlier pages
                        // are measured and prepended. For example, currentOffset 0 with minOffset
                        // -16 gives -16, so one earlier page is added and the offset becomes 360
                        // with 376-pixel pages.
                        for (; scrollOffset < 0 && firstPage > 0; scrollOffset += spacedSize) {
                            firstPage--;
                            MeasuredPage page = MapUtil.measurePage(measureScope, firstPage, childConstraints, provider,
                                    visualOffset, orientation, horizontalAlignment, verticalAlignment,
                                    scope.getLayoutDirection(), false, pageSize, cache);
                            visiblePages.add(0, page);
                            maxCrossAxis = Math.max(maxCrossAxis, page.crossAxisSize);
                        }
                        // The remaining scroll is counted from minOffset and clamped at 0. For
                        // example, scrollOffset 360 with minOffset -16 gives a firstPageOffset of
                        // 376.
                        int firstPageOffset = (scrollOffset < minOffset ? minOffset : scrollOffset) - minOffset;
                        int maxMainAxis = mainAxisAvailable + afterPadding;
                        int maxOffset;
                        if (maxMainAxis < 0) {
                            maxOffset = 0;
                        } else {
                            maxOffset = maxMainAxis;
                        }
                        int mainAxisUsed = -firstPageOffset;
                        int pageIndex = firstPage;
                        int position = 0;
                        boolean removedPages = false;
                        // Pages already measured above are kept only while they start before the
                        // end of the viewport; any page starting at or past maxOffset is dropped
                        // and removedPages is set.
                        while (position < visiblePages.size) {
                            if (mainAxisUsed >= maxOffset) {
                                visiblePages.removeAt(position);
                                removedPages = true;
                                continue;
                            }
                            pageIndex++;
                            mainAxisUsed += spacedSize;
                            position++;
                        }
                        // Pages are measured forward until the viewport is filled, with at least
                        // one page kept even when the used extent is still 0 or less.
                        for (; pageIndex < pageCount
                                && (mainAxisUsed < maxOffset || mainAxisUsed <= 0 || visiblePages.isEmpty());
                                pageIndex++) {
                            MeasuredPage page = MapUtil.measurePage(measureScope, pageIndex, childConstraints, provider,
                                    visualOffset, orientation, horizontalAlignment, verticalAlignment,
                                    scope.getLayoutDirection(), false, pageSize, cache);
                            int lastIndex = pageCount - 1;
                            // The last page adds only its size and not the spacing, so trailing
                            // spacing is not counted after the final page.
                            mainAxisUsed += pageIndex == lastIndex ? pageSize : spacedSize;
                            // A page that ends at or before the start edge is not kept, unless it
                            // is the last page. firstPage then moves past it and its extent is
                            // taken off firstPageOffset.
                            if (mainAxisUsed <= minOffset && pageIndex != lastIndex) {
                                firstPage = pageIndex + 1;
                                firstPageOffset -= spacedSize;
                                removedPages = true;
                            } else {
                                maxCrossAxis = Math.max(maxCrossAxis, page.crossAxisSize);
                                visiblePages.addLast(page);
                            }
                        }
                        // When the pages end before the viewport does, the content is scrolled
                        // back so the last page ends at the edge, and earlier pages are added to
                        // fill the start. For example, available 376, used 300 and firstPageOffset
                        // 50 give a scroll back of 76. On page 0 that leaves an offset of -26, so
                        // the used extent becomes 350 and the offset 0.
                        if (mainAxisUsed < mainAxisAvailable) {
                            int toScrollBack = mainAxisAvailable - mainAxisUsed;
                            mainAxisUsed += toScrollBack;
                            firstPageOffset -= toScrollBack;
                            for (; firstPageOffset < beforePadding && firstPage > 0; firstPageOffset += spacedSize) {
                                firstPage--;
                                MeasuredPage page = MapUtil.measurePage(measureScope, firstPage, childConstraints,
                                        provider, visualOffset, orientation, horizontalAlignment, verticalAlignment,
                                        scope.getLayoutDirection(), false, pageSize, cache);
                                visiblePages.add(0, page);
                                maxCrossAxis = Math.max(maxCrossAxis, page.crossAxisSize);
                            }
                            if (firstPageOffset < 0) {
                                mainAxisUsed += firstPageOffset;
                                firstPageOffset = 0;
                            }
                        }
                        // From here on the first page offset must be non-negative; the scroll-back
                        // above guarantees this when it runs.
                        if (firstPageOffset < 0) {
                            Preconditions2.illegalArgument("invalid currentFirstPageScrollOffset");
                        }
                        int pagesOffset = -firstPageOffset;
                        MeasuredPage firstVisible = (MeasuredPage) visiblePages.first();
                        // With a before padding or negative spacing, pages fully scrolled under
                        // the start are skipped when choosing firstVisible. At least the last
                        // measured page is always kept.
                        if (beforePadding > 0 || spacing < 0) {
                            int visibleCount = visiblePages.getCount();
                            int skipped = 0;
                            while (skipped < visibleCount && firstPageOffset != 0 && spacedSize <= firstPageOffset) {
                                if (skipped == visiblePages.getCount() - 1) {
                                    break;
                                }
                                firstPageOffset -= spacedSize;
                                skipped++;
                                firstVisible = (MeasuredPage) visiblePages.get(skipped);
                            }
                        }
                        // Beyond pages are measured from the page just before the first one, going
                        // down to extraStart. For example, firstPage 5 with beyondCount 2 measures
                        // 4 and then 3, while firstPage 0 measures none.
                        int extraStart = Math.max(0, firstPage - beyondCount);
                        int beforeIndex = firstPage - 1;
                        List beforePages;
                        if (extraStart <= beforeIndex) {
                            beforePages = null;
                            while (true) {
                                if (beforePages == null) {
                                    beforePages = new ArrayList<>();
                                }
                                beforePages.add(MapUtil.measurePage(measureScope, beforeIndex, childConstraints,
                                        provider, visualOffset, orientation, horizontalAlignment, verticalAlignment,
                                        scope.getLayoutDirection(), false, pageSize, cache));
                                if (beforeIndex == extraStart) {
                                    break;
                                }
                                beforeIndex--;
                            }
                        } else {
                            beforePages = null;
                        }
                        int extraCount = extraPages.size();
                        // Prefetch or pinned indices below the beyond window are measured as well
                        // and appended after the beyond pages.
                        for (int index = 0; index < extraCount; index++) {
                            int extraIndex = ((Number) extraPages.get(index)).intValue();
                            if (extraIndex < extraStart) {
                                if (beforePages == null) {
                                    beforePages = new ArrayList<>();
                                }
                                beforePages.add(MapUtil.measurePage(measureScope, extraIndex, childConstraints,
                                        provider, visualOffset, orientation, horizontalAlignment, verticalAlignment,
                                        scope.getLayoutDirection(), false, pageSize, cache));
                            }
                        }
                        if (beforePages == null) {
                            beforePages = noPages;
                        }
                        int beforeCount = beforePages.size();
                        for (int index = 0; index < beforeCount; index++) {
                            maxCrossAxis = Math.max(maxCrossAxis, ((MeasuredPage) beforePages.get(index)).crossAxisSize);
                        }
                        int lastVisibleIndex = ((MeasuredPage) visiblePages.last()).index;
                        // The after window stops at the last page. For example, last visible index
                        // 8 of 10 pages with beyondCount 3 gives extraEnd 8 + min(3, 1) = 9.
                        int extraEnd = Math.min(beyondCount, pageCount - lastVisibleIndex - 1) + lastVisibleIndex;
                        int afterIndex = lastVisibleIndex + 1;
                        ArrayList afterPagesCollected;
                        if (afterIndex <= extraEnd) {
                            afterPagesCollected = null;
                            while (true) {
                                if (afterPagesCollected == null) {
                                    afterPagesCollected = new ArrayList<>();
                                }
                                afterPagesCollected.add(MapUtil.measurePage(measureScope, afterIndex, childConstraints,
                                        provider, visualOffset, orientation, horizontalAlignment, verticalAlignment,
                                        scope.getLayoutDirection(), false, pageSize, cache));
                                if (afterIndex == extraEnd) {
                                    break;
                                }
                                afterIndex++;
                            }
                        } else {
                            afterPagesCollected = null;
                        }
                        int extraCountAfter = extraPages.size();
                        for (int index = 0; index < extraCountAfter; index++) {
                            int extraIndex = ((Number) extraPages.get(index)).intValue();
                            // Extra indices past the after window and inside the page count are
                            // measured and appended after the after window.
                            if (extraEnd + 1 <= extraIndex && extraIndex < pageCount) {
                                if (afterPagesCollected == null) {
                                    afterPagesCollected = new ArrayList<>();
                                }
                                afterPagesCollected.add(MapUtil.measurePage(measureScope, extraIndex, childConstraints,
                                        provider, visualOffset, orientation, horizontalAlignment, verticalAlignment,
                                        scope.getLayoutDirection(), false, pageSize, cache));
                            }
                        }
                        List afterPages;
                        if (afterPagesCollected == null) {
                            afterPages = noPages;
                        } else {
                            afterPages = afterPagesCollected;
                        }
                        int afterCount = afterPages.size();
                        for (int index = 0; index < afterCount; index++) {
                            maxCrossAxis = Math.max(maxCrossAxis, ((MeasuredPage) afterPages.get(index)).crossAxisSize);
                        }
                        int noExtraPages;
                        // With no skipped first page and no extra pages on either side, the
                        // positioned list can serve directly as the visible list.
                        if (ComposeInternals.safeEquals(firstVisible, visiblePages.first()) && beforePages.isEmpty()
                                && afterPages.isEmpty()) {
                            noExtraPages = 1;
                        } else {
                            noExtraPages = 0;
                        }
                        int layoutWidth = ConstraintsFactory.constrainWidth(mainAxisUsed, contentConstraints);
                        int layoutHeight = ConstraintsFactory.constrainHeight(maxCrossAxis, contentConstraints);
                        int fitsInViewport;
                        // Content counts as fitting when the pages use less than both the layout
                        // width and the available width. In that case the pages must not be
                        // scrolled, which the check below enforces.
                        if (mainAxisUsed < Math.min(layoutWidth, mainAxisAvailable)) {
                            fitsInViewport = 1;
                        } else {
                            fitsInViewport = 0;
                        }
                        if (fitsInViewport != 0 && pagesOffset != 0) {
                            Preconditions2.illegalState("non-zero pagesScrollOffset=" + pagesOffset);
                        }
                        int visibleCount = visiblePages.getCount();
                        int withBefore = beforePages.size() + visibleCount;
                        int totalCount = afterPages.size() + withBefore;
                        ArrayList positioned = new ArrayList<>(totalCount);
                        // Fitting pages are laid out by a spaced arrangement across the layout
                        // width, each one page wide, left to right. Extra pages are rejected here
                        // because there is no scroll to place them at.
                        if (fitsInViewport != 0) {
                            if (!beforePages.isEmpty() || !afterPages.isEmpty()) {
                                Preconditions2.illegalArgument("No extra pages");
                            }
                            int pagesCount = visiblePages.getCount();
                            int[] sizes = new int[pagesCount];
                            for (int index = 0; index < pagesCount; index++) {
                                sizes[index] = pageSize;
                            }
                            int[] offsets = new int[pagesCount];
                            float spacingDp = scope.toDp(spacing);
                            new SpacedArrangement(spacingDp, false, null).arrange(measureScope, layoutWidth, sizes,
                                    LayoutDirection.Ltr, offsets);
                            Object emptyRange = IntRange.EMPTY;
                            Progression indices = new IntRange(0, pagesCount - 1, 1);
                            int lastIdx = indices.last;
                            int step = indices.step;
                            if (step > 0 && lastIdx >= 0 || step < 0 && lastIdx <= 0) {
                                int index = 0;
                                while (true) {
                                    int offset = offsets[index];
                                    MeasuredPage page = (MeasuredPage) visiblePages.get(index);
                                    page.position(offset, layoutWidth, layoutHeight);
                                    positioned.add(page);
                                    if (index == lastIdx) {
                                        break;
                                    }
                                    index += step;
                                }
                            }
                        } else {
                            // Before pages are stored nearest-first, so each one is placed one
                            // page further back from the scroll offset. For example, offset 0 with
                            // 376-pixel pages puts page 4 at -376 and page 3 at -752. The visible
                            // and after pages then continue forward from that offset.
                            int beforeSize = beforePages.size();
                            int offset = pagesOffset;
                            for (int index = 0; index < beforeSize; index++) {
                                MeasuredPage page = (MeasuredPage) beforePages.get(index);
                                offset -= pageSizeWithSpacing;
                                page.position(offset, layoutWidth, layoutHeight);
                                positioned.add(page);
                            }
                            int pagesCount = visiblePages.getCount();
                            for (int index = 0; index < pagesCount; index++) {
                                MeasuredPage page = (MeasuredPage) visiblePages.get(index);
                                page.position(pagesOffset, layoutWidth, layoutHeight);
                                positioned.add(page);
                                pagesOffset += pageSizeWithSpacing;
                            }
                            int afterSize = afterPages.size();
                            for (int index = 0; index < afterSize; index++) {
                                MeasuredPage page = (MeasuredPage) afterPages.get(index);
                                page.position(pagesOffset, layoutWidth, layoutHeight);
                                positioned.add(page);
                                pagesOffset += pageSizeWithSpacing;
                            }
                        }
                        List visibleResult;
                        // Otherwise only pages whose index lies between the first and last visible
                        // index count as visible; the others stay in the positioned list for
                        // placement.
                        if (noExtraPages != 0) {
                            visibleResult = positioned;
                        } else {
                            int positionedSize = positioned.size();
                            ArrayList filtered = new ArrayList<>(positionedSize);
                            int positionedCount = positioned.size();
                            for (int index = 0; index < positionedCount; index++) {
                                Object element = positioned.get(index);
                                MeasuredPage page = (MeasuredPage) element;
                                if (page.index >= ((MeasuredPage) visiblePages.first()).index
                                        && page.index <= ((MeasuredPage) visiblePages.last()).index) {
                                    filtered.add(element);
                                }
                            }
                            visibleResult = filtered;
                        }
                        List extraBefore;
                        // Before and after lists keep the positioned pages with an index below the
                        // first, or above the last, visible page.
                        if (beforePages.isEmpty()) {
                            extraBefore = noPages;
                        } else {
                            int positionedSize = positioned.size();
                            ArrayList collectedBefore = new ArrayList<>(positionedSize);
                            extraBefore = collectedBefore;
                            int positionedCount = positioned.size();
                            for (int index = 0; index < positionedCount; index++) {
                                Object element = positioned.get(index);
                                if (((MeasuredPage) element).index < ((MeasuredPage) visiblePages.first()).index) {
                                    collectedBefore.add(element);
                                }
                            }
                        }
                        List extraAfter;
                        if (afterPages.isEmpty()) {
                            extraAfter = noPages;
                        } else {
                            int positionedSize = positioned.size();
                            ArrayList collectedAfter = new ArrayList<>(positionedSize);
                            extraAfter = collectedAfter;
                            int positionedCount = positioned.size();
                            for (int index = 0; index < positionedCount; index++) {
                                Object element = positioned.get(index);
                                if (((MeasuredPage) element).index > ((MeasuredPage) visiblePages.last()).index) {
                                    collectedAfter.add(element);
                                }
                            }
                        }
                        // The current page is the visible page closest to the snap position
                        Object closest;
                        if (visibleResult.isEmpty()) {
                            closest = null;
                        } else {
                            closest = visibleResult.get(0);
                            int closestOffset = ((MeasuredPage) closest).offset;
                            // Distances are negated absolute offsets, so the largest value is the
                            // page nearest 0, and ties keep the earlier page. For example, offsets
                            // -120 and 256 choose the first page.
                            float bestDistance = -Math.abs(closestOffset - 0.0F);
                            int lastCandidate = visibleResult.size() - 1;
                            if (1 <= lastCandidate) {
                                int index = 1;
                                while (true) {
                                    Object candidate = visibleResult.get(index);
                                    float distance = -Math.abs(((MeasuredPage) candidate).offset - 0.0F);
                                    if (Float.compare(bestDistance, distance) < 0) {
                                        closest = candidate;
                                        bestDistance = distance;
                                    }
                                    if (index == lastCandidate) {
                                        break;
                                    }
                                    index++;
                                }
                            }
                        }
                        MeasuredPage currentPage = (MeasuredPage) closest;
                        int currentPageOffset = currentPage != null ? currentPage.offset : 0;
                        // The fraction is the negated offset over the page extent, clamped to
                        // ±0.5. For example, offset -94 with 376 gives 0.25, and a zero extent
                        // gives 0.
                        float currentFraction = spacedSize == 0 ? 0.0F
                                : ElementDecoder.coerceIn((float) (0 - currentPageOffset) / spacedSize, -0.5F, 0.5F);
                        PlacementAction placement = new PlacementAction(26, placementScope, positioned);
                        LayoutResult layout = scope.layout(
                                ConstraintsFactory.constrainWidth(layoutWidth + horizontalPadding, constraints),
                                ConstraintsFactory.constrainHeight(layoutHeight + verticalPadding, constraints), noLines,
                                placement);
                        // Forward scrolling is possible while unmeasured pages remain or while the
                        // content runs past the available width.
                        boolean canScrollForward = pageIndex < pageCount || mainAxisUsed > mainAxisAvailable;
                        result = new PagerResult(visibleResult, pageSize, spacing, afterPadding, orientation,
                                startOffset, maxMainAxis, beyondCount, firstVisible, currentPage, currentFraction,
                                firstPageOffset, canScrollForward, snap, layout, removedPages, extraBefore, extraAfter,
                                coroutineScope, measureScope, childConstraints);
                    }
                    // The result is applied with the lookahead flag from the scope before the
                    // cache window is used, so the window reflects this measurement.
                    pagerState.applyMeasureResult(result, scope.isLookingAhead(), false);
                    CacheWindow cacheWindow = pagerState.cacheWindow;
                    List visible = result.visiblePages;
                    Trace.beginSection("compose:pager:cache_window:keepAroundItems");
                    try {
                        // An unset window, with its start at Integer.MAX_VALUE or its end at
                        // Integer.MIN_VALUE, or no visible pages skips this step. Otherwise every
                        // index in the window but outside the visible range is kept. For example,
                        // window 2..12 with visible 5..8 keeps 2 to 4 and 9 to 12.
                        if (cacheWindow.startIndex != Integer.MAX_VALUE && cacheWindow.endIndex != Integer.MIN_VALUE
                                && !visible.isEmpty()) {
                            int firstIndex = ((MeasuredPage) ListUtils.first(visible)).index;
                            int lastIndex = ((MeasuredPage) ListUtils.last(visible)).index;
                            for (int index = cacheWindow.startIndex; index < firstIndex; index++) {
                                measureScope.keepItem(index);
                            }
                            lastIndex++;
                            int endIndex = cacheWindow.endIndex;
                            if (lastIndex <= endIndex) {
                                while (true) {
                                    measureScope.keepItem(lastIndex);
                                    if (lastIndex == endIndex) {
                                        // Returning from inside the try still runs the finally
                                        // block, so the trace section is closed on this path too.
                                        return result;
                                    }
                                    lastIndex++;
                                }
                            }
                        }
                    } finally {
                        Trace.endSection();
                    }
                    return result;
                }
            // Runs the slot layout's content for the captured pair only when the composer requests
            // it, passing 0 as the changed flags rather than a value from ChangedFlags.
            case 10:
                {
                    ComposeSlotLayout slotLayout = (ComposeSlotLayout) this.instance;
                    PairResult pair = (PairResult) this.local;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        slotLayout.content(pair, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                return composeScreen(first, second);
            // Sends a receipt email update. The captured string is normalized first; if it cannot
            // be normalized, an error result is returned without executing, and a null string is
            // sent as null. Building the metadata and identity and executing all happen inside the
            // executor's monitor with one timestamp, so other callers locking the same executor
            // cannot interleave between these steps.
            case 12:
                {
                    MainActivity activity = (MainActivity) this.instance;
                    String accountKey = (String) this.local;
                    char[] token = (char[]) first;
                    CallContext call = (CallContext) second;
                    List sharedList = MainActivity.SHARED_LIST;
                    MutationExecutor executor = activity.getAppComponent().services.mutationExecutor();
                    long currentTimeMillis = System.currentTimeMillis();
                    DurableAuthenticatedMutationAttempt result;
                    synchronized (executor) {
                        String normalized;
                        if (accountKey != null) {
                            normalized = AccountAccessor.normalize(accountKey);
                            if (normalized == null) {
                                return MutationExecutor.error("invalid_request", "00000000-0000-0000-0000-000000000000");
                            }
                        } else {
                            normalized = null;
                        }
                        RequestMeta meta = executor.requestMeta(currentTimeMillis);
                        MobileMutationIdentity identity = executor.identitySource.identity();
                        result = executor.execute(token, new ReceiptEmailRequest(meta, identity, normalized),
                                currentTimeMillis, call);
                    }
                    return result;
                }
            // Same flow as kind 12 for notification preferences, except that no input check can
            // end it early: the preferences object goes into the request as captured.
            case 13:
                {
                    MainActivity activity = (MainActivity) this.instance;
                    MobileNotificationPreferences preferences = (MobileNotificationPreferences) this.local;
                    char[] token = (char[]) first;
                    CallContext call = (CallContext) second;
                    List sharedList = MainActivity.SHARED_LIST;
                    MutationExecutor executor = activity.getAppComponent().services.mutationExecutor();
                    long currentTimeMillis = System.currentTimeMillis();
                    DurableAuthenticatedMutationAttempt result;
                    synchronized (executor) {
                        RequestMeta meta = executor.requestMeta(currentTimeMillis);
                        MobileMutationIdentity identity = executor.identitySource.identity();
                        result = executor.execute(token, new PreferencesRequest(meta, identity, preferences),
                                currentTimeMillis, call);
                    }
                    return result;
                }
            case 14:
                {
                    ScreenState screenState = (ScreenState) this.instance;
                    ClickAction action = (ClickAction) this.local;
                    Composer composer = (Composer) first;
                    ElementDecoder.statusHeader(screenState, action, composer, ChangedFlags.update(1));
                    return Unit.INSTANCE;
                }
            // Turns an absolute position into a delta against the consumed total, and adds only
            // what the scroller actually consumed. For example, consumed 10 and value 30 ask for
            // 20; if 15 is consumed the total becomes 25, so the 5 left over is requested again
            // with the next value.
            case 15:
                {
                    FloatBox consumed = (FloatBox) this.instance;
                    ScrollHolder holder = (ScrollHolder) this.local;
                    float value = (Float) first;
                    float delta = value - consumed.value;
                    float scrolled = ((ScrollAnimator) holder.scrollable).scrollBy(delta);
                    consumed.value += scrolled;
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    Clock clock = (Clock) this.instance;
                    ActivityLog action = (ActivityLog) this.local;
                    Composer composer = (Composer) first;
                    ComposeScreenContent.clockPanel(clock, action, composer, ChangedFlags.update(1));
                    return Unit.INSTANCE;
                }
            // Emits a column node by hand. The node is created or reused, and then the measure
            // policy, composition locals, key hash and materialized modifier are applied to it. A
            // divider and a surface holding the item content are then composed inside the node
            // before the group is closed.
            case 17:
                {
                    SheetItem item = (SheetItem) this.instance;
                    NodeScope nodeScope = (NodeScope) this.local;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start,
                                composer, 0);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        LocalMap locals = composer.currentCompositionLocalMap();
                        UiModifier materialized = Arrangements.materialize(composer, modifier);
                        NodeConstructor constructor = UiNodeProps.CONSTRUCTOR;
                        composer.startReusableNode();
                        // A new node is created only while the composer is inserting; on
                        // recomposition the existing node is reused.
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ElementDecoder.update(UiNodeProps.SET_MEASURE_POLICY, composer, columnPolicy);
                        ElementDecoder.update(UiNodeProps.SET_LOCALS, composer, locals);
                        Integer hash = hashCode;
                        ElementDecoder.update(UiNodeProps.SET_HASH, composer, hash);
                        ElementDecoder.applyHash(composer, UiNodeProps.APPLY_HASH);
                        ElementDecoder.update(UiNodeProps.SET_MODIFIER, composer, materialized);
                        LocalKey colorsLocal = ThemeLocals.COLORS;
                        ComposeInternals.divider(null, 0.0F, ((AppColors) composer.consume(colorsLocal)).dividerColor,
                                composer, 0);
                        SurfaceUi.surface(null, ((AppColors) composer.consume(colorsLocal)).backgroundColor, 0L, null,
                                LambdaMemo.remember(836942738, new ContentLambda(5, item, nodeScope), composer),
                                composer, 199680);
                        composer.endReplaceableGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Same delta scheme as kind 15, but the total is set to the previous value plus what
            // was consumed. For example, previous 10 and value 30 with 15 consumed give 25.
            case 18:
                {
                    FloatBox consumed = (FloatBox) this.instance;
                    ScrollAnimator scroller = (ScrollAnimator) this.local;
                    float value = (Float) first;
                    float previousValue = consumed.value;
                    consumed.value = scroller.scrollBy(value - previousValue) + previousValue;
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    UiModifier modifier = (UiModifier) this.instance;
                    ComposeSlotLayout content = (ComposeSlotLayout) this.local;
                    Composer composer = (Composer) first;
                    Containers.box(modifier, content, composer, ChangedFlags.update(49));
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    SharedHandlers renderer = (SharedHandlers) this.instance;
                    Drawable drawable = (Drawable) this.local;
                    Composer composer = (Composer) first;
                    renderer.drawIcon(drawable, composer, ChangedFlags.update(49));
                    return Unit.INSTANCE;
                }
            case 21:
                return buildTextActions(first, second);
            // Any kind outside 0 to 21 reaches this branch and is treated as an alert with its
            // content.
            default:
                {
                    AlertModel model = (AlertModel) this.instance;
                    ComposeSlotLayout content = (ComposeSlotLayout) this.local;
                    Composer composer = (Composer) first;
                    AlertPresenter.show(model, content, composer, ChangedFlags.update(1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Keeps all three values. When the second argument is an int, Java's overload resolution picks
     * the (int, int, Object) constructor above, so this one is chosen only when an object
     * reference is passed second.
     */
    public ComposeLambda(int kind, Object instance, Object local) {
        this.kind = kind;
        this.instance = instance;
        this.local = local;
    }
}
