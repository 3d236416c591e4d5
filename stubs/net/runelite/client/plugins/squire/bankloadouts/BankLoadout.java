// Stand-in for the game client: the items that a trip needs.
package net.runelite.client.plugins.squire.bankloadouts;

import java.util.List;

import lombok.Getter;
import net.unethicalite.api.items.Inventory;

public class BankLoadout {

    @Getter
    private final List<String> items;

    public BankLoadout(String... items) {
        this.items = List.of(items);
    }

    // true when an item of the loadout is missing from the inventory
    public boolean needsToBank() {
        return items.stream().anyMatch(name -> !Inventory.contains(item -> item.getName().equals(name)));
    }
}
