/*
 * Maps an action number, fixed at construction, to one Russian text label and hands that label to
 * AlertPresenter.show when the zg0 method c is invoked. Each call casts its three arguments to a
 * ChatContext, an rh0 and an Integer flag word, then uses getClass on the ChatContext so that a
 * null receiver fails. It shows the label only when rh0.O returns true, given bit 0 of the flags
 * and whether bits 0 and 4 together differ from exactly 16. Otherwise it calls rh0.R. Only action
 * 20 passes a value read through rh0.j instead of null.
 */
package unnamed;

import kotlin.Unit;

/**
 * Instances carry only the final action number and no mutable state, so one instance per number
 * can be reused across any number of calls.
 */
public final class BotMenuActionHandler implements zg0 {
    /**
     * Selects the label in c: the numbers 0 through 28 each have their own case, and any other
     * value, negative or 29 and up, falls to the default label.
     */
    public final int actionId;

    /**
     * No range check happens here; an out-of-range number is accepted and only surfaces as the
     * default label when c runs.
     */
    public BotMenuActionHandler(int actionId) {
        this.actionId = actionId;
    }

    /**
     * Every call returns Unit.INSTANCE whichever branch runs. The arguments are cast without checks, so
     * wrong types throw ClassCastException and a null changed throws NullPointerException on
     * unboxing.
     */
    @Override
    public final Object c(Object receiver, Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        ChatContext scope = (ChatContext) receiver;
        // The same rh0 instance is both queried by O or R and passed into show, so every branch
        // works against the caller's one instance.
        rh0 composerState = (rh0) composer;
        // Unboxing fixes the flag word before the switch; afterwards only bit 0 (value 1) and bit
        // 4 (value 16) are read.
        int intValue = (Integer) changed;
        // Every case repeats the same guard-then-show shape and differs only in its string, except
        // case 20, so a change to the guard must be copied into all thirty branches to keep them
        // alike.
        switch (this.actionId) {
            case 0:
                // getClass is called only to fail with NullPointerException when the receiver is
                // null; the ChatContext is not otherwise used in any branch.
                scope.getClass();
                // The first argument is bit 0, and the second is true unless bit 0 is clear and
                // bit 4 is set. For changed = 16, 16 & 1 = 0 and 16 & 17 = 16, so O gets (0,
                // false). For changed = 17 it gets (1, true), and for changed = 0 it gets (0,
                // true).
                if (composerState.O(intValue & 1, (intValue & 17) != 16)) {
                    // Apart from the label and the rh0, every argument is a fixed value shared by
                    // all cases except case 20, including the trailing 6, 0 and 262142.
                    AlertPresenter.show("У меня есть код", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerState, 6, 0, 262142);
                } else {
                    // Runs when O returns false; in that case show is not called at all for this
                    // invocation.
                    composerState.R();
                }
                // Each case returns directly, so no case falls through into the next one.
                return unit;
            case 1:
                scope.getClass();
                if (composerState.O(intValue & 1, (intValue & 17) != 16)) {
                    AlertPresenter.show("Выйти на этом устройстве", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerState, 6, 0, 262142);
                } else {
                    composerState.R();
                }
                return unit;
            case 2:
                scope.getClass();
                if (composerState.O(intValue & 1, (intValue & 17) != 16)) {
                    AlertPresenter.show("Привязать Telegram", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerState, 6, 0, 262142);
                } else {
                    composerState.R();
                }
                return unit;
            case 3:
                scope.getClass();
                if (composerState.O(intValue & 1, (intValue & 17) != 16)) {
                    AlertPresenter.show("Позже", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerState, 6, 0, 262142);
                } else {
                    composerState.R();
                }
                return unit;
            case 4:
                scope.getClass();
                if (composerState.O(intValue & 1, (intValue & 17) != 16)) {
                    AlertPresenter.show("Отменить вход", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerState, 6, 0, 262142);
                } else {
                    composerState.R();
                }
                return unit;
            case 5:
                scope.getClass();
                if (composerState.O(intValue & 1, (intValue & 17) != 16)) {
                    AlertPresenter.show("Подтвердить код", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerState, 6, 0, 262142);
                } else {
                    composerState.R();
                }
                return unit;
            case 6:
                scope.getClass();
                if (composerState.O(intValue & 1, (intValue & 17) != 16)) {
                    AlertPresenter.show("Получить новую ссылку в боте", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerState, 6, 0, 262142);
                } else {
                    composerState.R();
                }
                return unit;
            case 7:
                scope.getClass();
                if (composerState.O(intValue & 1, (intValue & 17) != 16)) {
                    AlertPresenter.show("Попробовать снова", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerState, 6, 0, 262142);
                } else {
                    composerState.R();
                }
                return unit;
            case 8:
                scope.getClass();
                if (composerState.O(intValue & 1, (intValue & 17) != 16)) {
                    AlertPresenter.show("Добавить кнопку в шторку", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerState, 6, 0, 262142);
                } else {
                    composerState.R();
                }
                return unit;
            case 9:
                scope.getClass();
                if (composerState.O(intValue & 1, (intValue & 17) != 16)) {
                    AlertPresenter.show("Открыть @example_updates", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerState, 6, 0, 262142);
                } else {
                    composerState.R();
                }
                return unit;
            case 10:
                scope.getClass();
                if (composerState.O(intValue & 1, (intValue & 17) != 16)) {
                    AlertPresenter.show("Обновить", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerState, 6, 0, 262142);
                } else {
                    composerState.R();
                }
                return unit;
            case 11:
                scope.getClass();
                if (composerState.O(intValue & 1, (intValue & 17) != 16)) {
                    AlertPresenter.show("Привязать Apple", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerState, 6, 0, 262142);
                } else {
                    composerState.R();
                }
                return unit;
            case 12:
                scope.getClass();
                if (composerState.O(intValue & 1, (intValue & 17) != 16)) {
                    AlertPresenter.show("Привязать Яндекс", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerState, 6, 0, 262142);
                } else {
                    composerState.R();
                }
                return unit;
            case 13:
                scope.getClass();
                if (composerState.O(intValue & 1, (intValue & 17) != 16)) {
                    AlertPresenter.show("Привязать MAX", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerState, 6, 0, 262142);
                } else {
                    composerState.R();
                }
                return unit;
            case 14:
                scope.getClass();
                if (composerState.O(intValue & 1, (intValue & 17) != 16)) {
                    AlertPresenter.show("Отключить", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerState, 6, 0, 262142);
                } else {
                    composerState.R();
                }
                return unit;
            // Cases 14 and 15 pass identical label text, so the two action numbers produce the
            // same call to show.
            case 15:
                scope.getClass();
                if (composerState.O(intValue & 1, (intValue & 17) != 16)) {
                    AlertPresenter.show("Отключить", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerState, 6, 0, 262142);
                } else {
                    composerState.R();
                }
                return unit;
            case 16:
                scope.getClass();
                if (composerState.O(intValue & 1, (intValue & 17) != 16)) {
                    AlertPresenter.show("Перейти к оплате", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerState, 6, 0, 262142);
                } else {
                    composerState.R();
                }
                return unit;
            case 17:
                scope.getClass();
                if (composerState.O(intValue & 1, (intValue & 17) != 16)) {
                    AlertPresenter.show("У меня уже есть код", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerState, 6, 0, 262142);
                } else {
                    composerState.R();
                }
                return unit;
            case 18:
                scope.getClass();
                if (composerState.O(intValue & 1, (intValue & 17) != 16)) {
                    AlertPresenter.show("Настроить уведомление", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerState, 6, 0, 262142);
                } else {
                    composerState.R();
                }
                return unit;
            case 19:
                scope.getClass();
                if (composerState.O(intValue & 1, (intValue & 17) != 16)) {
                    AlertPresenter.show("Войти в аккаунт", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerState, 6, 0, 262142);
                } else {
                    composerState.R();
                }
                return unit;
            case 20:
                scope.getClass();
                if (composerState.O(intValue & 1, (intValue & 17) != 16)) {
                    // Unlike the other cases, this one reads a value through rh0.j with
                    // SettingsKey.KEY, casts it to sq2 and passes its field n in the slot every
                    // other case leaves null. Its last argument is 131070 instead of 262142. A
                    // value of another type stored under that key throws ClassCastException here.
                    AlertPresenter.show("Отправить журнал ошибок", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((sq2) composerState.j(SettingsKey.KEY)).n, composerState, 6, 0, 131070);
                } else {
                    composerState.R();
                }
                return unit;
            case 21:
                scope.getClass();
                if (composerState.O(intValue & 1, (intValue & 17) != 16)) {
                    AlertPresenter.show("Отправить сообщение", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerState, 6, 0, 262142);
                } else {
                    composerState.R();
                }
                return unit;
            case 22:
                scope.getClass();
                if (composerState.O(intValue & 1, (intValue & 17) != 16)) {
                    AlertPresenter.show("Отправить", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerState, 6, 0, 262142);
                } else {
                    composerState.R();
                }
                return unit;
            case 23:
                scope.getClass();
                if (composerState.O(intValue & 1, (intValue & 17) != 16)) {
                    AlertPresenter.show("Отмена", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerState, 6, 0, 262142);
                } else {
                    composerState.R();
                }
                return unit;
            case 24:
                scope.getClass();
                if (composerState.O(intValue & 1, (intValue & 17) != 16)) {
                    AlertPresenter.show("Написать без входа", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerState, 6, 0, 262142);
                } else {
                    composerState.R();
                }
                return unit;
            case 25:
                scope.getClass();
                if (composerState.O(intValue & 1, (intValue & 17) != 16)) {
                    AlertPresenter.show("Ранние сообщения", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerState, 6, 0, 262142);
                } else {
                    composerState.R();
                }
                return unit;
            case 26:
                scope.getClass();
                if (composerState.O(intValue & 1, (intValue & 17) != 16)) {
                    AlertPresenter.show("Повторить отправку", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerState, 6, 0, 262142);
                } else {
                    composerState.R();
                }
                return unit;
            case 27:
                scope.getClass();
                if (composerState.O(intValue & 1, (intValue & 17) != 16)) {
                    AlertPresenter.show("Убрать", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerState, 6, 0, 262142);
                } else {
                    composerState.R();
                }
                return unit;
            case 28:
                scope.getClass();
                if (composerState.O(intValue & 1, (intValue & 17) != 16)) {
                    AlertPresenter.show("Прикрепить", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerState, 6, 0, 262142);
                } else {
                    composerState.R();
                }
                return unit;
            // Catches every actionId not matched above, so an unknown number still shows a label
            // instead of failing.
            default:
                scope.getClass();
                // Uses the same guard as the numbered cases, so the default label is also skipped,
                // with R called instead, when O returns false.
                if (composerState.O(intValue & 1, (intValue & 17) != 16)) {
                    AlertPresenter.show("Закрыть", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerState, 6, 0, 262142);
                } else {
                    composerState.R();
                }
                return unit;
        }
    }
}
