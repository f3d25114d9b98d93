/*
 * Makes ART_s hulls trade mobility for firepower and grow stronger as they lose hull. Each
 * unpaused frame, advanceInCombat checks whether any weapon is firing and sets speed, turn rate,
 * damage taken and energy range from that and the hull level. A per-ship cooldown gates BLAST, a
 * shockwave that pushes nearby entities away. Once the ship is a hulk, DEATH breaks it into
 * debris.
 */
package data.hullmods;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.combat.BaseHullMod;
import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.CombatEntityAPI;
import com.fs.starfarer.api.combat.DamageType;
import com.fs.starfarer.api.combat.MissileAPI;
import com.fs.starfarer.api.combat.ShipAPI;
import com.fs.starfarer.api.combat.ShipEngineControllerAPI;
import com.fs.starfarer.api.combat.WeaponAPI;

import data.scripts.util.AnamorphicFlare;

import java.awt.Color;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.lazywizard.lazylib.MathUtils;
import org.lazywizard.lazylib.VectorUtils;
import org.lazywizard.lazylib.combat.AIUtils;
import org.lazywizard.lazylib.combat.CombatUtils;
import org.lwjgl.util.vector.Vector2f;

public class ART_liquidSkinScript extends BaseHullMod {
    /**
     * Refreshed whenever the global engine instance changes, so a new battle does not reuse an old
     * engine.
     */
    private CombatEngineAPI engine;
    /**
     * Scratch values that are reset in each advanceInCombat call before use; nothing in them
     * carries over between calls.
     */
    private boolean isFiring = false;
    private float bonus = 0;
    private float bonusMult = 0;
    /**
     * Per-ship damage-taken multiplier. It is weakly keyed and written only on frames when the
     * ship is not firing, so while firing the ship keeps its last idle value.
     */
    private Map<ShipAPI, Float> armorBonus = new WeakHashMap<>();
    /**
     * Per-ship blast cooldown: set to 1 after a blast, then counted down to 0.
     */
    private Map<ShipAPI, Float> cooldown = new WeakHashMap<>();
    
    @Override
    public boolean isApplicableToShip(ShipAPI ship) {
        return ship.getHullSpec().getHullId().startsWith("ART_s");
    }
    
    @Override
    public void advanceInCombat(ShipAPI ship, float amount) {
        if (engine != Global.getCombatEngine()) {
            this.engine = Global.getCombatEngine();
        }
        // While paused, or for a ship with owner -1, nothing below runs, including the hulk check.
        if (engine.isPaused() == true || ship.getOwner() == -1) {
            return;
        }
        
        isFiring = false;
        
        for (WeaponAPI w : ship.getAllWeapons()) {
            if (w.isFiring()) {
                isFiring = true;
            }
        }
        
        // When idle, with hull level h, speed is multiplied by (2 - h) * h, or by (2 - h) * (h +
        // 1) above 75% hull; h = 1 gives 1 * 2 = 2, and h = 0.5 gives 1.5 * 0.5 = 0.75.
        if (isFiring == false) {
            bonusMult = ship.getHullLevel();
            bonus = 2 - ship.getHullLevel();
            // Above 75% hull the ship takes half armor and hull damage; at or below that it takes
            // full damage.
            if (ship.getHullLevel() > 0.75) {
                armorBonus.put(ship, 0.5f);
                bonusMult += 1;
            } else {
                armorBonus.put(ship, 1f);
            }
            // Below 15% hull, an empty ship system gets one charge back.
            if (ship.getHullLevel() < 0.15f && ship.getSystem().getAmmo() == 0) {
                ship.getSystem().setAmmo(1);   
            }
        } else {
            // While any weapon fires, the speed multiplier is 2 * 0 = 0 and the turn rate doubles.
            bonus = 2f;
            bonusMult = 0f;
        }
        
        // All modifiers share one source id, so each frame's value replaces the previous one
        // instead of stacking.
        ship.getMutableStats().getMaxSpeed().modifyMult("ART_liquidSkin", bonus * bonusMult);
        ship.getMutableStats().getMaxTurnRate().modifyMult("ART_liquidSkin", bonus);
        ship.getMutableStats().getArmorDamageTakenMult().modifyMult("ART_liquidSkin", armorBonus.getOrDefault(ship, 0f));
        ship.getMutableStats().getHullDamageTakenMult().modifyMult("ART_liquidSkin", armorBonus.getOrDefault(ship, 0f));
        // Energy range grows as hull drops: 1x at full hull, 1.5x at half, 2x at zero.
        ship.getMutableStats().getEnergyWeaponRangeBonus().modifyMult("ART_liquidSkin", 2 - ship.getHullLevel());
        
        // A blast needs the cooldown at exactly 0, more than five enemy missiles within 150 units,
        // and the system out of charges.
        if (cooldown.getOrDefault(ship, 0f) == 0 && AIUtils.getNearbyEnemyMissiles(ship, 150).size() > 5 && ship.getSystem().isOutOfAmmo()) {
            BLAST(ship);
            cooldown.put(ship, 1f);
        } else {
            // Drops by a tenth of the frame time, so going from 1 to 0 takes about 10 seconds of
            // unpaused combat. The clamp at 0 lets the equality test above match.
            cooldown.put(ship, Math.max(cooldown.getOrDefault(ship, 0f) - (amount/10), 0));
        }
        
        if (ship.isHulk()) {
            DEATH(ship);
        }
    }
    
