// Stand-in for the game client that hosts the plug-in (the real one can't be had here): the players of the game state.
package net.unethicalite.api.entities;

import net.runelite.api.Player;

public final class Players {

    public static Player local;

    private Players() {
    }

    public static Player getLocal() {
        return local;
    }
}
