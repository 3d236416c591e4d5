/*
 * Lombok's @Data generates accessors, equals and hashCode, while toString is written by hand here.
 */
package app.squire.bluedragon;

import lombok.Data;
import net.runelite.api.coords.WorldPoint;

@Data
public class LootTarget {

    private WorldPoint location;
    private int lootAmount;

    @Override
    public String toString() {
        return "LootTarget(location=" + getLocation() + "" + getLootAmount() + ")";
    }
}
