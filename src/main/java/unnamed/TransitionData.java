/*
 * An immutable value holding optional fade and slide parts, a hold flag and a map of extra
 * effects. A mask constructor lets callers drop arguments bit by bit and then passes everything to
 * the plain constructor. Equality and hashing cover fade, slide, hold and the effects map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransitionData {
    public final qb0 fade;
    public final eb2 slide;
    public final boolean hold;
    public final Map effectsMap;

    // Set bits in mask replace the matching argument with its default value.
    public TransitionData(qb0 fade, eb2 slide, lq0 changeSize, LinkedHashMap effects, int mask) {
        // Bit 1 drops fade, bit 2 drops slide and bit 4 drops change size. hold is true unless bit
        // 0x20 is set, and bit 0x40 replaces effects with p90.f. Example: mask 0x21 gives a null
        // fade and hold false.
        this((mask & 1) != 0 ? null : fade, (mask & 2) != 0 ? null : slide, (mask & 4) != 0 ? null : changeSize,
                (mask & 0x20) == 0, (mask & 0x40) != 0 ? p90.f : effects);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TransitionData)) {
            return false;
        }
        TransitionData other = (TransitionData) o;
        if (!mq0.h(fade, other.fade)) {
            return false;
        }
        if (!mq0.h(slide, other.slide)) {
            return false;
        }
        if (!mq0.h(null, null)) {
            return false;
        }
        if (hold != other.hold) {
            return false;
        }
        if (!mq0.h(effectsMap, other.effectsMap)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        qb0 fade = this.fade;
        int result = (fade == null ? 0 : fade.hashCode()) * 31;
        eb2 slide = this.slide;
        // The added 0 and the factor 29791, which is 31 cubed, step the 31-based hash past slots
        // that contribute zero before hold is mixed in.
        int combined = vr1.b(((result + (slide == null ? 0 : slide.hashCode())) * 31 + 0) * 29791, 31, hold);
        return effectsMap.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "TransitionData(fade=" + fade + ", slide=" + slide + ", changeSize=" + null
                + ", scale=null, veil=null, hold=" + hold + ", effectsMap=" + effectsMap + ")";
    }

    public TransitionData(qb0 fade, eb2 slide, lq0 changeSize, boolean hold, Map effectsMap) {
        this.fade = fade;
        this.slide = slide;
        this.hold = hold;
        this.effectsMap = effectsMap;
    }
}
