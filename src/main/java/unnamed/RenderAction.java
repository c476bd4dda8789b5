/*
 * Holds the thirteen arguments of one RenderContent.render call so a composer can run it later as
 * a BinaryOperator. invoke casts its first argument to rh0 and forwards every stored field in
 * declaration order, followed by the composer and a flags value.
 */
package unnamed;

import kotlin.Unit;

public final class RenderAction implements BinaryOperator {

   public final Action content;
   public final Modifier2 shape;
   public final ea2 sizeSpec;
   public final float tonalElevation;
   public final boolean clipToShape;
   public final BorderSpec borderSpec;
   public final long startColor;
   public final long endColor;
   public final long gradientStart;
   public final Applicable headerBlock;
   public final Applicable footerBlock;
   public final InheritMarker backgroundSpec;
   public final ComputedValue modifiers;

   /**
    * Each argument is kept in the final field of the same name, so every invoke passes the same
    * references.
    */
   public RenderAction(
      Action content,
      Modifier2 shape,
      ea2 sizeSpec,
      float tonalElevation,
      boolean clipToShape,
      BorderSpec borderSpec,
      long startColor,
      long endColor,
      long gradientStart,
      Applicable headerBlock,
      Applicable footerBlock,
      InheritMarker backgroundSpec,
      ComputedValue modifiers,
      int flags
   ) {
      this.content = content;
      this.shape = shape;
      this.sizeSpec = sizeSpec;
      this.tonalElevation = tonalElevation;
      this.clipToShape = clipToShape;
      this.borderSpec = borderSpec;
      this.startColor = startColor;
      this.endColor = endColor;
      this.gradientStart = gradientStart;
      this.headerBlock = headerBlock;
      this.footerBlock = footerBlock;
      this.backgroundSpec = backgroundSpec;
      this.modifiers = modifiers;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      rh0 composer = (rh0)composerArg;
      // The flags value handed to render is ae0.X(1), computed afresh on each invoke.
      int updatedFlags = ae0.X(1);
      RenderContent.render(this.content, this.shape, this.sizeSpec, this.tonalElevation, this.clipToShape, this.borderSpec, this.startColor, this.endColor, this.gradientStart, this.headerBlock, this.footerBlock, this.backgroundSpec, this.modifiers, composer, updatedFlags);
      // Returns Unit.INSTANCE whatever the render did.
      return Unit.INSTANCE;
   }
}
