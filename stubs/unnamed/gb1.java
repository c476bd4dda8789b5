// Stand-in for androidx.compose.material3.MotionSchemeKeyTokens (scrambled name gb1; CacheFactory.motionSpecFor takes it).
package unnamed;

public enum gb1 {
    DefaultSpatial,
    FastSpatial,
    SlowSpatial,
    DefaultEffects,
    FastEffects,
    SlowEffects
}
