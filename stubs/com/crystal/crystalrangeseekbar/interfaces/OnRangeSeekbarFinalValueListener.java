package com.crystal.crystalrangeseekbar.interfaces;

/** Stand-in for CrystalRangeSeekbar's (com.crystal:crystalrangeseekbar) final-value listener. */
public interface OnRangeSeekbarFinalValueListener {
    void finalValue(Number minValue, Number maxValue);
}
