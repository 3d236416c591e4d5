package app.squire.bluedragon;

import gg.squire.client.plugins.fw.Task;
import gg.squire.client.plugins.fw.TaskDesc;
import gg.squire.combat.SquireBlueDragonKillerConfig;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import lombok.AllArgsConstructor;
import net.runelite.api.Item;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.items.Inventory;

@TaskDesc(name = "Eating", priority = 130)
@AllArgsConstructor(onConstructor = @__(@Inject))
public class EatFoodTask extends Task {

    // [0]: action used on the food, [1]: action that identifies food
    private static final String[] STRINGS = new String[2];

    static {
        STRINGS[0] = desDecode("", "");
        STRINGS[1] = desDecode("", "");
    }

    private final SquireBlueDragonKillerConfig config;

    // Decrypts a Base64 DES string keyed by the first 8 bytes of a digest of the key; null on failure.
    private static String desDecode(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean run() {
        if (Combat.getHealthPercent() > config.eatAt()) {
            return false;
        }
        Item food = Inventory.getFirst(i -> i.hasAction(STRINGS[1]));
        if (food == null) {
            return false;
        }
        food.interact(STRINGS[0]);
        sleep(2);
        return true;
    }

}
