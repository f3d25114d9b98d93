// Stands in for LazyLib: a small working replacement.
package org.lazywizard.lazylib.combat;

import com.fs.starfarer.api.Global;
import com.fs.starfarer.api.combat.CombatEntityAPI;
import com.fs.starfarer.api.combat.MissileAPI;

import java.util.ArrayList;
import java.util.List;

import org.lazywizard.lazylib.MathUtils;

public class AIUtils {
    public static List<MissileAPI> getNearbyEnemyMissiles(CombatEntityAPI entity, float range) {
        List<MissileAPI> missiles = new ArrayList<>(Global.getCombatEngine().getMissiles());
        // Measures centre to centre; LazyLib's version also counts both collision radii.
        missiles.removeIf(m -> m.getOwner() == entity.getOwner() || MathUtils.getDistance(m.getLocation(), entity.getLocation()) > range);
        return missiles;
    }
}
