/*
 * Packs many three-argument callbacks into one zg0 class, with cases 0 to 27 plus a default
 * branch, and the index fixed at construction chooses which one c runs. Cases 0 to 2 take a scope,
 * a measurable and constraints, measure the child, and return the result of h0 or Q with a
 * placement object. Case 3 emits dk.a using state.c. Case 22 emits ru1.b without consulting
 * composer.O. Every other branch emits one fixed label through wk2.b when composer.O returns true,
 * and calls composer.R otherwise. rememberLambda is a static pass-through to
 * ComputedValue.remember.
 */
package unnamed;

import kotlin.Unit;

public final class MenuItemContent implements zg0 {
    /**
     * Picks the branch in c: 0 to 27 select a case, and any other value, negative ones included,
     * runs the default branch.
     */
    public final int index;

    public MenuItemContent(int n) {
        this.index = n;
    }

    @Override
    public final Object c(Object object, Object object2, Object object3) {
        switch (this.index) {
            default: {
                // Reached for any index outside 0 to 27; mismatched argument types throw
                // ClassCastException, and a null object3 throws NullPointerException on unboxing.
                final f12 scope = (f12)object;
                final rh0 composer = (rh0)object2;
                // The int flags from object3 feed composer.O twice: bit 0x1 alone, and (n & 0x11)
                // != 0x10, which is false only when 0x10 is set and 0x1 is clear; n = 0x10 gives
                // false, while 0x11 or 0 give true.
                final int n = (int)object3;
                scope.getClass();
                if (composer.O(n & 0x1, (n & 0x11) != 0x10)) {
                    // This label call, like those in cases 23, 25 and 26, passes 1 as the eleventh
                    // argument and 24576 and 245758 as the last two ints, where the plain labels
                    // pass 0, 0 and 262142.
                    wk2.b("Google", null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 6, 24576, 245758);
                }
                else {
                    // When composer.O returns false, nothing is emitted and composer.R is called
                    // instead.
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final r31 scope = (r31)object;
                final k31 measurable = (k31)object2;
                final ov constraints = (ov)object3;
                // rdp is what scope.R returns for 10.0f. Twice rdp goes into the first argument of
                // pv.i and comes off placeable.f, so with rdp 20 and f 300 the first size passed
                // to h0 is 260.
                int rdp = scope.R(10.0f);
                final long a = constraints.a;
                final np1 placeable = measurable.e(pv.i(rdp * 2, 0, a));
                final int g = placeable.g;
                final int f = placeable.f - rdp * 2;
                final p90 f2 = p90.f;
                // The second argument is 1 here, where f was reduced, and 0 in case 1, where g is
                // reduced instead.
                final PaddedPlacement content = new PaddedPlacement(rdp, 1, placeable);
                return scope.h0(f, g, f2, content);
            }
            case 1: {
                final r31 scope2 = (r31)object;
                final k31 measurable2 = (k31)object2;
                final ov constraints2 = (ov)object3;
                final int rdp2 = scope2.R(10.0f);
                final long a2 = constraints2.a;
                // Mirror of case 0: 2 * rdp moves to the second argument of pv.i and is taken from
                // placeable.g, while f passes through unchanged.
                final np1 placeable2 = measurable2.e(pv.i(0, rdp2 * 2, a2));
                final int g2 = placeable2.g - rdp2 * 2;
                final int f3 = placeable2.f;
                final p90 f4 = p90.f;
                final PaddedPlacement content2 = new PaddedPlacement(rdp2, 0, placeable2);
                return scope2.h0(f3, g2, f4, content2);
            }
            case 2: {
                final r31 scope3 = (r31)object;
                final k31 measurable3 = (k31)object2;
                final ov constraints3 = (ov)object3;
                // Measures with the incoming constraints untouched, reports the placeable's own f
                // and g, and calls Q with an extra ErrorCodeMapper(10) rather than h0.
                final np1 placeable3 = measurable3.e(constraints3.a);
                final int f5 = placeable3.f;
                final int g3 = placeable3.g;
                final ErrorCodeMapper errorCodeMapper = new ErrorCodeMapper(10);
                final PlaceableBlock placeableBlock = new PlaceableBlock(placeable3, 0);
                return scope3.Q(f5, g3, p90.f, errorCodeMapper, placeableBlock);
            }
            case 3: {
                final gw state = (gw)object;
                final rh0 composer = (rh0)object2;
                int n = (int)object3;
                // When bits 0x6 of the incoming flags are both clear, composer.f(state) decides
                // what is added: 4 if true, 2 if false, OR'ed into the original. Incoming 1 with f
                // false gives 3, and incoming 0 with f true gives 4. Otherwise the flags are used
                // as given.
                if ((n & 0x6) == 0x0) {
                    if (composer.f(state)) {
                        n = 4;
                    }
                    else {
                        n = 2;
                    }
                    n |= (int)object3;
                }
                else {
                    n = (int)object3;
                }
                // Mask 0x13 rather than 0x11 also brings in bit 0x2: flags 2 give 0x2 != 0x12,
                // which is true, while flags 0x12 give false.
                if (composer.O(n & 0x1, (n & 0x13) != 0x12)) {
                    dk.a(c33.n(cb2.c(cb2.b(c33.R(pa1.a, 0.0f, jw.g, 1), 1.0f), jw.f), state.c, g31.n), composer, 0);
                }
                else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final f12 scope = (f12)object;
                final rh0 composer = (rh0)object2;
                final int n = (int)object3;
                scope.getClass();
                if (composer.O(n & 0x1, (n & 0x11) != 0x10)) {
                    // Cases 4 to 21, 24 and 27 repeat this shape with only the label changing,
                    // except 14, 15 and 19. Cases 14 and 15 drop 1024 from the last mask (261118),
                    // where the seventh argument is zh2(3) instead of null. Case 19 drops 4
                    // (262138), where the third argument is colors.h instead of 0L.
                    wk2.b("Поддержка просит журналы — ответить", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final f12 scope = (f12)object;
                final rh0 composer = (rh0)object2;
                final int n = (int)object3;
                scope.getClass();
                if (composer.O(n & 0x1, (n & 0x11) != 0x10)) {
                    // Cases 5 and 7 share this label, as do 6 and 8, and 13 and 17; they are
                    // separate indices, so editing one case leaves its twin unchanged.
                    wk2.b("Разрешить", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final f12 scope = (f12)object;
                final rh0 composer = (rh0)object2;
                final int n = (int)object3;
                scope.getClass();
                if (composer.O(n & 0x1, (n & 0x11) != 0x10)) {
                    wk2.b("Не сейчас", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final f12 scope = (f12)object;
                final rh0 composer = (rh0)object2;
                final int n = (int)object3;
                scope.getClass();
                if (composer.O(n & 0x1, (n & 0x11) != 0x10)) {
                    wk2.b("Разрешить", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                final f12 scope = (f12)object;
                final rh0 composer = (rh0)object2;
                final int n = (int)object3;
                scope.getClass();
                if (composer.O(n & 0x1, (n & 0x11) != 0x10)) {
                    wk2.b("Не сейчас", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                final f12 scope = (f12)object;
                final rh0 composer = (rh0)object2;
                final int n = (int)object3;
                scope.getClass();
                if (composer.O(n & 0x1, (n & 0x11) != 0x10)) {
                    wk2.b("Разрешить и отправить", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                final f12 scope = (f12)object;
                final rh0 composer = (rh0)object2;
                final int n = (int)object3;
                scope.getClass();
                if (composer.O(n & 0x1, (n & 0x11) != 0x10)) {
                    wk2.b("Не отправлять", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                final f12 scope = (f12)object;
                final rh0 composer = (rh0)object2;
                final int n = (int)object3;
                scope.getClass();
                if (composer.O(n & 0x1, (n & 0x11) != 0x10)) {
                    wk2.b("Включить", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                final f12 scope = (f12)object;
                final rh0 composer = (rh0)object2;
                final int n = (int)object3;
                scope.getClass();
                if (composer.O(n & 0x1, (n & 0x11) != 0x10)) {
                    wk2.b("Отмена", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                final f12 scope = (f12)object;
                final rh0 composer = (rh0)object2;
                final int n = (int)object3;
                scope.getClass();
                if (composer.O(n & 0x1, (n & 0x11) != 0x10)) {
                    wk2.b("Удалить", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                final f12 scope = (f12)object;
                final rh0 composer = (rh0)object2;
                final int n = (int)object3;
                scope.getClass();
                if (composer.O(n & 0x1, (n & 0x11) != 0x10)) {
                    wk2.b("Всё хорошо", null, 0L, 0L, null, 0L, new zh2(3), 0L, 0, false, 0, 0, null, composer, 6, 0, 261118);
                }
                else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                final f12 scope = (f12)object;
                final rh0 composer = (rh0)object2;
                final int n = (int)object3;
                scope.getClass();
                if (composer.O(n & 0x1, (n & 0x11) != 0x10)) {
                    wk2.b("Есть проблема", null, 0L, 0L, null, 0L, new zh2(3), 0L, 0, false, 0, 0, null, composer, 6, 0, 261118);
                }
                else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                final f12 scope = (f12)object;
                final rh0 composer = (rh0)object2;
                final int n = (int)object3;
                scope.getClass();
                if (composer.O(n & 0x1, (n & 0x11) != 0x10)) {
                    wk2.b("Сохранить email", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                final f12 scope = (f12)object;
                final rh0 composer = (rh0)object2;
                final int n = (int)object3;
                scope.getClass();
                if (composer.O(n & 0x1, (n & 0x11) != 0x10)) {
                    wk2.b("Удалить", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                final f12 scope = (f12)object;
                final rh0 composer = (rh0)object2;
                final int n = (int)object3;
                scope.getClass();
                if (composer.O(n & 0x1, (n & 0x11) != 0x10)) {
                    wk2.b("Обновить данные", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                final f12 scope = (f12)object;
                final rh0 composer = (rh0)object2;
                final int n = (int)object3;
                scope.getClass();
                if (composer.O(n & 0x1, (n & 0x11) != 0x10)) {
                    // The z22 lookup through composer.j(sl2.e) happens only on this branch, so it
                    // runs only when the label is emitted.
                    final z22 colors = (z22)composer.j(sl2.e);
                    wk2.b("Выйти на этом устройстве", null, colors.h, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                }
                else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                final f12 scope = (f12)object;
                final rh0 composer = (rh0)object2;
                final int n = (int)object3;
                scope.getClass();
                if (composer.O(n & 0x1, (n & 0x11) != 0x10)) {
                    wk2.b("Обновить", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                final f12 scope = (f12)object;
                final rh0 composer = (rh0)object2;
                final int n = (int)object3;
                scope.getClass();
                if (composer.O(n & 0x1, (n & 0x11) != 0x10)) {
                    wk2.b("Условия оферты", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                final yc scope = (yc)object;
                final rh0 composer = (rh0)object2;
                ((Integer)object3).getClass();
                scope.getClass();
                final z22 colors = (z22)composer.j(sl2.e);
                ru1.b(cb2.c(cb2.b(pa1.a, 1.0f), 2.0f), colors.a, gq.f, 0, 0.0f, composer, 390, 24);
                return Unit.INSTANCE;
            }
            case 23: {
                final f12 scope = (f12)object;
                final rh0 composer = (rh0)object2;
                final int n = (int)object3;
                scope.getClass();
                if (composer.O(n & 0x1, (n & 0x11) != 0x10)) {
                    // Uses the same extended argument set as the default branch: 1 as the eleventh
                    // argument and masks 24576 and 245758.
                    wk2.b("Ввести код", null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 6, 24576, 245758);
                }
                else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                final f12 scope = (f12)object;
                final rh0 composer = (rh0)object2;
                final int n = (int)object3;
                scope.getClass();
                if (composer.O(n & 0x1, (n & 0x11) != 0x10)) {
                    wk2.b("Закрыть", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                final f12 scope = (f12)object;
                final rh0 composer = (rh0)object2;
                final int n = (int)object3;
                scope.getClass();
                if (composer.O(n & 0x1, (n & 0x11) != 0x10)) {
                    // Label call with the extended argument set, like the default branch and cases
                    // 23 and 26.
                    wk2.b("Яндекс", null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 6, 24576, 245758);
                }
                else {
                    composer.R();
                }
                // Cases 25 and 26 break out of the switch, then return Unit.INSTANCE at the end, the same
                // result as the other branches.
                break;
            }
            case 26: {
                final f12 scope = (f12)object;
                final rh0 composer = (rh0)object2;
                final int n = (int)object3;
                scope.getClass();
                if (composer.O(n & 0x1, (n & 0x11) != 0x10)) {
                    wk2.b("MAX", null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 6, 24576, 245758);
                }
                else {
                    composer.R();
                }
                break;
            }
            case 27: {
                final f12 scope = (f12)object;
                final rh0 composer = (rh0)object2;
                final int n = (int)object3;
                scope.getClass();
                if (composer.O(n & 0x1, (n & 0x11) != 0x10)) {
                    // Unlike cases 25 and 26 just before it, this label uses the plain argument
                    // set (0, 0, 262142) and returns directly.
                    wk2.b("Telegram", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }

    /** rememberComposableLambda (R8 put it here): see ComputedValue.remember. */
    public static cs rememberLambda(int key, Object block, SlotComposer composer) {
        return ComputedValue.remember(key, block, composer);
    }
}
