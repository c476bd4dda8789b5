// Stand-in for an R8-merged class (scrambled name GalbeMexUi): screen composables of the app plus
// small helpers of Compose (Color packing) and kotlinx.serialization (compactArray).
// Written here: shiftLongLeft, toArrayOrEmpty. Not written (their callers' owners may append here,
// keep this header): the composables (authOptionsSection, consentRow, renderAccessState,
// renderDetailRow, renderLoginRequiredDialog, renderNewsScreen, renderPreviewFrame,
// renderProtectionCard, renderRetryBlock, renderStatusScreen, sheetContainer, showLoginOptions,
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
}
