// Stand-in for the game client: the players of the game state.
package net.unethicalite.api.entities;

import net.runelite.api.Player;

public final class Players {

    public static Player local;

    public static Player getLocal() {
        return local;
    }
}
