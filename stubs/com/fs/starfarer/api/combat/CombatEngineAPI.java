// Stands in for the game's API.
package com.fs.starfarer.api.combat;

import java.awt.Color;
import java.util.List;

import org.lwjgl.util.vector.Vector2f;

/**
 * Declares a small subset of the game's CombatEngineAPI, only the calls used here.
 */
public interface CombatEngineAPI {
    boolean isPaused();
    List<ShipAPI> getShips();
    List<MissileAPI> getMissiles();
    CombatFleetManagerAPI getFleetManager(int owner);
    void spawnExplosion(Vector2f loc, Vector2f vel, Color color, float size, float maxDuration);
    void addHitParticle(Vector2f loc, Vector2f vel, float size, float brightness, float duration, Color color);
    EmpArcEntityAPI spawnEmpArcVisual(Vector2f from, CombatEntityAPI fromAnchor, Vector2f to, CombatEntityAPI toAnchor, float thickness, Color fringe, Color core);
    CombatEntityAPI spawnProjectile(ShipAPI ship, WeaponAPI weapon, String weaponId, Vector2f point, float angle, Vector2f shipVelocity);
    void applyDamage(CombatEntityAPI entity, Vector2f point, float damageAmount, DamageType damageType, float empAmount, boolean bypassShields, boolean dealsSoftFlux, Object source);
}
