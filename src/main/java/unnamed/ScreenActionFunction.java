/*
 * Packs many small two-argument callbacks into one class, and the int fixed at construction picks
 * which switch branch apply runs. Most branches take a Composer and an Integer flag word, return
 * early when the Composer's O check fails, and otherwise draw one fixed piece of Russian dialog
 * text, a cached close icon, or a width-limited box. The other branches fold coroutine context
 * elements, join element strings with commas, turn saved values into a list or map, compare two
 * values, or measure a receiver. Branches cast their arguments to the types they expect, so an
 * argument of the wrong type for the chosen branch throws ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;
import kotlin.Unit;

public final class ScreenActionFunction implements BinaryOperator {
    /**
     * Branch selector, set once in the constructor and read on every apply call, so one instance
     * always runs the same branch.
     */
    public final int kind;

    /**
     * Any int is accepted here, and values with no matching case run the default branch rather
     * than failing.
     */
    public ScreenActionFunction(int kind) {
        this.kind = kind;
    }

    /**
     * Runs the lambda body selected by {@link #kind}.
     */
    @Override
    public final Object apply(Object o, Object o1) {
        // Cases 0 to 28 are matched explicitly, and every other value, including negatives,
        // reaches the default branch at the end.
        switch (this.kind) {
            case 0:
                // Folds elements into a comma-separated string, with the accumulated text as the
                // first argument and the next element as the second.
                String concatenated = (String) o;
                Object element = (CoroutineElement) o1;
                // An empty accumulator means this is the first element, so no separator is added:
                // folding elements a then b gives "a" and then "a, b".
                if (concatenated.length() == 0) return element.toString();
                StringBuilder sb = new StringBuilder(concatenated);
                sb.append(", ");
                sb.append(element);
                return sb.toString();
            case 1:
                Composer composer = (Composer) o;
                int flags = (Integer) o1;
                // Both O arguments come from the low two bits of the flag word: flags 2 gives 0
                // and false, so R runs and nothing is drawn, while flags 3 gives 1 and true, so
                // the text is drawn.
                if (!composer.O(flags & 1, (flags & 3) != 2)) {
                    composer.R();
                    return Unit.INSTANCE;
                }
                // Cases 1 to 14 and 17 to 20 repeat the same pattern and differ only in the text
                // passed to renderDialogContent.
                String text = "Поможем улучшить Nimbus Link?";
                TextRenderer.renderDialogContent(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                return Unit.INSTANCE;
            case 2:
                Composer composer2 = (Composer) o;
                int flags2 = (Integer) o1;
                if (!composer2.O(flags2 & 1, (flags2 & 3) != 2)) {
                    composer2.R();
                    return Unit.INSTANCE;
                }
                String text0 = "Этапы подключения, результаты проверок, тип сети, ошибки и время их возникновения за последние 24 часа. Без паролей, ключей, переписки и истории посещений. На сервере отчёт хранится 7 дней. Разрешите автоматическую отправку журналов всех приложений вашего аккаунта? Настройку можно изменить в любом приложении.";
                TextRenderer.renderDialogContent(text0, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                return Unit.INSTANCE;
            case 3:
                Composer composer3 = (Composer) o;
                int flags3 = (Integer) o1;
                if (!composer3.O(flags3 & 1, (flags3 & 3) != 2)) {
                    composer3.R();
                    return Unit.INSTANCE;
                }
                String text1 = "Помогать улучшать сервис?";
                TextRenderer.renderDialogContent(text1, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                return Unit.INSTANCE;
            case 4:
                Composer composer4 = (Composer) o;
                int flags4 = (Integer) o1;
                if (!composer4.O(flags4 & 1, (flags4 & 3) != 2)) {
                    composer4.R();
                    return Unit.INSTANCE;
                }
                String text2 = "Этапы подключения, результаты проверок, тип сети, ошибки и время их возникновения за последние 24 часа. Без паролей, ключей, переписки и истории посещений. На сервере отчёт хранится 7 дней. Разрешение включает автоматическую отправку журналов всех приложений вашего аккаунта. Отключить можно в любом из них. Отказ не ограничивает подключение.";
                TextRenderer.renderDialogContent(text2, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                return Unit.INSTANCE;
            case 5:
                Composer composer5 = (Composer) o;
                int flags5 = (Integer) o1;
                if (!composer5.O(flags5 & 1, (flags5 & 3) != 2)) {
                    composer5.R();
                    return Unit.INSTANCE;
                }
                String text3 = "Поддержка просит журналы ошибок";
                TextRenderer.renderDialogContent(text3, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                return Unit.INSTANCE;
            case 6:
                Composer composer6 = (Composer) o;
                int flags6 = (Integer) o1;
                if (!composer6.O(flags6 & 1, (flags6 & 3) != 2)) {
                    composer6.R();
                    return Unit.INSTANCE;
                }
                String text4 = "Включить максимальную защиту?";
                TextRenderer.renderDialogContent(text4, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                return Unit.INSTANCE;
            case 7:
                Composer composer7 = (Composer) o;
                int flags7 = (Integer) o1;
                if (!composer7.O(flags7 & 1, (flags7 & 3) != 2)) {
                    composer7.R();
                    return Unit.INSTANCE;
                }
                String text5 = "В этом режиме некоторые сервисы могут работать медленнее или быть недоступны. Для отдельных сервисов сохраняются прямые исключения из правил Nimbus Link, без VPN.";
                // Unlike the other text branches, this call passes 0 rather than 6 in the argument
                // after the Composer.
                TextRenderer.renderDialogContent(text5, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                return Unit.INSTANCE;
            case 8:
                Composer composer8 = (Composer) o;
                int flags8 = (Integer) o1;
                if (!composer8.O(flags8 & 1, (flags8 & 3) != 2)) {
                    composer8.R();
                    return Unit.INSTANCE;
                }
                String text6 = "Email для электронных чеков";
                TextRenderer.renderDialogContent(text6, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                return Unit.INSTANCE;
            case 9:
                Composer composer9 = (Composer) o;
                int flags9 = (Integer) o1;
                if (!composer9.O(flags9 & 1, (flags9 & 3) != 2)) {
                    composer9.R();
                    return Unit.INSTANCE;
                }
                String text7 = "Ваш отзыв";
                TextRenderer.renderDialogContent(text7, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                return Unit.INSTANCE;
            case 10:
                Composer composer10 = (Composer) o;
                int flags10 = (Integer) o1;
                if (!composer10.O(flags10 & 1, (flags10 & 3) != 2)) {
                    composer10.R();
                    return Unit.INSTANCE;
                }
                String text8 = "Email для электронного чека";
                TextRenderer.renderDialogContent(text8, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                return Unit.INSTANCE;
            case 11:
                Composer composer11 = (Composer) o;
                int flags11 = (Integer) o1;
                if (!composer11.O(flags11 & 1, (flags11 & 3) != 2)) {
                    composer11.R();
                    return Unit.INSTANCE;
                }
                String text9 = "Вход";
                // This branch passes the headlineSmall style read from the composer's typography
                // local in place of null, together with a different final argument.
                TextRenderer.renderDialogContent(text9, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer11.j(SettingsKey.localTypography)).headlineSmall, composer11, 6, 0, 131070);
                return Unit.INSTANCE;
            case 12:
                Composer composer12 = (Composer) o;
                int flags12 = (Integer) o1;
                if (!composer12.O(flags12 & 1, (flags12 & 3) != 2)) {
                    composer12.R();
                    return Unit.INSTANCE;
                }
                String text10 = "Код доступа";
                TextRenderer.renderDialogContent(text10, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                return Unit.INSTANCE;
            case 13:
                Composer composer13 = (Composer) o;
                int flags13 = (Integer) o1;
                if (!composer13.O(flags13 & 1, (flags13 & 3) != 2)) {
                    composer13.R();
                    return Unit.INSTANCE;
                }
                String text11 = "7 дней полного доступа";
                TextRenderer.renderDialogContent(text11, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                return Unit.INSTANCE;
            case 14:
                Composer composer14 = (Composer) o;
                int flags14 = (Integer) o1;
                if (!composer14.O(flags14 & 1, (flags14 & 3) != 2)) {
                    composer14.R();
                    return Unit.INSTANCE;
                }
                String text12 = "Войдите, чтобы узнать, доступен ли вам 7 дней полного доступа бесплатно.";
                TextRenderer.renderDialogContent(text12, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                return Unit.INSTANCE;
            case 15:
                Composer composer15 = (Composer) o;
                int flags15 = (Integer) o1;
                // This branch draws nothing: it returns Unit whether or not O passes, calling R
                // only when O returns false.
                if (!composer15.O(flags15 & 1, (flags15 & 3) != 2)) {
                    composer15.R();
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer16 = (Composer) o;
                int flags16 = (Integer) o1;
                if (!composer16.O(flags16 & 1, (flags16 & 3) != 2)) {
                    composer16.R();
                    return Unit.INSTANCE;
                }
                // The close icon is built once and cached.
                VectorIcon closeIcon = RouteDecider.closeIcon;
                // The icon is built only while the shared static field is still null, so the first
                // call pays for the path construction and later calls reuse the stored value.
                if (closeIcon == null) {
                    // Declares a 24 by 24 canvas and viewport, so the path coordinates below are
                    // in the same 24-unit space.
                    VectorIconBuilder filledX = new VectorIconBuilder("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = VectorDefaults.fillType;
                    SolidBrush closeBrush = new SolidBrush(Color2.defaultColor);
                    PathRecorder sx = new PathRecorder(11);
                    // Twelve points trace the outline of an X centred at (12, 12), and close joins
                    // the last point back to (19, 6.41) so the outline can be filled by the solid
                    // brush.
                    sx.moveTo(19.0f, 6.41f);
                    sx.lineTo(17.59f, 5.0f);
                    sx.lineTo(12.0f, 10.59f);
                    sx.lineTo(6.41f, 5.0f);
                    sx.lineTo(5.0f, 6.41f);
                    sx.lineTo(10.59f, 12.0f);
                    sx.lineTo(5.0f, 17.59f);
                    sx.lineTo(6.41f, 19.0f);
                    sx.lineTo(12.0f, 13.41f);
                    sx.lineTo(17.59f, 19.0f);
                    sx.lineTo(19.0f, 17.59f);
                    sx.lineTo(13.41f, 12.0f);
                    sx.close();
                    VectorIconBuilder.addPath(filledX, (ArrayList) sx.nodes, closeBrush);
                    closeIcon = filledX.build();
                    // Storing the built icon in the static field makes every later call with this
                    // kind skip the builder.
                    RouteDecider.closeIcon = closeIcon;
                }
                // The second argument is the text label passed with the icon.
                IconRenderer.renderIcon(closeIcon, "Закрыть", null, 0L, composer16, 48);
                return Unit.INSTANCE;
            case 17:
                Composer composer17 = (Composer) o;
                int flags17 = (Integer) o1;
                if (!composer17.O(flags17 & 1, (flags17 & 3) != 2)) {
                    composer17.R();
                    return Unit.INSTANCE;
                }
                String text13 = "Отправить журнал ошибок?";
                TextRenderer.renderDialogContent(text13, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                return Unit.INSTANCE;
            case 18:
                Composer composer18 = (Composer) o;
                int flags18 = (Integer) o1;
                if (!composer18.O(flags18 & 1, (flags18 & 3) != 2)) {
                    composer18.R();
                    return Unit.INSTANCE;
                }
                String text14 = "Передадим поддержке технические события этого приложения за последние 24 часа: этапы подключения, проверки связи и ошибки. Без паролей, переписки и истории посещений. Журнал зашифрован; расшифровать его может только сервер Nimbus Link. Хранение — 7 дней. Это разовая отправка, автоматическая отправка не включится.";
                TextRenderer.renderDialogContent(text14, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                return Unit.INSTANCE;
            case 19:
                Composer composer19 = (Composer) o;
                int flags19 = (Integer) o1;
                if (!composer19.O(flags19 & 1, (flags19 & 3) != 2)) {
                    composer19.R();
                    return Unit.INSTANCE;
                }
                String text15 = "Напишите сообщение…";
                TextRenderer.renderDialogContent(text15, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                return Unit.INSTANCE;
            case 20:
                Composer composer20 = (Composer) o;
                int flags20 = (Integer) o1;
                if (!composer20.O(flags20 & 1, (flags20 & 3) != 2)) {
                    composer20.R();
                    return Unit.INSTANCE;
                }
                String text16 = "Конфиденциальность";
                TextRenderer.renderDialogContent(text16, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                return Unit.INSTANCE;
            case 21:
                Composer composer21 = (Composer) o;
                int flags21 = (Integer) o1;
                if (!composer21.O(flags21 & 1, (flags21 & 3) != 2)) {
                    composer21.R();
                    return Unit.INSTANCE;
                }
                // The width is capped at 680 before the fill modifier is applied, so the box fills
                // the available width only up to that limit.
                Modifier2 boundsModifier = ComposerRenderer.withState(ModifierFactory.fill(ModifierFactory.limit(BaseModifier.empty, 680.0f), 0.0f, 1), ComposerRenderer.rememberState(composer21));
                BoxMeasurePolicy measurePolicy = BoxLayoutFactory.createPolicy(AddressUtils.defaultArrangement, AlignmentKeys.defaultAlignment, composer21, 0);
                // Long.hashCode folds the long's upper 32 bits into the lower ones: a value of
                // 4294967301, which is 2 to the 32nd plus 5, gives 5 XOR 1, which is 4.
                int compositionKeyHash = Long.hashCode(composer21.T);
                CompositionLocal2 compositionLocalMap = composer21.l();
                Modifier2 modifierChain = AddressUtils.resolveModifier(composer21, boundsModifier);
                NodeConstructor nodeFactory = ComposerKeys.nodeFactory;
                composer21.Z();
                // Creates the layout node on first composition, reuses it afterwards.
                if (composer21.S) {
                    composer21.k(nodeFactory);
                } else {
                    composer21.j0();
                }
                // Measure policy, locals, key hash, node update and modifier are all applied to
                // the current node after the create-or-reuse step and before its child content is
                // drawn.
                ComposeNodeHelper.set(ComposerKeys.setMeasurePolicy, composer21, measurePolicy);
                ComposeNodeHelper.set(ComposerKeys.setLocalMap, composer21, compositionLocalMap);
                ComposeNodeHelper.set(ComposerKeys.setKeyHash, composer21, compositionKeyHash);
                ComposeNodeHelper.update(composer21, ComposerKeys.updateNode);
                ComposeNodeHelper.set(ComposerKeys.setModifier, composer21, modifierChain);
                // The retry block is drawn inside this node, and p(true) is then called on the
                // composer.
                GalbeMexUi.renderRetryBlock(null, composer21, 0);
                composer21.p(true);
                return Unit.INSTANCE;
            case 22:
                CoroutineContext acc = (CoroutineContext) o;
                CoroutineElement element2 = (CoroutineElement) o1;
                // Combines an accumulated context with one element: any existing entry under the
                // element's key is removed first, so the new element replaces it instead of
                // appearing twice.
                CoroutineContext minusResult = acc.minusKey(element2.getKey());
                // If the element's key was the only entry in the accumulated context, the element
                // alone is the result.
                if (minusResult == EmptyCoroutineContext.INSTANCE) return element2;
                // Keeps the interceptor as the outermost element of the combined context.
                AlignmentKeys startHaircutKey = AlignmentKeys.interceptorKey;
                ContinuationInterceptor interceptor = (ContinuationInterceptor) minusResult.get(startHaircutKey);
                // With no interceptor in the rest of the context, the element is simply paired
                // with the remainder.
                if (interceptor == null) {
                    return new CombinedContext(element2, minusResult);
                }
                CoroutineContext restMinusInterceptor = minusResult.minusKey(startHaircutKey);
                // When the interceptor was the only other entry, the result holds just the
                // interceptor and the element, and no empty context is nested inside.
                if (restMinusInterceptor == EmptyCoroutineContext.INSTANCE) {
                    return new CombinedContext(interceptor, element2);
                }
                CombinedContext tailContext = new CombinedContext(element2, restMinusInterceptor);
                return new CombinedContext(interceptor, tailContext);
            case 23:
                CoroutineContext currentContext = (CoroutineContext) o;
                CoroutineElement combinedContext2 = (CoroutineElement) o1;
                // Cases 23 and 24 are identical and both delegate to the context's plus, so
                // element merging follows the context implementation.
                return currentContext.plus(combinedContext2);
            case 24:
                CoroutineContext currentContext1 = (CoroutineContext) o;
                CoroutineElement combinedContext1 = (CoroutineElement) o1;
                return currentContext1.plus(combinedContext1);
            case 25:
                boolean left = ((Boolean) o).booleanValue();
                CoroutineElement argAction = (CoroutineElement) o1;
                // Returns the boolean unchanged, but the cast on the second argument still throws
                // if it is not a CoroutineElement.
                return left;
            case 26:
                SaveScope scope = (SaveScope) o;
                Object[] values = new Object[3];
                AnimatedDimension animatedDimension = (AnimatedDimension) o1;
                values[0] = animatedDimension.getPosition();
                // The offset fraction is saved clamped to the range from -0.5 to 0.5, so 0.8 is
                // stored as 0.5 and -0.7 as -0.5, while position and int value are saved
                // unchanged.
                values[1] = ComposeNodeHelper.clamp(animatedDimension.getOffsetFraction(), -0.5f, 0.5f);
                values[2] = animatedDimension.getIntValue();
                // Output order is position, clamped offset fraction, then int value, and whatever
                // restores these values must read them in that order.
                return ArrayListUtils.toList(values);
            case 27:
                // Compares the two arguments through ComposeInternals.safeEquals and returns its
                // result.
                return ComposeInternals.safeEquals(o, o1);
            case 28:
                SaveScope scope1 = (SaveScope) o;
                PairResult result = (PairResult) o1;
                Map filtered = result.toMap();
                // An empty map becomes null, so nothing is saved when the result holds no entries.
                return filtered.isEmpty() ? null : filtered;
            default:
                // The Integer argument is unboxed, so a null second argument throws
                // NullPointerException before measureFor runs.
                Measurable2 receiver = (Measurable2) o;
                return receiver.measureFor((Integer) o1);
        }
    }
}
