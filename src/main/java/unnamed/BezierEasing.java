/*
 * Precomputes a 101-entry lookup table for a cubic Bézier easing curve running from (0,0) to
 * (1,1), then answers queries by linear interpolation in that table. The static initializer fills
 * samples before sample can read it, and entry 100 is pinned to 1.
 */
package unnamed;

public abstract class BezierEasing {
   /**
    * samples[i] holds the curve's output for input i/100.
    */
   public static final float[] samples = new float[101];

   /**
    * Clamps the input to [0,1], picks the table segment below it and returns the interpolated
    * value with the segment's slope. For example, 0.255 falls in segment 25, giving samples[25] +
    * 0.005 * slope, where slope is 100 * (samples[26] - samples[25]). An input of 1 or more yields
    * value 1 and slope 0.
    */
   public static FlingResult sample(float fraction) {
      float slope = 0.0F;
      float value = 1.0F;
      float clamped = FloatArrays.clamp(fraction, 0.0F, 1.0F);
      int index = (int)(100.0F * clamped);
      if (index < 100) {
         float start = index / 100.0F;
         int next = index + 1;
         float startValue = samples[index];
         slope = (samples[next] - startValue) / (next / 100.0F - start);
         value = (clamped - start) * slope + startValue;
      }

      return new FlingResult(value, slope);
   }

   // Tabulates the curve at 100 evenly spaced inputs, solving for the curve parameter by bisection.
   static {
      float[] inverseSamples = new float[101];
      // lowX is not reset between steps: targets rise, so the parameter found for the previous
      // target stays a valid lower bound and shortens each search.
      float lowX = 0.0F;
      float lowY = 0.0F;

      for(int step = 0; step < 100; step++) {
         float target = step / 100.0F;
         float high = 1.0F;
         float t;
         float u;
         float weight;
         float cube;
         while(true) {
            t = (high - lowX) / 2.0F + lowX;
            u = 1.0F - t;
            weight = t * 3.0F * u;
            cube = t * t * t;
            float x = (t * 0.35000002F + u * 0.175F) * weight + cube;
            if (Math.abs(x - target) < 1e-05) {
               break;
            }

            if (x > target) {
               high = t;
               continue;
            }

            lowX = t;
         }

         // t is now the parameter whose x matches target, and the curve's y at that t becomes the
         // table value.
         samples[step] = (u * 0.5F + t) * weight + cube;

         float highY = 1.0F;
         float s;
         float v;
         float weightY;
         float cubeY;
         while(true) {
            s = (highY - lowY) / 2.0F + lowY;
            v = 1.0F - s;
            weightY = s * 3.0F * v;
            cubeY = s * s * s;
            float y = (v * 0.5F + s) * weightY + cubeY;
            if (Math.abs(y - target) < 1e-05) {
               break;
            }

            if (y > target) {
               highY = s;
               continue;
            }

            lowY = s;
         }

         inverseSamples[step] = (s * 0.35000002F + v * 0.175F) * weightY + cubeY;
      }

      inverseSamples[100] = 1.0F;
      samples[100] = 1.0F;
   }
}
