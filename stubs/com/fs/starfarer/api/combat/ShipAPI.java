// Stands in for the game's API.
package com.fs.starfarer.api.combat;

import java.util.List;

/**
 * Declares only a few of the game's ShipAPI methods.
 */
public interface ShipAPI extends CombatEntityAPI {
    ShipHullSpecAPI getHullSpec();
    List<WeaponAPI> getAllWeapons();
    float getHullLevel();
    ShipSystemAPI getSystem();
    MutableShipStatsAPI getMutableStats();
    ShipEngineControllerAPI getEngineController();
    boolean isHulk();
    boolean isFighter();
    boolean isDrone();
    int getOriginalOwner();
}
