/*
 * Walks the player to the configured dragon destination unless a blocking condition holds. The
 * static block builds the integer table first and then two XOR-decoded strings, which serve as
 * item action names. run asks isBlocked, which combines the killer's banking need, the shared
 * DragonTaskState readiness flag and the inventory contents. It returns false when blocked and
 * true after a walk attempt.
 */
package app.squire.bluedragon;

import com.google.inject.Inject;

import gg.squire.client.plugins.fw.Task;
import gg.squire.client.plugins.fw.TaskDesc;
import gg.squire.combat.SquireBlueDragonKiller;
import gg.squire.combat.SquireBlueDragonKillerConfig;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;

@TaskDesc(name = "Walking To Blue Dragons")
public class WalkToBlueDragons extends Task
{
    private final SquireBlueDragonKillerConfig config;
    /**
     * Shared readiness flag: while isReady is true, this task stands aside.
     */
    private final DragonTaskState state;
    private final SquireBlueDragonKiller killer;

    private static String[] appEncryptedStrings;
    private static int[] integerArray;

    static {
        // The integer table must be filled first, because setupEncryptedStrings and xorDecrypt
        // both index into it.
        setupIntegerArray();
        setupEncryptedStrings();
    }

    public boolean run()
    {
        // Returns false (slot 0 holds 0), so the framework can pick another task.
        if (isBlocked())
            return integerArray[0] != 0;

        walkToDragons();

        // Returns true (slot 1 holds 1) even when walkToDragons skipped the step because
        // shouldWalk was false.
        return integerArray[1] != 0;
    }

    @Inject
    public WalkToBlueDragons(SquireBlueDragonKillerConfig config, DragonTaskState state, SquireBlueDragonKiller killer)
    {
        this.config = config;
        this.state = state;
        this.killer = killer;
    }

    private boolean isInBankArea()
    {
        return config.bankLocation().getArea().contains(Players.getLocal());
    }

    private boolean isStateReady()
    {
        return state.isReady();
    }

    private boolean isInventoryFullWithoutAction()
    {
        // A full inventory where no item offers action string 0 counts as blocked.
        return Inventory.isFull()
                && !Inventory.contains(item -> item.hasAction(appEncryptedStrings[integerArray[0]]));
    }

    private boolean isBlocked()
    {
        // Since && binds tighter than ||, this reads: (banking due and in bank) or ready or full
        // without action 0 or no item with action string 1.
        return killer.needsBanking() && isInBankArea() ||
                isStateReady() ||
                isInventoryFullWithoutAction() ||
                !Inventory.contains(item -> item.hasAction(appEncryptedStrings[integerArray[1]]));
    }

    private void walkToDragons()
    {
        if (!Movement.shouldWalk())
            return;

        // Targets the location's destination point, not the area that the bank check uses.
        Movement.walkTo(config.dragonLocation().getDestination());
    }

    // fills the string table with the decrypted strings
    private static void setupEncryptedStrings() {
        appEncryptedStrings = new String[integerArray[2]];
        appEncryptedStrings[integerArray[0]] = xorDecrypt("", "");
        appEncryptedStrings[integerArray[1]] = xorDecrypt("", "");
    }

    // Base64-decodes the input and XORs it with the repeated key
    private static String xorDecrypt(String encoded, String key) {
        // The Base64 bytes are turned into UTF-8 text before the XOR, so the key applies per char,
        // not per byte.
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = integerArray[0];
        for (char c : encoded.toCharArray()) {
            // The key repeats by modulo; a five-char input with a two-char key uses key chars
            // 0,1,0,1,0.
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }

        return String.valueOf(result);
    }

    private static void setupIntegerArray() {
        integerArray = new int[3];
        integerArray[0] = 0;
        integerArray[1] = 1;
        integerArray[2] = 2;
    }
}
