/*
 * One click handler with three behaviours chosen by kind. Each reads and writes the input and
 * status holders and passes its value to the model.
 */
package unnamed;

import kotlin.Unit;

public final class VerificationCodeAction implements ClickAction {
   public final int kind;
   public final ActionType model;
   public final ValueSetter input;
   public final ValueSetter status;

   public VerificationCodeAction(final ActionType model, final ValueSetter input, final ValueSetter status, final int kind) {
      this.kind = kind;
      this.model = model;
      this.input = input;
      this.status = status;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      ValueSetter status = this.status;
      ValueSetter input = this.input;
      ActionType model = this.model;
      switch(kind) {
      case 0:
         Pattern2 emailPattern = EmailRules.PATTERN;
         CharSequence email = (CharSequence)input.getValue();
         // A null from normalize means the email is rejected. The status then shows an error and
         // the model is not called.
         String normalized = EmailRules.normalize((String)email);
         if (normalized == null) {
            status.setValue("Проверьте email для электронного чека.");
         } else {
            status.setValue(null);
            model.invoke(normalized);
         }

         return unit;
      case 1:
         // Clears the input and the status, and passes null to the model.
         input.setValue("");
         status.setValue(null);
         model.invoke(null);
         return unit;
      default:
         String code = (String)input.getValue();
         code.getClass();
         // A code passes if either validator accepts it. The raw input is handed to the model
         // before the input is cleared.
         if (MiscUtils.isValidGalbeMexId(code) || TokenValidator.isValid(code)) {
            model.invoke((String)input.getValue());
            input.setValue("");
            status.setValue("Проверяем код…");
         } else {
            status.setValue("Проверьте точный формат кода доступа.");
         }

         return unit;
      }
   }
}