    /**
     * Spawns the shockwave visuals and the ripple projectile, then acts on every entity within 750
     * units.
     */
    void BLAST(ShipAPI ship) {
        Vector2f sPos = ship.getLocation();
        engine.spawnExplosion(sPos, new Vector2f(), new Color(25,0,25,0), 1000, 5);
        engine.addHitParticle(sPos, new Vector2f(), 1000, 1, 0.25f, new Color(250,100,250,100));
        engine.addHitParticle(sPos, new Vector2f(), 500, 1, 0.05f, new Color(255,255,255,255));
        engine.spawnProjectile(ship, null, "ART_shockwave_rippleWeapon", sPos, 0, ship.getVelocity());
        
        List<CombatEntityAPI> neighbours = CombatUtils.getEntitiesWithinRange(sPos, 750);
        
		if (neighbours != null) { 
			for (CombatEntityAPI entity : neighbours) {
				float angle = VectorUtils.getAngle(sPos, entity.getLocation());
				float distance = MathUtils.getDistance(entity.getLocation(), sPos);
                float mult = (entity.getMass()/10f);
                float force;
                
				// Only the falloff term is scaled by mass / 10. For mass 100 at 250 units: 500 +
				// 200 * 0.5 * 10 = 1500. At 500 units or more the push is a flat 500, and within
				// 10 units it is zero.
				if (distance >= 10) {
                    force = 500 + (200 * Math.max(0, 1 - (distance/500))) * mult;
                } else {
                    force = 0;
                }
                
                CombatUtils.applyForce(entity, angle, force);
				
				// Fighters and drones within 250 units have every engine disabled; other ships are
				// only pushed.
				if (entity instanceof ShipAPI) {
                    if (distance < 250) {
                        ShipAPI target = (ShipAPI)entity;
                        if (target.isFighter() || target.isDrone()) {
                            for (ShipEngineControllerAPI.ShipEngineAPI shipEngine : target.getEngineController().getShipEngines()) {
                                shipEngine.disable();
                            }
                        }
                    }
                }
				if (entity instanceof MissileAPI) {
                    if (distance < 500) { 
                        ((MissileAPI)entity).flameOut();
                    }
                }
            }
        }
    }
    
