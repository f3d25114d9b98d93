// Stands in for the game's combat engine: a missile.
package standin;

import com.fs.starfarer.api.combat.MissileAPI;

public class Missile extends Entity implements MissileAPI {
    public boolean flamedOut;

    public Missile(int owner, float x, float y) {
        super(owner, x, y);
    }

    public void flameOut() { flamedOut = true; }
}
