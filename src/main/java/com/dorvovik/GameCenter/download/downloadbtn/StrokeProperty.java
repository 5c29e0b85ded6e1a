/*
 * Adapts ArcDrawableBase's stroke to android.util.Property so an ObjectAnimator can read it
 * through getStroke and write it through setStroke, which also invalidates the drawable.
 */
package com.dorvovik.GameCenter.download.downloadbtn;

import android.util.Property;

class StrokeProperty extends Property<ArcDrawableBase, Float> {
    final ArcDrawableBase owner;

    StrokeProperty(ArcDrawableBase owner, Class<Float> floatClass, String arc) {
        super(floatClass, arc);
        this.owner = owner;
    }

    @Override public Float get(ArcDrawableBase object) {
        return object.getStroke();
    }

    @Override public void set(ArcDrawableBase object, Float value) {
        object.setStroke(value);
    }
}
