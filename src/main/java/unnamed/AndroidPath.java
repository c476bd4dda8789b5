/*
 * Wraps one android.graphics.Path and forwards drawing calls to it: segments, whole-path appends,
 * rounded rectangles, boolean operations, reset and bounds queries. The bounds RectF and corners
 * array are created lazily and reused by addRoundRect and getBounds, so they hold only the latest
 * call's data.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class AndroidPath {

   public final Path path;

   /**
    * Shared rect that addRoundRect fills with the box edges and getBounds fills with the computed
    * bounds.
    */
   public RectF bounds;
   public float[] corners;
   public Matrix matrix;

   public AndroidPath(Path path) {
      this.path = path;
   }

   public static void addPath(AndroidPath target, AndroidPath source) {
      Path targetPath = target.path;
      if(!(source instanceof AndroidPath)) {
         throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
      }
      // Both offsets are 0.0, so the source path is appended without being moved.
      targetPath.addPath(source.path, Float.intBitsToFloat(0), Float.intBitsToFloat(0));
   }

   public static void addRoundRect(AndroidPath target, RoundedBox roundRect) {
      RectF rect = target.bounds;
      if(rect == null) {
         rect = new RectF();
         target.bounds = rect;
      }

      long bottomLeft = roundRect.bottomLeftRadius;
      long bottomRight = roundRect.bottomRightRadius;
      long topRight = roundRect.topRightRadius;
      long topLeft = roundRect.topLeftRadius;
      rect.set(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom);
      float[] radii = target.corners;
      if(radii == null) {
         radii = new float[8];
         target.corners = radii;
      }

      // each radius packs x in the high and y in the low 32 bits
      radii[0] = Float.intBitsToFloat((int)(topLeft >> 32));
      // Radii go top-left, top-right, bottom-right, bottom-left, each as x then y, which is the
      // order Path.addRoundRect expects; e.g. high bits of 8.0f and low bits of 4.0f give a corner
      // 8 wide and 4 tall.
      radii[1] = Float.intBitsToFloat((int)(topLeft & 4294967295L));
      radii[2] = Float.intBitsToFloat((int)(topRight >> 32));
      radii[3] = Float.intBitsToFloat((int)(topRight & 4294967295L));
      radii[4] = Float.intBitsToFloat((int)(bottomRight >> 32));
      radii[5] = Float.intBitsToFloat((int)(bottomRight & 4294967295L));
      radii[6] = Float.intBitsToFloat((int)(bottomLeft >> 32));
      radii[7] = Float.intBitsToFloat((int)(bottomLeft & 4294967295L));
      Path targetPath = target.path;
      RectF targetBounds = target.bounds;
      float[] targetCorners = target.corners;
      // The rectangle is added as a closed counter-clockwise contour after any existing contours.
      targetPath.addRoundRect(targetBounds, targetCorners, Path.Direction.CCW);
   }

   public final void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
      this.path.cubicTo(x1, y1, x2, y2, x3, y3);
   }

   public final Bounds getBounds() {
      RectF rect = this.bounds;
      if(rect == null) {
         rect = new RectF();
         this.bounds = rect;
      }

      // The edges are copied into a new Bounds, so callers never hold the reused rect.
      this.path.computeBounds(rect, true);
      return new Bounds(rect.left, rect.top, rect.right, rect.bottom);
   }

   public final void lineTo(float x, float y) {
      this.path.lineTo(x, y);
   }

   public final boolean opPath(AndroidPath first, AndroidPath second, int operation) {
      Path.Op op;
      // Codes are 0 difference, 1 intersect, 2 union and 4 reverse difference; 3 and any other
      // value mean XOR.
      if(operation == 0) {
         op = Path.Op.DIFFERENCE;
      } else if(operation == 1) {
         op = Path.Op.INTERSECT;
      } else if(operation == 4) {
         op = Path.Op.REVERSE_DIFFERENCE;
      } else if(operation == 2) {
         op = Path.Op.UNION;
      } else {
         op = Path.Op.XOR;
      }

      if(!(first instanceof AndroidPath)) {
         throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
      }
      Path firstPath = first.path;
      if(!(second instanceof AndroidPath)) {
         throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
      }
      Path secondPath = second.path;
      // Overwrites this path with first combined with second, and returns Path.op's success flag.
      return this.path.op(firstPath, secondPath, op);
   }

   public final void reset() {
      this.path.reset();
   }
}
