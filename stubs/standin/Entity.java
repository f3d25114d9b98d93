// Stands in for the game's combat engine: anything in battle.
package standin;

import com.fs.starfarer.api.combat.CombatEntityAPI;

import org.lwjgl.util.vector.Vector2f;

public class Entity implements CombatEntityAPI {
    public Vector2f location, velocity = new Vector2f();
    /**
     * Every entity gets radius 50 and mass 100; the game takes these from each spec.
     */
    public float facing, collisionRadius = 50, mass = 100;
    public int owner;

    public Entity(int owner, float x, float y) {
        this.owner = owner;
        location = new Vector2f(x, y);
    }

    public Vector2f getLocation() { return location; }
    public Vector2f getVelocity() { return velocity; }
    public float getFacing() { return facing; }
    public float getCollisionRadius() { return collisionRadius; }
    public float getMass() { return mass; }
    public int getOwner() { return owner; }
}
