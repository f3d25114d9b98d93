// Stands in for the game's combat engine: it logs what it is asked to draw.
package standin;

import com.fs.starfarer.api.combat.*;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.util.vector.Vector2f;

public class Engine implements CombatEngineAPI {
    public List<Ship> ships = new ArrayList<>();
    public List<Missile> missiles = new ArrayList<>();
    public boolean paused;
    public List<String> log = new ArrayList<>();

    public void advance(float amount) {
        for (Ship ship : new ArrayList<>(ships)) {
            for (BaseHullMod mod : ship.hullMods) {
                mod.advanceInCombat(ship, amount);
            }
        }
    }

    public boolean isPaused() { return paused; }
    public List<ShipAPI> getShips() { return new ArrayList<>(ships); }
    public List<MissileAPI> getMissiles() { return new ArrayList<>(missiles); }

    public CombatFleetManagerAPI getFleetManager(int owner) {
        return (specId, location, facing) -> {
            Ship ship = new Ship(specId, owner, location.x, location.y);
            ship.facing = facing;
            ships.add(ship);
            log.add("ship " + specId + " for " + owner);
            return ship;
        };
    }

    public void spawnExplosion(Vector2f loc, Vector2f vel, Color color, float size, float maxDuration) {
        log.add("explosion");
    }

    public void addHitParticle(Vector2f loc, Vector2f vel, float size, float brightness, float duration, Color color) {
        log.add("hit particle");
    }

    /**
     * Returns null, where the game returns the spawned arc; spawnProjectile below does the same in
     * place of the projectile.
     */
    public EmpArcEntityAPI spawnEmpArcVisual(Vector2f from, CombatEntityAPI fromAnchor, Vector2f to, CombatEntityAPI toAnchor, float thickness, Color fringe, Color core) {
        log.add("arc");
        return null;
    }

    public CombatEntityAPI spawnProjectile(ShipAPI ship, WeaponAPI weapon, String weaponId, Vector2f point, float angle, Vector2f shipVelocity) {
        log.add("projectile " + weaponId);
        return null;
    }

    /**
     * Casts to Ship and takes damage times the hull multiplier straight off hitpoints, ignoring
     * point, type, EMP, shields and armor, all of which the game applies.
     */
    public void applyDamage(CombatEntityAPI entity, Vector2f point, float damageAmount, DamageType damageType, float empAmount, boolean bypassShields, boolean dealsSoftFlux, Object source) {
        Ship ship = (Ship) entity;
        ship.hitpoints = Math.max(0, ship.hitpoints - damageAmount * ship.hullTaken.getModifiedValue());
        if (ship.hitpoints == 0 && ship.hulk) {
            ships.remove(ship);
        }
        ship.hulk |= ship.hitpoints == 0;
    }
}
