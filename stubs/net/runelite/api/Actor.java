// Stand-in for the game client: a player or an NPC in the game state.
package net.runelite.api;

import gg.squire.client.util.Log;

import java.util.Arrays;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;

@Getter
@Setter
public class Actor {

    private final String name;
    private final List<String> actions;
    private WorldPoint worldLocation;
    private Actor interacting;

    public Actor(String name, WorldPoint worldLocation, String... actions) {
        this.name = name;
        this.worldLocation = worldLocation;
        this.actions = Arrays.asList(actions);
    }

    public boolean hasAction(String action) {
        return actions.contains(action);
    }

    /**
     * Plane is ignored here, unlike RuneLite's WorldPoint.distanceTo, which gives
     * Integer.MAX_VALUE across planes.
     */
    public int distanceTo(Actor other) {
        WorldPoint there = other.getWorldLocation();
        return Math.max(Math.abs(worldLocation.getX() - there.getX()), Math.abs(worldLocation.getY() - there.getY()));
    }

    public void interact(String action) {
        Log.info(action + " -> " + name);
        if ("Attack".equals(action)) {
            Players.getLocal().setInteracting(this);
        }
    }
}
