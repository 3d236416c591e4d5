/*
 * Task plug-in that registers the seven tasks on start-up and holds the state they share: the
 * starting and banking flags, which have setters, and a list of pending loot. isBusy is true while
 * either flag is set. shouldBank asks the selected loadout whether a withdrawal is needed, and
 * forceStop stops the plug-in through the plugin manager.
 */
package gg.squire.combat;

import app.squire.bluedragon.BankingTask;
import app.squire.bluedragon.BlueDragonAttackTask;
import app.squire.bluedragon.EatFoodTask;
import app.squire.bluedragon.FlickPrayerTask;
import app.squire.bluedragon.LootTarget;
import app.squire.bluedragon.StartingTask;
import app.squire.bluedragon.WalkToBank;
import app.squire.bluedragon.WalkToBlueDragons;

import com.google.inject.Inject;
import com.google.inject.Provides;

import gg.squire.client.plugins.fw.TaskPlugin;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.plugins.PluginManager;
import net.runelite.client.plugins.squire.bankloadouts.BankLoadout;

public class SquireBlueDragonKiller extends TaskPlugin {

    @Getter
    @Setter
    private boolean starting;
    @Getter
    @Setter
    private boolean banking;
    @Getter
    private final List<LootTarget> pendingLoot = new ArrayList<>();

    @Inject
    private SquireBlueDragonKillerConfig config;
    @Inject
    private PluginManager pluginManager;

    /**
     * Plugin is a Guice module, so this provider binds the config interface in the plug-in's
     * injector, and the config manager builds the instance.
     */
    @Provides
    SquireBlueDragonKillerConfig provideConfig(ConfigManager configManager) {
        return configManager.getConfig(SquireBlueDragonKillerConfig.class);
    }

    @Override
    protected void startUp() {
        // Resetting both flags lets a restart begin with starting set and banking cleared.
        starting = true;
        banking = false;
        submit(StartingTask.class, EatFoodTask.class, FlickPrayerTask.class, BlueDragonAttackTask.class,
                WalkToBank.class, BankingTask.class, WalkToBlueDragons.class);
    }

    public boolean needsBanking() {
        return banking;
    }

    public boolean isBusy() {
        return starting || banking;
    }

    public boolean shouldBank() {
        return ((BankLoadout) config.loadout().selected(BankLoadout.class)).needsToBank();
    }

    public void forceStop() {
        pluginManager.stopPlugin(this);
    }
}
