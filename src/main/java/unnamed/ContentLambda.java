package unnamed;

public final class ContentLambda implements BinaryOperator {
   public final ModifierChain modifier;
   public final boolean enabled;
   public final ShapeSpec shape;
   public final boolean bordered;
   public final long color;
   public final float elevation;
   public final Composer2 content;
   public final int changed;

   public ContentLambda(ModifierChain modifier, boolean enabled, ShapeSpec shape, boolean bordered, long color, float elevation, Composer2 content, int changed) {
      this.modifier = modifier;
      this.enabled = enabled;
      this.shape = shape;
      this.bordered = bordered;
      this.color = color;
      this.elevation = elevation;
      this.content = content;
      this.changed = changed;
   }

   /**
    * Re-invokes Surface with the captured arguments and the caller's composer. The stored changed
    * flags get bit 0 set before updateChangedFlags. The second argument is ignored.
    */
   @Override
   public final Object invoke(Object composer, Object changedArg) {
      int flags = BitUtils.updateChangedFlags(this.changed | 1);
      CanvasUtils.Surface(this.modifier, this.enabled, this.shape, this.bordered, this.color, this.elevation, this.content, (Composer)composer, flags);
      return Unit.INSTANCE;
   }
}
