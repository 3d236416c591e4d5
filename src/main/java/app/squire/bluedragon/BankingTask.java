/*
 * Runs one banking step per call and returns true when it acted, false otherwise. It does anything
 * only while the killer's banking flag is set, a local player exists, and that player stands
 * inside the configured bank area. The first pass opens the bank. Later passes read the selected
 * loadout and either withdraw it, passing a retry count of 5, or clear the banking flag once
 * nothing is missing.
 */
package app.squire.bluedragon;

import com.google.inject.Inject;

import gg.squire.client.plugins.fw.Task;
import gg.squire.client.plugins.fw.TaskDesc;
import gg.squire.combat.SquireBlueDragonKiller;
import gg.squire.combat.SquireBlueDragonKillerConfig;

import net.runelite.api.Player;
import net.runelite.client.plugins.squire.BankLoadouts;
import net.runelite.client.plugins.squire.bankloadouts.BankLoadout;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;

@TaskDesc(name = "Banking for items")
public class BankingTask extends Task {

    private Player localPlayer;
    private final SquireBlueDragonKillerConfig config;
    private final SquireBlueDragonKiller killer;

    @Inject
    public BankingTask(final SquireBlueDragonKillerConfig config,
                       final SquireBlueDragonKiller killer) {
        this.config = config;
        this.killer = killer;
    }

    @Override
    public boolean run() {
        if (!killer.isBanking()) return false;

        localPlayer = Players.getLocal();
        if (localPlayer == null) return false;

        // Outside the bank area the task only declines and does no walking itself.
        if (!config.bankLocation().getArea().contains(localPlayer)) return false;

        // Opening the bank uses up this whole call, so the withdrawal waits for a later call that
        // sees the bank open.
        if (!Bank.isOpen()) {
            Bank.open();
            return true;
        }

        BankLoadout loadout = (BankLoadout) config.loadout().selected(BankLoadout.class);
        // Clearing the flag makes the first check stop this task on every later call.
        if (!loadout.needsToBank()) {
            killer.setBanking(false);
            return false;
        }

        BankLoadouts.withdrawWithRetries(loadout, 5);

        return true;
    }
}