    /**
     * Spawns a flare, then 20 debris projectiles, five of each type, at random points inside the
     * collision radius.
     */
    void DEATH(ShipAPI ship) {
        AnamorphicFlare.createFlare(ship, new Vector2f(ship.getLocation()), engine, 100f, 0.04f, 0f, 15f, 1f, new Color(50, 100, 250), new Color(255, 255, 255));
        
        for (int i = 0; i < 5; i++) {
            float dDist = MathUtils.getRandomNumberInRange(0f, ship.getCollisionRadius());
            float dAngle = MathUtils.getRandomNumberInRange(0, 360);
            engine.spawnProjectile(ship, null, "ART_shockwave_debrisA", MathUtils.getPointOnCircumference(ship.getLocation(), dDist, dAngle), dAngle, ship.getVelocity()); 
        }
        
        for (int i = 0; i < 5; i++) {
            float dDist = MathUtils.getRandomNumberInRange(0f, ship.getCollisionRadius());
            float dAngle = MathUtils.getRandomNumberInRange(0, 360);
            engine.spawnProjectile(ship, null, "ART_shockwave_debrisB", MathUtils.getPointOnCircumference(ship.getLocation(), dDist, dAngle), dAngle, ship.getVelocity()); 
        }
        
        for (int i = 0; i < 5; i++) {
            float dDist = MathUtils.getRandomNumberInRange(0f, ship.getCollisionRadius());
            float dAngle = MathUtils.getRandomNumberInRange(0, 360);
            engine.spawnProjectile(ship, null, "ART_shockwave_debrisC", MathUtils.getPointOnCircumference(ship.getLocation(), dDist, dAngle), dAngle, ship.getVelocity()); 
        }
        
        for (int i = 0; i < 5; i++) {
            float dDist = MathUtils.getRandomNumberInRange(0f, ship.getCollisionRadius());
            float dAngle = MathUtils.getRandomNumberInRange(0, 360);
            engine.spawnProjectile(ship, null, "ART_shockwave_debrisD", MathUtils.getPointOnCircumference(ship.getLocation(), dDist, dAngle), dAngle, ship.getVelocity()); 
        }
        // Six hulk pieces spawn for the original owner, each in its own cone around the facing
        // (the last cone spans the full circle), each turned within 25 degrees of the ship's
        // facing.
        engine.getFleetManager(ship.getOriginalOwner()).spawnShipOrWing("ART_shockwave_hulkA_debris", MathUtils.getRandomPointInCone(ship.getLocation(), ship.getCollisionRadius(), ship.getFacing(), ship.getFacing() + 45), MathUtils.getRandomNumberInRange(ship.getFacing() - 25, ship.getFacing() + 25)); 
        engine.getFleetManager(ship.getOriginalOwner()).spawnShipOrWing("ART_shockwave_hulkB_debris", MathUtils.getRandomPointInCone(ship.getLocation(), ship.getCollisionRadius(), ship.getFacing() - 45, ship.getFacing()), MathUtils.getRandomNumberInRange(ship.getFacing() - 25, ship.getFacing() + 25)); 
        engine.getFleetManager(ship.getOriginalOwner()).spawnShipOrWing("ART_shockwave_hulkC_debris", MathUtils.getRandomPointInCone(ship.getLocation(), ship.getCollisionRadius(), ship.getFacing() - 45, ship.getFacing() - 135), MathUtils.getRandomNumberInRange(ship.getFacing() - 25, ship.getFacing() + 25)); 
        engine.getFleetManager(ship.getOriginalOwner()).spawnShipOrWing("ART_shockwave_hulkD_debris", MathUtils.getRandomPointInCone(ship.getLocation(), ship.getCollisionRadius(), ship.getFacing() + 180, ship.getFacing() + 270), MathUtils.getRandomNumberInRange(ship.getFacing() - 25, ship.getFacing() + 25)); 
        engine.getFleetManager(ship.getOriginalOwner()).spawnShipOrWing("ART_shockwave_hulkE_debris", MathUtils.getRandomPointInCone(ship.getLocation(), ship.getCollisionRadius(), ship.getFacing() + 90, ship.getFacing() + 180), MathUtils.getRandomNumberInRange(ship.getFacing() - 25, ship.getFacing() + 25)); 
        engine.getFleetManager(ship.getOriginalOwner()).spawnShipOrWing("ART_shockwave_hulkF_debris", MathUtils.getRandomPointInCone(ship.getLocation(), ship.getCollisionRadius(), ship.getFacing() - 180, ship.getFacing() + 180), MathUtils.getRandomNumberInRange(ship.getFacing() - 25, ship.getFacing() + 25)); 
                                                           
        // Heavy damage is applied after the pieces spawn, followed by three explosions shrinking
        // from 800 to 400.
        engine.applyDamage(ship, ship.getLocation(), 500000, DamageType.HIGH_EXPLOSIVE, 0, true, false, ship);
        engine.spawnExplosion(ship.getLocation(), new Vector2f(), new Color(70,100,150,255), 800, 10);
        engine.spawnExplosion(ship.getLocation(), new Vector2f(), new Color(0,50,255,255), 600, 7);
        engine.spawnExplosion(ship.getLocation(), new Vector2f(), new Color(150,200,255,255), 400, 5); 
    }
}
