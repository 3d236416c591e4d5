// Stand-in for the game client that hosts the plug-in (the real one can't be had here): the local player's combat state.
package net.unethicalite.api.game;

import net.runelite.api.Player;
import net.unethicalite.api.entities.Players;

public final class Combat {

    private Combat() {
    }

    public static int getHealthPercent() {
        Player player = Players.getLocal();
        return player.getHealth() * 100 / player.getMaxHealth();
    }
}
