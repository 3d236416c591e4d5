// Stand-in for the game client: the NPCs of the game state.
package net.unethicalite.api.entities;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.runelite.api.NPC;

public final class NPCs {

    public static final List<NPC> npcs = new ArrayList<>();

    public static List<NPC> getAll(Predicate<NPC> filter) {
        return npcs.stream().filter(filter).collect(Collectors.toList());
    }
}
