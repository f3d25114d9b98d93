/*
 * Limits this hull mod to hulls whose hull id starts with "ART_", blocking installation on any
 * other hull.
 */
package data.hullmods;

import com.fs.starfarer.api.combat.BaseHullMod;
import com.fs.starfarer.api.combat.ShipAPI;

public class ART_debris extends BaseHullMod { 
    @Override 
    public boolean isApplicableToShip(ShipAPI ship) {
        return ship.getHullSpec().getHullId().startsWith("ART_");
    }      
}
