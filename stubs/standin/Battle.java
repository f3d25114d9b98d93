// Plays the game's part: fits the hullmods and runs a battle on the stand-in engine.
package standin;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.combat.BaseHullMod;

import data.hullmods.ART_debris;
import data.hullmods.ART_liquidSkinScript;

public class Battle {
    public static void main(String[] args) {
        Engine engine = new Engine();
        Global.setCombatEngine(engine);
        Ship ship = new Ship("ART_shockwave", 0, 0, 0);
        for (BaseHullMod mod : new BaseHullMod[] {new ART_debris(), new ART_liquidSkinScript()}) {
            System.out.println(mod.getClass().getSimpleName() + " fits ART_shockwave " + mod.isApplicableToShip(ship) + ", freighter " + mod.isApplicableToShip(new Ship("freighter", 0, 0, 0)));
            if (mod.isApplicableToShip(ship)) {
                ship.hullMods.add(mod);
            }
        }
        engine.ships.add(ship);
        for (boolean firing : new boolean[] {false, true}) {
            ship.weapons.add(() -> firing);
            engine.advance(0.1f);
            System.out.println("Firing " + firing + ": speed " + ship.maxSpeed.getModifiedValue() + ", turn rate " + ship.turnRate.getModifiedValue()
                    + ", damage taken " + ship.hullTaken.getModifiedValue() + ", energy range " + ship.energyRange.computeEffective(1000));
        }
        ship.weapons.clear();

        Ship fighter = new Ship("fighter", 1, 200, 0);
        fighter.fighter = true;
        engine.ships.add(fighter);
        for (int i = 0; i < 6; i++) {
            engine.missiles.add(new Missile(1, 100, 20 * i));
        }
        // This is one 0.1 s step in which nothing moves; the game calls advanceInCombat every
        // frame and moves missiles and ships itself.
        engine.advance(0.1f);
        engine.missiles.forEach(missile -> System.out.println("Missile at " + missile.location + " flamed out " + missile.flamedOut));
        engine.ships.forEach(s -> System.out.println(s.hullId + " engines disabled " + s.engines.get(0).disabled + ", velocity " + s.velocity));

        ship.hulk = true;
        engine.log.clear();
        engine.advance(0.1f);
        System.out.println(String.join("\n", engine.log) + "\nART_shockwave in battle " + engine.ships.contains(ship));
    }
}
