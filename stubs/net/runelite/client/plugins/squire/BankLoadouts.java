// Stand-in for the game client: withdraws loadouts.
package net.runelite.client.plugins.squire;

import net.runelite.api.Item;
import net.runelite.client.plugins.squire.bankloadouts.BankLoadout;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;

public final class BankLoadouts {

    // Moves the loadout's missing items from the open bank into the inventory.
    public static boolean withdrawWithRetries(BankLoadout loadout, int tries) {
        for (int i = 0; i < tries && Bank.isOpen() && loadout.needsToBank(); i++) {
            for (String name : loadout.getItems()) {
                Item item = Bank.items.stream().filter(banked -> banked.getName().equals(name)).findFirst().orElse(null);
                if (item != null && !Inventory.contains(held -> held.getName().equals(name))) {
                    Bank.items.remove(item);
                    Inventory.items.add(item);
                }
            }
        }
        return !loadout.needsToBank();
    }
}
