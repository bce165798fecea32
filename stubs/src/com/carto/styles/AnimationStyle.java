// Stand-in for CARTO's AnimationStyle (com.carto.styles): how a marker fades and grows in and out.
package com.carto.styles;

public class AnimationStyle {
    final AnimationType fadeType, sizeType;
    final float phaseInDuration, phaseOutDuration;

    AnimationStyle(AnimationType fadeType, AnimationType sizeType, float phaseInDuration, float phaseOutDuration) {
        this.fadeType = fadeType;
        this.sizeType = sizeType;
        this.phaseInDuration = phaseInDuration;
        this.phaseOutDuration = phaseOutDuration;
    }
}
