/*
 * Moves the player toward the configured bank area whenever the killer reports that banking is
 * needed. The static block fills the integer table first and then the string table, which is sized
 * and indexed from it. run checks the killer and the config area to decide whether to act.
 * walkToBank then either uses an inventory item matched by a table string or walks to the bank
 * area.
 */
package app.squire.bluedragon;

import com.google.inject.Inject;

import gg.squire.client.plugins.fw.Task;
import gg.squire.client.plugins.fw.TaskDesc;
import gg.squire.combat.SquireBlueDragonKiller;
import gg.squire.combat.SquireBlueDragonKillerConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;

@TaskDesc(name = "Walking To Bank")
public class WalkToBank extends Task
{
    private final SquireBlueDragonKiller killer;
    private final SquireBlueDragonKillerConfig config;

    /**
     * Filled once in the static block; each slot holds a string decrypted by one of the helpers,
     * at indices taken from integerArray.
     */
    private static String[] appEncryptedStrings;
    /**
     * Holds 0, 1, 2, 3 and 8, used as indices, as booleans (slot 0 gives false, slot 1 true), as
     * the string table size and as the DES key length.
     */
    private static int[] integerArray;

    static {
        // The order matters: setupEncryptedStrings reads integerArray for its size and slots, so
        // running it first would throw NullPointerException.
        setupIntegerArray();
        setupEncryptedStrings();
    }

    @Override
    public boolean run()
    {
        // Returns false when no banking is due or the player already stands in the bank area,
        // letting other tasks run.
        if (!killer.needsBanking())
            return integerArray[0] != 0;
        if (isInBankArea())
            return integerArray[0] != 0;

        walkToBank();

        // Returns true after any walk attempt, even if walkToBank returned early without moving.
        return integerArray[1] != 0;
    }

    @Inject
    public WalkToBank(SquireBlueDragonKiller killer, SquireBlueDragonKillerConfig config)
    {
        this.killer = killer;
        this.config = config;
    }

    private void walkToBank()
    {
        // Issues no new step while shouldWalk is false, so repeated run calls don't re-send
        // movement.
        if (!Movement.shouldWalk())
            return;

        // If any item name contains string 2, the item whose name contains string 1 gets action
        // string 0 instead of a walk, and this call ends.
        if (Inventory.contains(item -> item.getName().contains(appEncryptedStrings[integerArray[2]])))
        {
            Item ring = Inventory.getFirst(item -> item.getName().contains(appEncryptedStrings[integerArray[1]]));
            ring.interact(appEncryptedStrings[integerArray[0]]);
            return;
        }
        // run keeps calling this until isInBankArea holds.
        Movement.walkTo(config.bankLocation().getArea());
    }

    private boolean isInBankArea()
    {
        // This is the same area test that run uses to stop, so walking and stopping agree on the
        // bank location.
        return config.bankLocation().getArea().contains(Players.getLocal());
    }

    // fills the string table with the decrypted strings
    private static void setupEncryptedStrings() {
        // Size 3 from integerArray[3]; slots 0 and 2 use decryptDes and slot 1 uses
        // decryptWithDigestKey, and a failed decryption leaves null in its slot.
        appEncryptedStrings = new String[integerArray[3]];
        appEncryptedStrings[integerArray[0]] = decryptDes("", "");
        appEncryptedStrings[integerArray[1]] = decryptWithDigestKey("", "");
        appEncryptedStrings[integerArray[2]] = decryptDes("", "");
    }

    // DES decryption with a key cut from the digest of the given key string
    private static String decryptDes(String encoded, String key) {
        try {
            // The hash of the key string is cut or zero-padded by Arrays.copyOf to integerArray[4]
            // = 8 bytes, the key length DES takes.
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), integerArray[4]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any failure, such as an unknown algorithm, a bad key, bad padding or bad Base64, is
            // printed and yields null instead of propagating.
            e.printStackTrace();
            return null;
        }
    }

    // decryption with the whole digest of the given key string as key
    private static String decryptWithDigestKey(String encoded, String key) {
        try {
            // Unlike decryptDes, the whole digest output is the key, so its length must suit the
            // named cipher.
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Slots 0–3 serve as indices and sizes, and slot 4 is the DES key length.
     */
    private static void setupIntegerArray() {
        integerArray = new int[5];
        integerArray[0] = 0;
        integerArray[1] = 1;
        integerArray[2] = 2;
        integerArray[3] = 3;
        // DES key length in bytes
        integerArray[4] = 8;
    }
}
