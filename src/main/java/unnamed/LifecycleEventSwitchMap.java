/*
 * Builds, once at class load, a table from LifecycleEvent ordinals to the case numbers 1, 2 and 3
 * for ON_START, ON_STOP and ON_DESTROY; every other ordinal maps to 0, and the NoSuchFieldError
 * catches skip constants missing at run time.
 */
package unnamed;

/**
 * Maps lifecycle event ordinals to switch case indexes.
 */
public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        int[] map = new int[LifecycleEvent.values().length];
        try {
            map[LifecycleEvent.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[LifecycleEvent.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[LifecycleEvent.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$LifecycleEvent = map;
    }
}
