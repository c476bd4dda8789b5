/*
 * Enumeration with two constants, Lsq2 at ordinal 0 and Impulse at ordinal 1.
 */
package unnamed;

public enum WaveShape {
   Lsq2,
   Impulse;
}
