// Stands in for the game's combat engine: a ship, its own system, stats and engines.
package standin;

import com.fs.starfarer.api.combat.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Ship extends Entity implements ShipAPI, ShipSystemAPI, MutableShipStatsAPI, ShipEngineControllerAPI {
    public static class Part implements ShipEngineAPI {
        public boolean disabled;

        public void disable() { disabled = true; }
    }

    public String hullId;
    public List<BaseHullMod> hullMods = new ArrayList<>();
    public List<WeaponAPI> weapons = new ArrayList<>();
    /**
     * Every ship gets two engines; in the game the count comes from the hull.
     */
    public List<Part> engines = Arrays.asList(new Part(), new Part());
    public float hitpoints = 1000, maxHitpoints = 1000;
    public boolean hulk, fighter, drone;
    public int ammo;
    /**
     * Every ship gets the same bases, speed 100 and turn 30; the game takes these from the hull
     * spec.
     */
    public MutableStat maxSpeed = new MutableStat(100), turnRate = new MutableStat(30), armorTaken = new MutableStat(1), hullTaken = new MutableStat(1);
    public StatBonus energyRange = new StatBonus();

    public Ship(String hullId, int owner, float x, float y) {
        super(owner, x, y);
        this.hullId = hullId;
    }

    public ShipHullSpecAPI getHullSpec() { return () -> hullId; }
    public List<WeaponAPI> getAllWeapons() { return weapons; }
    public float getHullLevel() { return hitpoints / maxHitpoints; }
    public ShipSystemAPI getSystem() { return this; }
    public MutableShipStatsAPI getMutableStats() { return this; }
    public ShipEngineControllerAPI getEngineController() { return this; }
    public boolean isHulk() { return hulk; }
    public boolean isFighter() { return fighter; }
    public boolean isDrone() { return drone; }
    /**
     * Gives the current owner, whereas the game keeps the side a ship started on.
     */
    public int getOriginalOwner() { return owner; }
    public int getAmmo() { return ammo; }
    public void setAmmo(int ammo) { this.ammo = ammo; }
    public boolean isOutOfAmmo() { return ammo == 0; }
    public MutableStat getMaxSpeed() { return maxSpeed; }
    public MutableStat getMaxTurnRate() { return turnRate; }
    public MutableStat getArmorDamageTakenMult() { return armorTaken; }
    public MutableStat getHullDamageTakenMult() { return hullTaken; }
    public StatBonus getEnergyWeaponRangeBonus() { return energyRange; }
    public List<ShipEngineAPI> getShipEngines() { return new ArrayList<>(engines); }
}
