// Stands in for the game's API.
package com.fs.starfarer.api.combat;

import java.util.HashMap;
import java.util.Map;

public class MutableStat {
    private final float base;
    private final Map<String, Float> mults = new HashMap<>();

    public MutableStat(float base) {
        this.base = base;
    }

    /**
     * Keeps only multipliers, unlike the game's stat, which also has flat and percent modifiers.
     */
    public void modifyMult(String source, float value) {
        mults.put(source, value);
    }

    public float getModifiedValue() {
        return mults.values().stream().reduce(base, (value, mult) -> value * mult);
    }
}
