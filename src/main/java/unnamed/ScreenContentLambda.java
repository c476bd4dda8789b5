/*
 * Dispatches one two-argument call to one of ten bodies, chosen by the integer variant set at
 * construction, and reads the three stored objects under different types in each body. Most bodies
 * emit UI through the composer passed as p1. Each of those checks the change flags in p2, opens a
 * layout node with Z, calls k or j0 depending on S, and pushes the measure policy, locals, key
 * hash and modifier through ed0.U and ed0.T. It then emits children and closes the node with
 * p(true). Variant 3 instead builds a FeedbackRequest and runs it on the app's MutationExecutor,
 * and variant 7 adjusts a float offset.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ru.galbemex.app.MainActivity;

// Several merged lambdas in one class; variant selects which body runs.
public final class ScreenContentLambda implements BinaryOperator {
   /**
    * Read once at the top of f. Values 0 to 8 pick the matching case; any other value, including
    * the 9 set by the constructor taking two bd1 arguments, runs the default body.
    */
   public final int variant;
   /**
    * Its type depends on the variant: a bd1 in variants 0, 2 and the default, a String in 4, the
    * row's own Option in 6 and a List in 8.
    */
   public final Object second;
   public final Object first;
   public final Object third;

   /**
    * Builds the default-branch instance. Variant 9 matches no case, so f reads first as a
    * ConsentState and both second and third as bd1 holders.
    */
   public ScreenContentLambda(bd1 second, ConsentState first, bd1 third) {
      this.variant = 9;
      this.second = second;
      this.first = first;
      this.third = third;
   }

   /**
    * p1 and p2 mean different things per branch. In the UI branches p1 is the composer and p2 the
    * boxed change flags; variant 3 takes key chars and a call context, and variant 7 two boxed
    * floats. Every branch except 3 returns Unit.INSTANCE.
    */
   @Override
   public final Object f(Object p1, Object p2) {
      int variant = this.variant;
      switch (variant) {
         // Variant 0 wraps content in one node whose modifier is combined, through g31.D, with a
         // remembered StateLambda over state.
         case 0: {
            sa1 modifier = (sa1) this.first;
            bd1 state = (bd1) this.second;
            cs content = (cs) this.third;
            rh0 composer = (rh0) p1;
            int changed = (Integer) p2;
            // The body runs only when O returns true; otherwise R is called and nothing is
            // emitted. With changed = 2 the second argument is false and the low bit is 0; with
            // changed = 3 both are set.
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               // The slot read by L is refilled only when it holds ht.a, then stored with g0.
               // Nothing here compares state, so the first StateLambda stays for later passes.
               Object remembered = composer.L();
               if (remembered == ht.a) {
                  remembered = new StateLambda(state, 0);
                  composer.g0(remembered);
               }
               sa1 trackedModifier = g31.D(modifier, (ug0) remembered);
               p31 measurePolicy = dk.c(h4.g, true);
               int compoundKey = Long.hashCode(composer.T);
               to1 locals = composer.l();
               sa1 materialized = lz2.x(composer, trackedModifier);
               wt constructor = at.b;
               // Each Z here is paired with one p(true) further down. The same Z, k-or-j0,
               // setters, children, p(true) order repeats in every UI variant.
               composer.Z();
               if (composer.S) {
                  composer.k(constructor);
               } else {
                  composer.j0();
               }
               ed0.U(at.e, composer, measurePolicy);
               ed0.U(at.d, composer, locals);
               Integer keyHash = compoundKey;
               ed0.U(at.f, composer, keyHash);
               ed0.T(composer, at.g);
               ed0.U(at.c, composer, materialized);
               // content is emitted while the node is still open, with 0 as its change flags, so
               // it is placed inside that node.
               content.f(composer, 0);
               composer.p(true);
            } else {
               composer.R();
            }
            return Unit.INSTANCE;
         }
         // Variants 1 and 5 forward the three stored objects and the composer to a single call,
         // ignore p2, and pass ae0.X of a fixed constant as the last argument.
         case 1: {
            sa1 modifier = (sa1) this.first;
            ck2 style = (ck2) this.second;
            cs content = (cs) this.third;
            rh0 composer = (rh0) p1;
            jz.b(modifier, style, content, composer, ae0.X(385));
            return Unit.INSTANCE;
         }
         // Variant 2 lays out a column: a heading text, an explanation, a row holding a label and
         // a switch, a scope note, then optional pending-request and message sections. Each
         // section is read from uiState at emit time.
         case 2: {
            ConsentState consentState = (ConsentState) this.first;
            rd2 uiState = (rd2) this.third;
            bd1 state = (bd1) this.second;
            rh0 composer = (rh0) p1;
            int changed = (Integer) p2;
            wd empty = ht.a;
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               pa1 base = pa1.a;
               sa1 modifier = c33.P(base, 18.0F);
               wq columnPolicy = uq.a(new ve(12.0F, true, new se(0)), h4.s, composer, 6);
               int compoundKey = Long.hashCode(composer.T);
               to1 locals = composer.l();
               sa1 materialized = lz2.x(composer, modifier);
               wt constructor = at.b;
               composer.Z();
               if (composer.S) {
                  composer.k(constructor);
               } else {
                  composer.j0();
               }
               wc setMeasurePolicy = at.e;
               ed0.U(setMeasurePolicy, composer, columnPolicy);
               wc setLocals = at.d;
               ed0.U(setLocals, composer, locals);
               Integer keyHash = compoundKey;
               wc setKeyHash = at.f;
               ed0.U(setKeyHash, composer, keyHash);
               c6 applyKeyHash = at.g;
               ed0.T(composer, applyKeyHash);
               wc setModifier = at.c;
               ed0.U(setModifier, composer, materialized);
               z70 typographyLocal = uq2.a;
               // The texts take their style from fields of the sq2 read through composer.j(uq2.a);
               // the fields h, k and l are used for successive texts.
               wk2.b("Помощь и конфиденциальность",
                       null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((sq2) composer.j(typographyLocal)).h, composer, 6, 0, 131070);
               wk2.b("Этапы подключения, результаты проверок, тип сети, ошибки и время их возникновения за последние 24 часа. Без паролей, ключей, переписки и истории посещений. На сервере отчёт хранится 7 дней.",
                       null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((sq2) composer.j(typographyLocal)).k, composer, 6, 0, 131070);
               // The row takes full width and repeats the node sequence. Here bd2.q applies the
               // key hash in place of the separate ed0.U and ed0.T calls used for the outer
               // column.
               sa1 rowModifier = cb2.b(base, 1.0F);
               e12 rowPolicy = d12.a(lz2.e, h4.p, composer, 6);
               int rowKey = Long.hashCode(composer.T);
               to1 rowLocals = composer.l();
               sa1 rowMaterialized = lz2.x(composer, rowModifier);
               composer.Z();
               if (composer.S) {
                  composer.k(constructor);
               } else {
                  composer.j0();
               }
               ed0.U(setMeasurePolicy, composer, rowPolicy);
               ed0.U(setLocals, composer, rowLocals);
               bd2.q(rowKey, composer, setKeyHash, composer, applyKeyHash);
               ed0.U(setModifier, composer, rowMaterialized);
               wk2.b("Помогать улучшать Safe Access",
                       new zu0(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262140);
               boolean enabled = ((DiagnosticUiState) uiState.getValue()).automatic;
               // The toggle handler is rebuilt when h reports a change in consentState or the slot
               // holds ht.a; otherwise the stored ProfileTask is reused. state is captured but not
               // compared.
               boolean consentChanged = composer.h(consentState);
               Object onToggle = composer.L();
               if (consentChanged || onToggle == empty) {
                  onToggle = new ProfileTask(12, consentState, state);
                  composer.g0(onToggle);
               }
               // The switch shows the automatic flag of the current uiState value and receives the
               // remembered ProfileTask as its handler.
               yg2.a(enabled, (ug0) onToggle, null, false, null, composer, 0, 124);
               // Closes the row opened above, so the next text is placed back in the column.
               composer.p(true);
               wk2.b("Общая настройка аккаунта: действует во всех ваших приложениях. Отключение тоже применяется ко всем устройствам после связи с сервером.",
                       null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((sq2) composer.j(typographyLocal)).l, composer, 6, 0, 131070);
               DiagnosticRequest pending = ((DiagnosticUiState) uiState.getValue()).pending;
               // Each optional section opens a group with W, using a different key per branch, and
               // closes it with p(false), so the null and non-null paths keep separate group
               // identities.
               if (pending == null) {
                  composer.W(-883676990);
                  composer.p(false);
               } else {
                  composer.W(-883676989);
                  // Approved requests show a fixed notice. Unapproved ones show a button bound to
                  // a TaskDispatcher naming ConsentState's review method, and the button is
                  // disabled while busy is true.
                  if (pending.approved) {
                     composer.W(1868958247);
                     wk2.b("Разрешён сбор журналов устройств аккаунта. Отправляем журнал этого приложения.",
                             null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                     composer.p(false);
                  } else {
                     composer.W(1868961724);
                     boolean reviewChanged = composer.h(consentState);
                     Object onReview = composer.L();
                     if (reviewChanged || onReview == empty) {
                        TaskDispatcher review = new TaskDispatcher(0, consentState, ConsentState.class, "review", "review()V", 0, 3);
                        composer.g0(review);
                        onReview = review;
                     }
                     gq2.c((Function0) onReview, null, !((DiagnosticUiState) uiState.getValue()).busy, null, null, null, null, w6.e, composer,
                             805306368, 506);
                     composer.p(false);
                  }
                  // Closes the outer W group of the non-null branch; the null branch closes its
                  // own group right after opening it.
                  composer.p(false);
               }
               String message = ((DiagnosticUiState) uiState.getValue()).message;
               // When message is null the group opened by W stays empty. The p(false) after the if
               // closes it in both cases.
               if (message == null) {
                  composer.W(-883390860);
               } else {
                  composer.W(-883390859);
                  wk2.b(message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((sq2) composer.j(typographyLocal)).l, composer, 0, 0,
                          131070);
               }
               composer.p(false);
               // Closes the outer column node opened at the start of this variant.
               composer.p(true);
            } else {
               composer.R();
            }
            return Unit.INSTANCE;
         }
         // Variant 3 is the only non-UI body whose result is not Unit. p1 holds the private key as
         // chars, p2 the call context, and it returns the executor's
         // DurableAuthenticatedMutationAttempt.
         case 3: {
            MainActivity activity = (MainActivity) this.first;
            ContentType contentType = (ContentType) this.second;
            String payload = (String) this.third;
            char[] privateKey = (char[]) p1;
            CallContext call = (CallContext) p2;
            MutationExecutor executor = activity.getAppComponent().services.mutationExecutor();
            // One timestamp is passed to both newRequestId and execute, so the id and the
            // execution share the same time.
            long currentTimeMillis = System.currentTimeMillis();
            DurableAuthenticatedMutationAttempt result;
            // Holding the executor's monitor keeps id allocation, request building and execution
            // together against other code that synchronizes on the same executor.
            synchronized (executor) {
               Object request;
               try {
                  // Any Throwable raised while building the request, including from newRequestId
                  // or getServerUrl, is caught and wrapped in jy1 instead of propagating.
                  request = new FeedbackRequest(executor.newRequestId(currentTimeMillis), executor.taskQueue.getServerUrl(), contentType, payload);
               } catch (Throwable error) {
                  request = new jy1(error);
               }
               // Only when ky1.a gives null is request cast to MutationRequest and executed.
               // Otherwise an error result coded invalid_request is returned and execute is never
               // called.
               if (ky1.a(request) == null) {
                  result = executor.execute(privateKey, (MutationRequest) request, currentTimeMillis, call);
               } else {
                  result = MutationExecutor.errorResult("invalid_request", "00000000-0000-0000-0000-000000000000");
               }
            }
            return result;
         }
         // Variant 4 shows an earnings card: a header and the total, a divider from mq0.c, then a
         // row of two columns for the available amount and the confirmed count.
         case 4: {
            String totalEarned = (String) this.first;
            String available = (String) this.second;
            EarningsStats stats = (EarningsStats) this.third;
            rh0 composer = (rh0) p1;
            int changed = (Integer) p2;
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               pa1 base = pa1.a;
               sa1 modifier = c33.P(base, 18.0F);
               ve columnSpacing = new ve(10.0F, true, new se(0));
               wi start = h4.s;
               wq columnPolicy = uq.a(columnSpacing, start, composer, 6);
               int compoundKey = Long.hashCode(composer.T);
               to1 locals = composer.l();
               sa1 materialized = lz2.x(composer, modifier);
               wt constructor = at.b;
               composer.Z();
               if (composer.S) {
                  composer.k(constructor);
               } else {
                  composer.j0();
               }
               wc setMeasurePolicy = at.e;
               ed0.U(setMeasurePolicy, composer, columnPolicy);
               wc setLocals = at.d;
               ed0.U(setLocals, composer, locals);
               Integer keyHash = compoundKey;
               wc setKeyHash = at.f;
               ed0.U(setKeyHash, composer, keyHash);
               c6 applyKeyHash = at.g;
               ed0.T(composer, applyKeyHash);
               wc setModifier = at.c;
               ed0.U(setModifier, composer, materialized);
               nl2 headerStyle = h4.s(composer).n;
               wk2.b("ЗАРАБОТАНО ЗА ВСЁ ВРЕМЯ",
                       null, gq.b(0.72F, h4.r(composer).d), 0L, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 6, 0,
                       131066);
               nl2 totalStyle = h4.s(composer).c;
               wk2.b(totalEarned, null, 0L, 0L, xe0.j, 0L, null, 0L, 0, false, 0, 0, totalStyle, composer, 1572864, 0, 131006);
               mq0.c(null, 0.0F, gq.b(0.14F, h4.r(composer).d), composer, 0);
               e12 rowPolicy = d12.a(new ve(18.0F, true, new se(0)), h4.p, composer, 6);
               int rowKey = Long.hashCode(composer.T);
               to1 rowLocals = composer.l();
               sa1 rowMaterialized = lz2.x(composer, base);
               composer.Z();
               if (composer.S) {
                  composer.k(constructor);
               } else {
                  composer.j0();
               }
               ed0.U(setMeasurePolicy, composer, rowPolicy);
               ed0.U(setLocals, composer, rowLocals);
               bd2.q(rowKey, composer, setKeyHash, composer, applyKeyHash);
               ed0.U(setModifier, composer, rowMaterialized);
               // Both inner columns get zu0 with 1.0F. Each is opened with its own Z and closed
               // with p(true): the first after the available amount, the second after the
               // confirmed count.
               zu0 availableWeight = new zu0(1.0F, true);
               we top = lz2.c;
               wq availablePolicy = uq.a(top, start, composer, 0);
               int availableKey = Long.hashCode(composer.T);
               to1 availableLocals = composer.l();
               sa1 availableMaterialized = lz2.x(composer, availableWeight);
               composer.Z();
               if (composer.S) {
                  composer.k(constructor);
               } else {
                  composer.j0();
               }
               ed0.U(setMeasurePolicy, composer, availablePolicy);
               ed0.U(setLocals, composer, availableLocals);
               bd2.q(availableKey, composer, setKeyHash, composer, applyKeyHash);
               ed0.U(setModifier, composer, availableMaterialized);
               nl2 availableLabelStyle = h4.s(composer).l;
               wk2.b("Доступно к выводу",
                       null, gq.b(0.72F, h4.r(composer).d), 0L, null, 0L, null, 0L, 0, false, 0, 0, availableLabelStyle, composer, 6, 0,
                       131066);
               wk2.b(available, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, h4.s(composer).g, composer, 0, 0, 131070);
               composer.p(true);
               zu0 confirmedWeight = new zu0(1.0F, true);
               wq confirmedPolicy = uq.a(top, start, composer, 0);
               int confirmedKey = Long.hashCode(composer.T);
               to1 confirmedLocals = composer.l();
               sa1 confirmedMaterialized = lz2.x(composer, confirmedWeight);
               composer.Z();
               if (composer.S) {
                  composer.k(constructor);
               } else {
                  composer.j0();
               }
               ed0.U(setMeasurePolicy, composer, confirmedPolicy);
               ed0.U(setLocals, composer, confirmedLocals);
               bd2.q(confirmedKey, composer, setKeyHash, composer, applyKeyHash);
               ed0.U(setModifier, composer, confirmedMaterialized);
               nl2 confirmedLabelStyle = h4.s(composer).l;
               wk2.b("Подтверждено", null,
                       gq.b(0.72F, h4.r(composer).d), 0L, null, 0L, null, 0L, 0, false, 0, 0, confirmedLabelStyle, composer, 6, 0, 131066);
               // stats.confirmed is turned into text with String.valueOf, with no further
               // formatting.
               wk2.b(String.valueOf(stats.confirmed), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, h4.s(composer).g, composer, 0,
                       0, 131070);
               // These three closing calls end, in order, the confirmed column, the row and the
               // outer column. Each one matches an earlier Z.
               composer.p(true);
               composer.p(true);
               composer.p(true);
            } else {
               composer.R();
            }
            return Unit.INSTANCE;
         }
         case 5: {
            a81 target = (a81) this.first;
            ug0 onChange = (ug0) this.second;
            yg0 content = (yg0) this.third;
            rh0 composer = (rh0) p1;
            ed0.i(target, onChange, content, composer, ae0.X(1));
            return Unit.INSTANCE;
         }
         // Variant 6 draws one selectable row: a weighted label followed by a radio control that
         // is checked when option is the same object as selected.
         case 6: {
            String label = (String) this.first;
            Option option = (Option) this.second;
            Option selected = (Option) this.third;
            rh0 composer = (rh0) p1;
            int changed = (Integer) p2;
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               sa1 modifier = c33.Q(pa1.a, 15.0F, 11.0F);
               xi alignment = h4.q;
               e12 rowPolicy = d12.a(new ve(12.0F, true, new se(0)), alignment, composer, 54);
               int compoundKey = Long.hashCode(composer.T);
               to1 locals = composer.l();
               sa1 materialized = lz2.x(composer, modifier);
               wt constructor = at.b;
               composer.Z();
               if (composer.S) {
                  composer.k(constructor);
               } else {
                  composer.j0();
               }
               ed0.U(at.e, composer, rowPolicy);
               ed0.U(at.d, composer, locals);
               Integer keyHash = compoundKey;
               ed0.U(at.f, composer, keyHash);
               ed0.T(composer, at.g);
               ed0.U(at.c, composer, materialized);
               nl2 labelStyle = ((sq2) composer.j(uq2.a)).h;
               wk2.b(label, new zu0(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131068);
               // This compares identity, so an equal but distinct Option instance shows as
               // unchecked.
               boolean isSelected = option == selected;
               long accent = ((z22) composer.j(sl2.e)).b;
               z70 colorsLocal = nq.a;
               long outline = ((lq) composer.j(colorsLocal)).s;
               long unspecified = gq.g;
               lq colorScheme = (lq) composer.j(colorsLocal);
               vv1 defaults = colorScheme.c0;
               // Default radio colors are built once and cached on the color scheme
               if (defaults == null) {
                  defaults = colorScheme.c0 = new vv1(nq.c(colorScheme, mq0.I), nq.c(colorScheme, mq0.J), gq.b(0.38F, nq.c(colorScheme, mq0.F)),
                          gq.b(0.38F, nq.c(colorScheme, mq0.G)));
               }
               // 16L is the unspecified color value
               long selectedColor = accent == 16L ? defaults.a : accent;
               // Each color falls back to the cached default only when its source is 16L. For
               // example, an accent of 16L picks defaults.a, while any other accent is used as is.
               long unselectedColor = outline == 16L ? defaults.b : outline;
               // Both disabled colors come from gq.g. When it is not 16L both are set to it;
               // otherwise they take defaults.c and defaults.d.
               long disabledSelectedColor = unspecified != 16L ? unspecified : defaults.c;
               long disabledUnselectedColor = unspecified == 16L ? defaults.d : unspecified;
               // The control gets a fresh vv1 holding the resolved colors, not the cached defaults
               // object.
               cd0.a(isSelected, null, false, new vv1(selectedColor, unselectedColor, disabledSelectedColor, disabledUnselectedColor), composer, 48);
               composer.p(true);
            } else {
               composer.R();
            }
            return Unit.INSTANCE;
         }
         // Variant 7 sends the change in a float through the scroll object and adds what was
         // consumed to previous.f, so only the unconsumed part is sent again on the next call.
         case 7: {
            ww1 previous = (ww1) this.first;
            q62 scroll = (q62) this.second;
            o62 scope = (o62) this.third;
            // p2 must be a non-null Float, since getClass is called on it, but its value is not
            // used.
            float value = (Float) p1;
            ((Float) p2).getClass();
            // The difference between the new value and previous.f is converted by d, then h, into
            // the long delta. Example: previous.f = 10 and value = 25 send 15.
            long delta = scroll.h(scroll.d(value - previous.f));
            q62 target = scope.a;
            // The delta goes to target.c with target.k and 1, and the returned long is converted
            // back with g and d. If 5 of the 15 are consumed, previous.f becomes 15, and a repeat
            // call with 25 sends 10.
            float consumed = scroll.d(scroll.g(target.c(target.k, delta, 1)));
            previous.f += consumed;
            return Unit.INSTANCE;
         }
         // Variant 8 shows, in a column, a message, one line per attachment and an optional
         // footer.
         case 8: {
            String message = (String) this.first;
            List attachments = (List) this.second;
            String footer = (String) this.third;
            rh0 composer = (rh0) p1;
            int changed = (Integer) p2;
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               sa1 modifier = c33.P(pa1.a, 14.0F);
               wq columnPolicy = uq.a(new ve(6.0F, true, new se(0)), h4.s, composer, 6);
               int compoundKey = Long.hashCode(composer.T);
               to1 locals = composer.l();
               sa1 materialized = lz2.x(composer, modifier);
               wt constructor = at.b;
               composer.Z();
               if (composer.S) {
                  composer.k(constructor);
               } else {
                  composer.j0();
               }
               ed0.U(at.e, composer, columnPolicy);
               ed0.U(at.d, composer, locals);
               Integer keyHash = compoundKey;
               ed0.U(at.f, composer, keyHash);
               ed0.T(composer, at.g);
               ed0.U(at.c, composer, materialized);
               // When cf2.z0 is true for the message and the fixed report prefix, a fixed summary
               // line is shown in its place; otherwise the message is shown as given.
               wk2.b(cf2.z0(message,
                       "Отправлен журнал ошибок. Номер отчёта:")
                       ? "Журнал ошибок отправлен в поддержку"
                       : message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((sq2) composer.j(uq2.a)).k, composer, 0, 0,
                       131070);
               // The loop runs inside a group opened with W and closed by the p(false) after it,
               // so an empty list leaves that group empty.
               composer.W(-606940753);
               // The list is cast unchecked, so an element that is not an Attachment throws
               // ClassCastException when it is assigned to the loop variable.
               for (Attachment attachment : (Iterable<Attachment>) attachments) {
                  wk2.b("Вложение: ".concat(attachment.name), null, 0L, 0L, null,
                          0L, null, 0L, 0, false, 0, 0, ((sq2) composer.j(uq2.a)).l, composer, 0, 0, 131070);
               }
               composer.p(false);
               // A null footer leaves its W group empty; the p(false) after the if closes the
               // group on both paths.
               if (footer == null) {
                  composer.W(-1635189781);
               } else {
                  composer.W(-1635189780);
                  wk2.b(footer, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((sq2) composer.j(uq2.a)).o, composer, 0, 0,
                          131070);
               }
               composer.p(false);
               composer.p(true);
            } else {
               composer.R();
            }
            return Unit.INSTANCE;
         }
         // Handles variant 9 and any other value outside 0 to 8, emitting one gq2.f call whose
         // click handler is remembered.
         default: {
            bd1 state = (bd1) this.second;
            ConsentState consentState = (ConsentState) this.first;
            bd1 otherState = (bd1) this.third;
            rh0 composer = (rh0) p1;
            int changed = (Integer) p2;
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               // Uses | so that both f(state) and h(consentState) run on every pass; with || the
               // second check would be skipped whenever the first is true.
               boolean inputsChanged = composer.f(state) | composer.h(consentState);
               Object onClick = composer.L();
               // A new ClickHandlerLambda over consentState, otherState and state is stored when
               // either input changed or the slot holds ht.a. otherState is captured but not
               // compared.
               if (inputsChanged || onClick == ht.a) {
                  onClick = new ClickHandlerLambda(consentState, otherState, state, 11);
                  composer.g0(onClick);
               }
               gq2.f((Function0) onClick, null, false, null, null, null, mq0.s, composer, 805306368, 510);
            } else {
               composer.R();
            }
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Sets variant 2 with parameters in a different order from the fields. The second argument is
    * stored in third and the third in second, matching how case 2 reads them.
    */
   public ScreenContentLambda(ConsentState first, bd1 third, bd1 second) {
      this.variant = 2;
      this.first = first;
      this.third = third;
      this.second = second;
   }

   /**
    * Stores the given variant and objects as passed, typing the third object as yg0, which is the
    * type variant 5 casts third to.
    */
   public ScreenContentLambda(Object first, Object second, yg0 third, int mask, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * General constructor where the caller picks the variant. The objects must have runtime types
    * matching that case's casts, or f throws ClassCastException at the first mismatch.
    */
   public ScreenContentLambda(Object first, Object second, Object third, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
