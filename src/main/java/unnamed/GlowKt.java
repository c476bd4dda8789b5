/*
 * Draws a glow. glowBackground sizes a modifier and renders it with the local color, and drawGlow
 * reuses a rect-based holder and places glow content at the top center. Each function builds
 * changed bits, then either draws or takes the skip branch, and finally stores a lambda holding
 * its own arguments.
 */
package unnamed;

public abstract class GlowKt {
    public static final float glowRadius;

    static {
        // This evaluates to 50 / 2.4142137, about 20.71, and is passed along with 25.0F when
        // sizing.
        glowRadius = 25.0F * 2.0F / 2.4142137F;
    }

    public static final void glowBackground(Composer2 modifier, rh0 $composer, int $changed, int $default) {
        $composer.X(694251107);
        int defaultModifier = $default & 1;
        int realChanged;
        if (defaultModifier != 0) {
            // When the default modifier is used, bits 6 are forced on. Otherwise
            // $composer.f(modifier) picks 4 or 2.
            realChanged = $changed | 6;
        } else {
            realChanged = ($composer.f(modifier) ? 4 : 2) | $changed;
        }

        if ($composer.O(realChanged & 1, (realChanged & 3) != 2)) {
            if (defaultModifier != 0) {
                modifier = pa1.a;
            }

            Composer2 sizedModifier = cb2.g(modifier, glowRadius, 25.0F);
            long bgColor = ((ButtonWrapper) $composer.j(Generators.localColors)).color;
            ErrorMapping.render($composer, AddressUtils.decorate(sizedModifier, new TimedActionLambda(0, bgColor)));
        } else {
            $composer.R();
        }

        fw1 scope = $composer.r();
        if (scope != null) {
            scope.d = new CapturedLambda(modifier, $changed, $default);
        }
    }

    public static final void drawGlow(GlowBounds rect, Composer2 layoutDirection, long glowAlpha, rh0 $composer, int $changed) {
        $composer.X(1776202187);
        int realChanged = ($composer.f(rect) ? 4 : 2)
                | $changed
                | ($composer.f(layoutDirection) ? 32 : 16)
                | 128;

        // Mask 147 covers the bits worth 1, 2, 16 and 128. With rect giving 2, layoutDirection
        // giving 16 and $changed 0, realChanged is 146 and the else branch runs.
        if ($composer.O(realChanged & 1, (realChanged & 147) != 146)) {
            $composer.T();
            int realChanged2;
            // -897 clears the bits worth 128, 256 and 512 in both branches.
            if (($changed & 1) != 0 && !$composer.y()) {
                $composer.R();
                realChanged2 = realChanged & -897;
            } else {
                realChanged2 = realChanged & -897;
                glowAlpha = 9205357640488583168L;
            }

            $composer.q();
            int rectChanged = realChanged2 & 14;
            boolean shouldRecompute = rectChanged == 4;
            Object glowModifier = $composer.L();
            // The holder is rebuilt only when the rect bits equal 4 or nothing has been stored
            // yet.
            if (shouldRecompute || glowModifier == EmptyRemember.EMPTY) {
                glowModifier = new LazyHolder(3, rect);
                $composer.g0(glowModifier);
            }

            Composer2 contentModifier = ModifierFactory.create(layoutDirection, false, (ActivityLog) glowModifier);
            CanvasUtils.place(rect, WindowBoundsProvider.TOP_CENTER,
                    RouteDecider.wrap(-1653527038, new GlowContent(0, glowAlpha, contentModifier), $composer),
                    $composer, rectChanged | 432);
        } else {
            $composer.R();
        }

        fw1 scope = $composer.r();
        if (scope != null) {
            scope.d = new DrawGlowRestart(rect, layoutDirection, glowAlpha, $changed);
        }
    }
}
