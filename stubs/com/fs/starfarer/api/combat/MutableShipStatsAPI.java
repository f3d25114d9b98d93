// Stands in for the game's API.
package com.fs.starfarer.api.combat;

public interface MutableShipStatsAPI {
    MutableStat getMaxSpeed();
    MutableStat getMaxTurnRate();
    MutableStat getArmorDamageTakenMult();
    MutableStat getHullDamageTakenMult();
    StatBonus getEnergyWeaponRangeBonus();
}
