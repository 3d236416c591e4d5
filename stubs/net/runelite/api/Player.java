// Stand-in for the game client: the local player.
package net.runelite.api;

import lombok.Getter;
import lombok.Setter;
import net.runelite.api.coords.WorldPoint;

@Getter
@Setter
public class Player extends Actor {

    private int health = 99;
    private int maxHealth = 99;
    // where the player walks to, null when standing
    private WorldPoint destination;

    public Player(String name, WorldPoint worldLocation) {
        super(name, worldLocation);
    }
}
