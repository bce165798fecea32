// Stand-in for CARTO's AnimationType (com.carto.styles): easing of a marker's phase-in and phase-out.
package com.carto.styles;

public enum AnimationType {
    ANIMATION_TYPE_SMOOTHSTEP, ANIMATION_TYPE_SPRING
}
