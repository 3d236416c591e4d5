/*
 * Runs the plug-in end to end on the stub game state. Each test sets the static player, NPC,
 * inventory, bank and prayer state, starts the plug-in, posts game ticks and checks flags and
 * positions. The stubs keep their state in static fields, so setUp clears them all. JUnit makes a
 * new instance for each test, so the injector, config manager and loadout are fresh each time.
 */
package app.squire.bluedragon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.inject.Guice;
import com.google.inject.Injector;

import gg.squire.combat.SquireBlueDragonKiller;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.stream.Collectors;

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
import net.unethicalite.api.widgets.Prayers;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BlueDragonKillerTest {

    private static final DragonLocation DRAGONS = DragonLocation.TAVERLEY_DUNGEON;

    private final Injector injector = Guice.createInjector();
    private final ConfigManager config = injector.getInstance(ConfigManager.class);
    private final BankLoadout loadout = new BankLoadout("Rune crossbow", "Adamant bolts");
    /**
     * The start tile (2950, 3400) lies outside both the bank area (x 3009 to 3018, y 3353 to 3358)
     * and the dragon area (x 2890 to 2919, y 9790 to 9809).
     */
    private final Player player = new Player("Squire", new WorldPoint(2950, 3400, 0));
    private SquireBlueDragonKiller killer;

    @BeforeEach
    void setUp() {
        // Client.tick and getTarget read the local player, so it must be set before any tick.
        Players.local = player;
        NPCs.npcs.clear();
        Inventory.items.clear();
        Bank.items.clear();
        Bank.items.add(new Item("Rune crossbow"));
        Bank.items.add(new Item("Adamant bolts"));
        Bank.areas.clear();
        Bank.areas.add(BankLocation.FALADOR_EAST.getArea());
        Bank.open = false;
        Prayers.active.clear();
        config.setConfiguration("loadout", new LoadoutSelection(loadout));
    }

    /**
     * Client.tick moves a walking player before it posts the tick, so a walk ordered on one tick
     * shows at the start of the next.
     */
    private void start(int ticks) throws ReflectiveOperationException {
        killer = injector.getInstance(PluginManager.class).startPlugin(SquireBlueDragonKiller.class);
        tick(ticks);
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            injector.getInstance(Client.class).tick();
        }
    }

    @Test
    void startWithoutLoadoutLogsAnErrorAndStops() throws ReflectiveOperationException {
        config.setConfiguration("loadout", new LoadoutSelection(null));
        PrintStream out = System.out;
        // Log prints to System.out, so the output is captured in a buffer, and the finally block
        // restores the stream even if start throws.
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            start(2);
        } finally {
            System.setOut(out);
        }
        // Two ticks print one error line with an empty message, then one info line, which the task
        // plug-in logs for the task named Starting after that task runs.
        assertEquals(List.of("[error] ", "[info] Starting"), printed.toString().lines().collect(Collectors.toList()));
    }

    @Test
    void startOutsideTheDragonsWithAnItemMissingSetsBanking() throws ReflectiveOperationException {
        // Only one of the two loadout items is held, so the bolts are missing.
        Inventory.items.add(new Item("Rune crossbow"));
        start(1);
        assertTrue(killer.isBanking());
        assertFalse(killer.isStarting());
    }

    @Test
    void walksToTheBankWhenBanking() throws ReflectiveOperationException {
        start(3);
        assertTrue(BankLocation.FALADOR_EAST.getArea().contains(player));
    }

    @Test
    void banksForTheLoadoutInTheBank() throws ReflectiveOperationException {
        // (3012, 3355) is inside the bank area, so no walk is needed before banking.
        player.setWorldLocation(new WorldPoint(3012, 3355, 0));
        start(4);
        assertTrue(Bank.isOpen());
        assertFalse(loadout.needsToBank());
        assertFalse(killer.isBanking());
    }

    @Test
    void rangerWalksToTheDragonTileAttacksAndBanksOnAGameMessage() throws ReflectiveOperationException {
        player.setWorldLocation(DRAGONS.getDestination());
        loadout.getItems().forEach(name -> Inventory.items.add(new Item(name)));
        // From the destination (2896, 9795) this dragon is 6 tiles away and the free one is 10.
        // This one fights another player, so getTarget skips it.
        NPC taken = new NPC("Blue dragon", new WorldPoint(2901, 9799, 0), "Attack");
        taken.setInteracting(new Player("Other", new WorldPoint(2901, 9798, 0)));
        NPC dragon = new NPC("Blue dragon", new WorldPoint(2906, 9803, 0), "Attack");
        NPCs.npcs.add(taken);
        NPCs.npcs.add(dragon);
        config.setConfiguration("attackStyle", CombatStyle.RANGE);
        start(2);
        assertEquals(DRAGONS.getDestination(), player.getWorldLocation());
        // The move to the ranged tile (2902, 9799) shows only after one more tick.
        tick(1);
        assertEquals(DRAGONS.getWorldPoint(), player.getWorldLocation());
        assertSame(dragon, player.getInteracting());
        assertFalse(killer.isBanking());
        // The bus calls subscribers synchronously, so banking can be checked right after the post,
        // with no tick in between.
        injector.getInstance(EventBus.class).post(new ChatMessage(ChatMessageType.GAMEMESSAGE, "Out of bolts."));
        assertTrue(killer.isBanking());
    }

    @Test
    void aMissingLoadoutItemAtTheDragonsSetsBanking() throws ReflectiveOperationException {
        player.setWorldLocation(DRAGONS.getDestination());
        Inventory.items.add(new Item("Rune crossbow"));
        start(1);
        assertFalse(killer.isBanking());
        tick(1);
        assertTrue(killer.isBanking());
    }

    @Test
    void prayersGoOffWithoutATarget() throws ReflectiveOperationException {
        config.setConfiguration("flickPrayer", true);
        // After setUp there are no NPCs, so there is no target, and the active prayer is expected
        // to be switched off.
        Prayers.points = 10;
        Prayers.active.add("Rigour");
        start(1);
        assertFalse(Prayers.anyActive());
    }
}
