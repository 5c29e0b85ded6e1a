/*
 * Adapts ArcDrawableBase's angle to android.util.Property so an ObjectAnimator can read it through
 * getAngle and write it through setAngle, which also invalidates the drawable.
 */
package com.dorvovik.GameCenter.download.downloadbtn;

import android.util.Property;

class AngleProperty extends Property<ArcDrawableBase, Float> {
    final ArcDrawableBase owner;

    AngleProperty(ArcDrawableBase owner, Class<Float> floatClass, String arc) {
        super(floatClass, arc);
        this.owner = owner;
    }

    @Override public Float get(ArcDrawableBase object) {
        return object.getAngle();
    }

    @Override public void set(ArcDrawableBase object, Float value) {
        object.setAngle(value);
    }
}
