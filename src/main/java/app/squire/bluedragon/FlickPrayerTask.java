package app.squire.bluedragon;

import gg.squire.client.plugins.fw.Task;
import gg.squire.client.plugins.fw.TaskDesc;
import gg.squire.combat.SquireBlueDragonKiller;
import gg.squire.combat.SquireBlueDragonKillerConfig;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import javax.inject.Inject;

import lombok.AllArgsConstructor;
import net.runelite.api.Actor;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.widgets.Prayers;

@TaskDesc(name = "Flicking Prayer", priority = 15)
@AllArgsConstructor(onConstructor = @__(@Inject))
public class FlickPrayerTask extends Task {

    // [0]: action that marks a target worth praying against
    private static final String[] STRINGS = new String[1];

    static {
        STRINGS[0] = xorDecode("", "");
    }

    private final SquireBlueDragonKiller killer;
    private final SquireBlueDragonKillerConfig config;

    // Decodes a Base64 string whose characters are XORed with the repeating key.
    private static String xorDecode(String encoded, String key) {
        String decoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char ch : decoded.toCharArray()) {
            result.append((char) (ch ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return result.toString();
    }

    @Override
    public boolean run() {
        if (!config.flickPrayer()) {
            return false;
        }
        if (Prayers.getPoints() == 0) {
            return false;
        }
        Actor interacting = Players.getLocal().getInteracting();
        if (interacting != null && interacting.hasAction(STRINGS[0])) {
            List toFlick;
            if (config.attackStyle() == CombatStyle.MELEE) {
                toFlick = Prayers.getMeleePrayer();
            } else if (config.attackStyle() == CombatStyle.RANGE) {
                toFlick = Prayers.getRangePrayers();
            } else {
                toFlick = Prayers.getMagePrayers();
            }
            return Prayers.flick(toFlick);
        }
        if (Prayers.anyActive()) {
            Prayers.disableAll();
            return true;
        }
        return false;
    }

}
