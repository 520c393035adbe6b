package com.crystal.crystalrangeseekbar.interfaces;

/** Stand-in for CrystalRangeSeekbar's (com.crystal:crystalrangeseekbar) change listener. */
public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
