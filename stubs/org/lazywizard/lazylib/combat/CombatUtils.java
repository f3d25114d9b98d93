// Stands in for LazyLib: a small working replacement.
package org.lazywizard.lazylib.combat;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.combat.CombatEntityAPI;

import java.util.ArrayList;
import java.util.List;

import org.lazywizard.lazylib.MathUtils;
import org.lwjgl.util.vector.Vector2f;

public class CombatUtils {
    public static List<CombatEntityAPI> getEntitiesWithinRange(Vector2f location, float range) {
        List<CombatEntityAPI> entities = new ArrayList<>(Global.getCombatEngine().getShips());
        entities.addAll(Global.getCombatEngine().getMissiles());
        // Gathers only ships and missiles by centre distance; LazyLib's version also takes in
        // projectiles and asteroids and counts collision radius.
        entities.removeIf(e -> MathUtils.getDistance(e.getLocation(), location) > range);
        return entities;
    }

    public static void applyForce(CombatEntityAPI target, float direction, float force) {
        Vector2f.add(target.getVelocity(), MathUtils.getPointOnCircumference(new Vector2f(), force / target.getMass(), direction), target.getVelocity());
    }
}
