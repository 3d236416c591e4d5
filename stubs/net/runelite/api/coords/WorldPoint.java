// Stand-in for the game client that hosts the plug-in (the real one can't be had here): a tile.
package net.runelite.api.coords;

import lombok.Value;

@Value
public class WorldPoint {
    int x;
    int y;
    int plane;
}
