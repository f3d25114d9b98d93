// Stands in for the game's API.
package com.fs.starfarer.api.combat;

public class StatBonus extends MutableStat {
    public StatBonus() {
        super(1);
    }

    public float computeEffective(float base) {
        return base * getModifiedValue();
    }
}
