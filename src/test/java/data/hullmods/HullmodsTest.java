package data.hullmods;

import static org.junit.Assert.*;

import com.fs.starfarer.api.Global;

import org.junit.Test;

import standin.*;

public class HullmodsTest {
    Engine engine = new Engine();
    Ship ship = new Ship("ART_shockwave", 0, 0, 0), other = new Ship("ART_shockwave", 1, 700, 0);

    {
        Global.setCombatEngine(engine);
        ship.hullMods.add(new ART_liquidSkinScript());
        // Both ships share one list object, so the engine runs the same script on each of them on
        // every advance.
        other.hullMods = ship.hullMods;
        other.hitpoints = 500;
        engine.ships.add(ship);
        engine.ships.add(other);
    }

    float[] frame(float hullLevel) {
        ship.hitpoints = hullLevel * ship.maxHitpoints;
        engine.advance(1);
        return new float[] {ship.maxSpeed.getModifiedValue(), ship.turnRate.getModifiedValue(), ship.armorTaken.getModifiedValue(), ship.hullTaken.getModifiedValue()};
    }

    @Test
    public void debrisFitsArtHulls() {
        assertTrue(new ART_debris().isApplicableToShip(new Ship("ART_x", 0, 0, 0)) && !new ART_debris().isApplicableToShip(new Ship("x", 0, 0, 0)));
    }

    @Test
    public void liquidSkinFitsArtSHulls() {
        assertTrue(new ART_liquidSkinScript().isApplicableToShip(ship) && !new ART_liquidSkinScript().isApplicableToShip(new Ship("ART_x", 0, 0, 0)));
    }

    @Test
    public void idleFollowsHull() {
        // At full hull the test expects speed 200 from base 100, turn 30 and half damage taken; at
        // half hull it expects speed 75, turn 45 and full damage taken.
        assertArrayEquals(new float[] {200, 30, 0.5f, 0.5f}, frame(1), 0);
        assertArrayEquals(new float[] {75, 45, 1, 1}, frame(0.5f), 0);
        frame(0.25f);
        // Base range 1000 is expected to read 1750 at a quarter hull, a 1.75 multiplier.
        assertEquals(1750, ship.energyRange.computeEffective(1000), 0.1);
        frame(0.1f);
        assertEquals(1, ship.ammo);
    }

    @Test
    public void firingStopsAndTurns() {
        frame(1);
        ship.weapons.add(() -> true);
        assertArrayEquals(new float[] {0, 60, 0.5f, 0.5f}, frame(0.5f), 0);
    }

    @Test
    public void pausedOrNeutralIsLeftAlone() {
        engine.paused = true;
        frame(1);
        engine.paused = false;
        ship.owner = -1;
        frame(1);
        assertEquals(100, ship.maxSpeed.getModifiedValue(), 0);
    }

    @Test
    public void blastNeedsSixMissilesAndEmptySystem() {
        Ship fighter = new Ship("fighter", 1, 240, 0);
        fighter.fighter = true;
        engine.ships.add(fighter);
        Missile far = new Missile(1, 490, 0);
        engine.missiles.add(far);
        for (int i = 0; i < 6; i++) {
            engine.missiles.add(new Missile(1, 140, i));
            // Pass i has i + 1 nearby missiles, and ammo is 1 only on the sixth pass, so no frame
            // here has six missiles and an empty system at once.
            ship.ammo = i == 5 ? 1 : 0;
            frame(1);
        }
        assertFalse(far.flamedOut);
        ship.ammo = 0;
        frame(1);
        assertTrue(far.flamedOut && fighter.engines.get(1).disabled && other.velocity.x > 0);
        // Removing the entry lets the next check see only a ripple projectile spawned by the
        // following frame.
        assertTrue(engine.log.remove("projectile ART_shockwave_rippleWeapon"));
        frame(1);
        assertFalse(engine.log.contains("projectile ART_shockwave_rippleWeapon"));
    }

    @Test
    public void hulkBreaksApart() {
        ship.hulk = true;
        engine.advance(1);
        assertEquals(20, engine.log.stream().filter(line -> line.startsWith("projectile ART_shockwave_debris")).count());
        assertEquals(6, engine.ships.stream().filter(piece -> piece.owner == 0).count());
        assertTrue(engine.log.contains("arc") && !engine.ships.contains(ship));
    }
}
