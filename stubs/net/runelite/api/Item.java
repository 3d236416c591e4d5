// Stand-in for the game client: an item in the inventory or the bank.
package net.runelite.api;

import gg.squire.client.util.Log;

import java.util.Arrays;

import lombok.Getter;

public class Item {

    @Getter
    private final String name;
    private final String[] actions;

    public Item(String name, String... actions) {
        this.name = name;
        this.actions = actions;
    }

    public boolean hasAction(String action) {
        return Arrays.asList(actions).contains(action);
    }

    public void interact(String action) {
        Log.info(action + " -> " + name);
    }
}
