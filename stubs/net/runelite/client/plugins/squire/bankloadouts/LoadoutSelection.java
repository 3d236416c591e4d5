// Stand-in for the game client: the config item that holds the chosen loadout.
package net.runelite.client.plugins.squire.bankloadouts;

import lombok.Value;

@Value
public class LoadoutSelection {
    Object chosen;

    // the chosen loadout, or null when none of that type is chosen
    public Object selected(Class<?> type) {
        return type.isInstance(chosen) ? chosen : null;
    }
}
