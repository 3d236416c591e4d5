/*
 * Runs once at startup while the killer's starting flag is set. If no bank loadout is selected, it
 * force-stops the killer. Otherwise it sets the banking flag when the player is outside the dragon
 * area and the loadout reports missing items. It then clears the starting flag, so later calls
 * return false at once.
 */
package app.squire.bluedragon;

import gg.squire.client.plugins.fw.Task;
import gg.squire.client.plugins.fw.TaskDesc;
import gg.squire.client.util.Log;
import gg.squire.combat.SquireBlueDragonKiller;
import gg.squire.combat.SquireBlueDragonKillerConfig;

import javax.inject.Inject;

import net.runelite.api.Client;
import net.runelite.client.plugins.squire.bankloadouts.BankLoadout;
import net.unethicalite.api.entities.Players;

@TaskDesc(name = "Starting")
public class StartingTask extends Task {
    private final SquireBlueDragonKiller killer;
    private final SquireBlueDragonKillerConfig config;
    private final Client client;

    @Inject
    public StartingTask(final SquireBlueDragonKiller killer,
                        final SquireBlueDragonKillerConfig config,
                        final Client client) {
        this.killer = killer;
        this.config = config;
        this.client = client;
    }

    @Override
    public boolean run() {
        if (!killer.isStarting()) return false;

        BankLoadout loadout = (BankLoadout) config.loadout().selected(BankLoadout.class);
        // A missing loadout cannot be checked, so the killer is stopped; true is still returned
        // because the task acted.
        if (loadout == null) {
            Log.error("");
            killer.forceStop();
            return true;
        }

        // Outside the dragon area with missing items: go banking first
        if (!config.dragonLocation().getArea().contains(Players.getLocal())) {
            // Inside the dragon area the banking flag is left unchanged, even when items are
            // missing.
            if (loadout.needsToBank()) {
                killer.setBanking(true);
            }
        }

        // Every path past the loadout check reaches this line, so the setup does not repeat until
        // the starting flag is set again.
        killer.setStarting(false);
        return true;
    }
}
