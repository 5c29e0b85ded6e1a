/*
 * Adapts ArcDrawableBase's sweep to android.util.Property so an ObjectAnimator can read it through
 * getSweep and write it through setSweep, which also invalidates the drawable.
 */
package com.dorvovik.GameCenter.download.downloadbtn;

import android.util.Property;

class SweepProperty extends Property<ArcDrawableBase, Float> {
    final ArcDrawableBase owner;

    SweepProperty(ArcDrawableBase owner, Class<Float> floatClass, String arc) {
        super(floatClass, arc);
        this.owner = owner;
    }

    @Override public Float get(ArcDrawableBase object) {
        return object.getSweep();
    }

    @Override public void set(ArcDrawableBase object, Float value) {
        object.setSweep(value);
    }
}
