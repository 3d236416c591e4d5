// Stand-in for the game client: the local player's combat state.
package net.unethicalite.api.game;

import net.runelite.api.Player;
import net.unethicalite.api.entities.Players;

public final class Combat {

    public static int getHealthPercent() {
        Player player = Players.getLocal();
        return player.getHealth() * 100 / player.getMaxHealth();
    }
}
