// Stand-in for androidx.compose.runtime.saveable.RememberSaveableKt (scrambled name SaveableHelpers).
package unnamed;

/** rememberSaveable as MiscUtils.ProbeStatusContent (Popup) calls it. */
public final class SaveableHelpers {
    private SaveableHelpers() {
    }

    /**
     * rememberSaveable(inputs, init): the value init gives, kept while none of the inputs changes
     * (the stand-in composition saves no instance state, as VpnControlHelpers.rememberWithKeys).
     */
    public static Object rememberSaveable(Object[] inputs, ClickAction init, SlotComposer composer, int changed) {
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (invalid || value == SlotComposer.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
