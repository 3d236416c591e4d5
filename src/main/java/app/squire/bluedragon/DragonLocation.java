package app.squire.bluedragon;

import lombok.AllArgsConstructor;
import lombok.Getter;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;

@Getter
@AllArgsConstructor
public enum DragonLocation {
    TAVERLEY_DUNGEON(new WorldArea(2890, 9790, 30, 20, 0),
            new WorldPoint(2902, 9799, 0),
            new WorldPoint(2896, 9795, 0));

    // where the dragons are
    private final WorldArea area;
    // the tile that a ranged or magic attacker stands on
    private final WorldPoint worldPoint;
    // where the walk to the dragons ends
    private final WorldPoint destination;
}
