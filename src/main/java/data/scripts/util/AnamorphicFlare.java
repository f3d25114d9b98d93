package data.scripts.util;

import com.fs.starfarer.api.combat.CombatEngineAPI;
import com.fs.starfarer.api.combat.ShipAPI;

import java.awt.Color;

import org.lazywizard.lazylib.MathUtils;
import org.lwjgl.util.vector.Vector2f;

public class AnamorphicFlare {
    /** Draws a flat lens flare on point: an arc size long and size * flatness thick at angle, and a glow. */
    public static void createFlare(ShipAPI origin, Vector2f point, CombatEngineAPI engine, float size, float flatness, float angle, float glowSize, float glowDuration, Color fringe, Color core) {
        Vector2f from = MathUtils.getPointOnCircumference(point, size / 2, angle + 180);
        Vector2f to = MathUtils.getPointOnCircumference(point, size / 2, angle);
        engine.spawnEmpArcVisual(from, origin, to, origin, size * flatness, fringe, core);
        engine.spawnExplosion(point, origin.getVelocity(), fringe, glowSize, glowDuration);
    }
}
