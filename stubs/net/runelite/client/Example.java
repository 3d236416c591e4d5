// Stand-in for the game client:
// the example start. It sets a small game state, loads the plug-in, posts game ticks and one game message.
package net.runelite.client;

import app.squire.bluedragon.BankLocation;
import app.squire.bluedragon.CombatStyle;
import app.squire.bluedragon.DragonLocation;

import com.google.inject.Guice;
import com.google.inject.Injector;

import gg.squire.combat.SquireBlueDragonKiller;

import net.runelite.api.ChatMessageType;
import net.runelite.api.Client;
import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.ChatMessage;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.plugins.PluginManager;
import net.runelite.client.plugins.squire.bankloadouts.BankLoadout;
import net.runelite.client.plugins.squire.bankloadouts.LoadoutSelection;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;

public final class Example {

    public static void main(String[] args) throws ReflectiveOperationException {
        Injector injector = Guice.createInjector();
        Player player = new Player("Squire", DragonLocation.TAVERLEY_DUNGEON.getDestination());
        Players.local = player;
        Inventory.items.add(new Item("Rune crossbow", "Wield"));
        Inventory.items.add(new Item("Adamant bolts", "Wield"));
        Bank.areas.add(BankLocation.FALADOR_EAST.getArea());
        Bank.items.add(new Item("Adamant bolts", "Wield"));
        NPCs.npcs.add(new NPC("Blue dragon", new WorldPoint(2905, 9801, 0), "Attack"));
        ConfigManager configManager = injector.getInstance(ConfigManager.class);
        configManager.setConfiguration("loadout", new LoadoutSelection(new BankLoadout("Rune crossbow", "Adamant bolts")));
        configManager.setConfiguration("attackStyle", CombatStyle.RANGE);

        SquireBlueDragonKiller killer = injector.getInstance(PluginManager.class).startPlugin(SquireBlueDragonKiller.class);
        Client client = injector.getInstance(Client.class);
        for (int tick = 1; tick <= 6; tick++) {
            if (tick == 5) {
                injector.getInstance(EventBus.class).post(new ChatMessage(ChatMessageType.GAMEMESSAGE, "Your bolts ran out."));
            }
            client.tick();
            System.out.println("tick " + tick + ": player at " + player.getWorldLocation() + ", fighting "
                    + (player.getInteracting() == null ? "nobody" : player.getInteracting().getName())
                    + ", banking " + killer.isBanking());
        }
    }
}
