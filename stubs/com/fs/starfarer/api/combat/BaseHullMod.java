// Stands in for the game's API.
package com.fs.starfarer.api.combat;

public abstract class BaseHullMod {
    public boolean isApplicableToShip(ShipAPI ship) {
        return true;
    }

    public void advanceInCombat(ShipAPI ship, float amount) {
    }
}
