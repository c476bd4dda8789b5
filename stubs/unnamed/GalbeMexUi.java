// Stand-in for an R8-merged class (scrambled name GalbeMexUi): screen composables of the app plus
// small helpers of Compose (Color packing) and kotlinx.serialization (compactArray).
// Written here: shiftLongLeft, toArrayOrEmpty, renderStatusScreen (main screen). Not written (their callers' owners may append here,
// keep this header): the composables (authOptionsSection, consentRow, renderAccessState,
// renderDetailRow, renderLoginRequiredDialog, renderNewsScreen, renderPreviewFrame,
// renderProtectionCard, renderRetryBlock, sheetContainer, showLoginOptions,
// themeSettingsSection), shouldHideTelegramEntry (SettingsScreen), colorOf, oneKey/zeroKey
// (arrangements), checkInfiniteConstraint (scrolling), noValueMarker/setHashedSlot (channel
// buffer), createFallback (credentials), buildAutoRouteGroups (routing), initLibbox (VPN engine).
package unnamed;

import java.util.List;

public final class GalbeMexUi {
    private GalbeMexUi() {
    }

    /** Color(value): an ARGB value packed into the high 32 bits of a Compose colour. */
    public static long shiftLongLeft(long argb) {
        return argb << 32;
    }

    /** compactArray: the list as an array, an empty array for null or empty. */
    public static SerialTypeDescriptor[] toArrayOrEmpty(List list) {
        if (list == null || list.isEmpty()) {
            return new SerialTypeDescriptor[0];
        }
        return (SerialTypeDescriptor[]) list.toArray(new SerialTypeDescriptor[0]);
    }

    /**
     * The main screen's details page (Screens.detailsPage in ToolbarContent; DispatchAction is its
     * restart lambda): the "Ещё" settings screen of SettingsScreen in one column, with no padding.
     * App code (screen composable), written by the main-screen helper. clearHandler is taken but
     * reaches no section of SettingsScreen.
     */
    public static void renderStatusScreen(boolean fullAccess, StartupState startupState, ScreenState screenState,
            boolean loading, boolean enabled, jg0 signIn1, jg0 signIn2, jg0 signIn3, jg0 signIn4, Option themeMode,
            Mode protectionMode, boolean hasActivation, jg0 accountContent, jg0 accountFooter, ug0 changeTheme,
            ug0 changeProtection, jg0 signIn5, jg0 loginHeader, jg0 quickAccess, jg0 accessContent,
            ug0 accountActions, yg0 feedback, ug0 deviceActions, ug0 clearHandler, jg0 newsAction, rh0 composer,
            int changed) {
        composer.startRestartGroup(-1146229910);
        if (composer.shouldExecute(changed & 1, true)) {
            final SettingsScreen settings = new SettingsScreen(protectionMode, fullAccess, (ActivityLog) changeProtection,
                    themeMode, (ActivityLog) changeTheme, screenState, loading, enabled, (Action) signIn1,
                    (Action) signIn2, (Action) signIn3, (Action) signIn4, (Action) signIn5, (Action) loginHeader,
                    (Action) accountContent, (ActivityLog) accountActions, (Action) accountFooter, hasActivation,
                    startupState, (Action) accessContent, (Action) newsAction, (ActivityLog) deviceActions,
                    (TwoArgCallback) feedback, (Action) quickAccess);
            final rh0 column = composer;
            ViewNode.layout(composer, pa1.a, (kotlin.jvm.functions.Function0<Object>) () ->
                    settings.renderContent(new SessionState(0.0f, 0.0f, 0.0f, 0.0f), column, 0));
        } else {
            composer.skipToGroupEnd();
        }
        composer.endRestartGroup();
    }
}
