// Stand-in for MPAndroidChart's Easing: the curve of a chart animation (animations are not played
// by this stand-in).
package com.github.mikephil.charting.animation;

public enum Easing {
    EaseInOutQuad
}
