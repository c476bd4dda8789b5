package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A composable lambda (composer, changed) picked by kind. Kind 1: a popup's content (ScreenHost,
 * State of the content lambda). Kind -1: the restart of Surface with its
 * captured arguments (the eight-argument constructor). Kind 10: content composed inside the
 * registry provider of CacheFactory.provideSaveableRegistry (first = content, second = the
 * registry it provides). Kind 19: the restart of CacheFactory.layoutBox (first = modifier,
 * second = content). Other kinds belong to their callers' owners, who may add them here.
 * Kind 5: a text field's decorated label (first = the label, a composable of its scope; second = the scope).
 */
public final class ContentLambda implements BinaryOperator {
   public final int kind;
   public final Object first;
   public final Object second;
   public final PaddingValues modifier;
   public final boolean enabled;
   public final ReadingDirection shape;
   public final boolean bordered;
   public final long color;
   public final float elevation;
   public final Composer2 content;
   public final int changed;
   public final Composer2 parentComposer;
   public final TwoArgFunction routeContent;

   public ContentLambda(PaddingValues modifier, boolean enabled, ReadingDirection shape, boolean bordered, long color, float elevation, Composer2 content, int changed) {
      this.kind = -1;
      this.first = null;
      this.second = null;
      this.modifier = modifier;
      this.enabled = enabled;
      this.shape = shape;
      this.bordered = bordered;
      this.color = color;
      this.elevation = elevation;
      this.content = content;
      this.changed = changed;
      this.parentComposer = null;
      this.routeContent = null;
   }

   /** Kind 2: a dialog's content (first = the State holding the content lambda). */
   public ContentLambda(int kind, Object first) {
      this(0, kind, first, null);
   }

   public ContentLambda(int kind, Object first, Object second) {
      this(0, kind, first, second);
   }

   /** Kind 1: the content of a popup window (first = the ScreenHost, second = the State holding the content). */
   public ContentLambda(Object first, Object second, int kind) {
      this(0, kind, first, second);
   }

   public ContentLambda(int changed, int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.modifier = null;
      this.enabled = false;
      this.shape = null;
      this.bordered = false;
      this.color = 0L;
      this.elevation = 0f;
      this.content = null;
      this.changed = changed;
      this.parentComposer = null;
      this.routeContent = null;
   }

   /**
    * Re-invokes Surface with the captured arguments and the caller's composer. The stored changed
    * flags get bit 0 set before updateChangedFlags. The second argument is ignored.
    */
   /**
    * changed is accepted but never stored. Both branches pass changedFlags(1) instead.
    */
   public ContentLambda(Composer2 parentComposer, TwoArgFunction content, int changed, int kind) {
      this.kind = kind;
      this.first = null;
      this.second = null;
      this.modifier = null;
      this.enabled = false;
      this.shape = null;
      this.bordered = false;
      this.color = 0L;
      this.elevation = 0f;
      this.content = null;
      this.changed = 0;
      this.parentComposer = parentComposer;
      this.routeContent = content;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      if (this.routeContent != null) {
         return invokeRoute(composer, changedArg);
      }
      switch (this.kind) {
         case 1: {
            // Popup's content: the latest content lambda the popup was given.
            SlotComposer slots = (SlotComposer) composer;
            int changedBits = (Integer) changedArg;
            if (slots.shouldExecute(changedBits & 1, (changedBits & 3) != 2)) {
               ((kotlin.jvm.functions.Function2<Object, Object, Object>) ((State) this.second).getValue()).invoke(composer, 0);
            } else {
               slots.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 2: {
            if (this.first instanceof TextStyles) {
               // GradientSurfaces (MaterialTheme) also builds kind 2, with the typography first:
               // ProvideTextStyle(bodyLarge, content). The stand-in's texts take their own styles,
               // so the content (second) is composed as given.
               ViewNode.invokeContent(this.second, (SlotComposer) composer);
               return Unit.INSTANCE;
            }
            // MiscUtils.ProbeStatusContent (Popup)'s dialog content: the latest content lambda,
            // read from the rememberUpdatedState holder (first).
            SlotComposer slots = (SlotComposer) composer;
            int changedBits = (Integer) changedArg;
            if (slots.shouldExecute(changedBits & 1, (changedBits & 3) != 2)) {
               ((kotlin.jvm.functions.Function2<Object, Object, Object>) ((CoroutineScopeHolder) this.first).getValue()).invoke(composer, 0);
            } else {
               slots.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 10: {
            SlotComposer slots = (SlotComposer) composer;
            int changedBits = (Integer) changedArg;
            if (slots.shouldExecute(changedBits & 1, (changedBits & 3) != 2)) {
               ((kotlin.jvm.functions.Function2<Object, Object, Object>) this.first).invoke(composer, 0);
            } else {
               slots.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 5: {
            // A text field's decorated label (ScreenLambda variant 2): the label (first, a
            // composable of its scope) given the label scope (second).
            SlotComposer slots = (SlotComposer) composer;
            int changedBits = (Integer) changedArg;
            if (slots.shouldExecute(changedBits & 1, (changedBits & 3) != 2)) {
               ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) this.first).invoke(this.second, composer, 0);
            } else {
               slots.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 19:
            CacheFactory.layoutBox((UiModifier) this.first, (ComposableContent) this.second, (ComposerState) composer, BitUtils.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         case -1:
            break;
         default:
            throw new IllegalStateException("Unknown lambda kind " + this.kind);
      }
      int flags = BitUtils.updateChangedFlags(this.changed | 1);
      CanvasUtils.Surface(this.modifier, this.enabled, this.shape, this.bordered, this.color, this.elevation, this.content, (Composer)composer, flags);
      return Unit.INSTANCE;
   }

   private Object invokeRoute(Object composerValue, Object changedValue) {
      int kind = this.kind;
      UnitResult unit = UnitResult.INSTANCE;
      TwoArgFunction content = this.routeContent;
      Composer2 parentComposer = this.parentComposer;
      UiComposer composer = (UiComposer) composerValue;
      ((Number) changedValue).intValue();
      // kind 0 renders through RouteDecider; every other kind renders through RouteContent.
      switch (kind) {
         case 0:
            RouteDecider.decide(parentComposer, content, composer, BitUtils.changedFlags(1));
            return unit;
         default:
            RouteContent.render(parentComposer, content, composer, BitUtils.changedFlags(1));
            return unit;
      }
   }
}
