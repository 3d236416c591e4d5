// Stand-in for the game client: the inventory of the game state.
package net.unethicalite.api.items;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.runelite.api.Item;

public final class Inventory {

    public static final List<Item> items = new ArrayList<>();

    public static boolean contains(Predicate<Item> filter) {
        return items.stream().anyMatch(filter);
    }

    public static Item getFirst(Predicate<Item> filter) {
        return items.stream().filter(filter).findFirst().orElse(null);
    }

    public static boolean isFull() {
        return items.size() >= 28;
    }
}
