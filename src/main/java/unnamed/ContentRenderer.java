package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import kotlin.Unit;

/**
 * The content of SettingsScreen's "О приложении" section ({@code new ContentRenderer(0)}): it is
 * given no values or actions, so it shows what the app knows of itself, its version name (with
 * the version code), as plain text.
 */
public final class ContentRenderer implements zg0 {
    public final int kind;

    public ContentRenderer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c(Object scope, Object composerArg, Object changedArg) {
        SlotComposer composer = (SlotComposer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.O(changed & 1, (changed & 17) != 16)) {
            String version = versionOf((Context) composer.j(LocalContextKeys.LOCAL_CONTEXT));
            if (version != null) {
                wk2.b(version, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            }
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }

    /** "versionName (versionCode)" of the installed package, or null when the package manager has none. */
    private static String versionOf(Context context) {
        if (context == null) {
            return null;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String name = info.versionName;
            long code = info.getLongVersionCode();
            return name == null ? String.valueOf(code) : name + " (" + code + ")";
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * render(changed, content, composer, spec, modifier, measurePolicy, enabled): the composable
     * whose restart lambda is ContentFunction: a layout node with the modifier holding what content
     * emits. The spec and the measure policy are not read (the stand-in layout stacks its children);
     * enabled is not read either.
     */
    public static void render(int changed, ClickAction content, SlotComposer composer, ModifierSpec spec,
            Composer2 modifier, LayoutPolicy measurePolicy, boolean enabled) {
        ViewNode.layout(composer, modifier == null ? pa1.a : modifier, content);
    }
}
