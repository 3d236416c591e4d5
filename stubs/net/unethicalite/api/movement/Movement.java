// Stand-in for the game client: walking; the player arrives on the next game tick.
package net.unethicalite.api.movement;

import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;

public final class Movement {

    public static void walkTo(WorldPoint point) {
        Players.getLocal().setDestination(point);
    }

    public static void walkTo(WorldArea area) {
        walkTo(new WorldPoint(area.getX() + area.getWidth() / 2, area.getY() + area.getHeight() / 2, area.getPlane()));
    }

    public static boolean shouldWalk() {
        return Players.getLocal().getDestination() == null;
    }
}
