/*
 * The only bank spot, a 10 by 6 tile area on plane 0.
 */
package app.squire.bluedragon;

import lombok.AllArgsConstructor;
import lombok.Getter;
import net.runelite.api.coords.WorldArea;

@Getter
@AllArgsConstructor
public enum BankLocation {
    FALADOR_EAST(new WorldArea(3009, 3353, 10, 6, 0));

    private final WorldArea area;
}
