// Stand-in for the game client: the bank of the game state.
package net.unethicalite.api.items;

import java.util.ArrayList;
import java.util.List;

import net.runelite.api.Item;
import net.runelite.api.coords.WorldArea;
import net.unethicalite.api.entities.Players;

public final class Bank {

    public static final List<Item> items = new ArrayList<>();
    public static final List<WorldArea> areas = new ArrayList<>();
    public static boolean open;

    public static boolean isOpen() {
        return open;
    }

    // opens the bank when the local player stands in a bank area
    public static void open() {
        open = areas.stream().anyMatch(area -> area.contains(Players.getLocal()));
    }
}
