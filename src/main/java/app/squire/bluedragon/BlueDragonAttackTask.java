package app.squire.bluedragon;

import gg.squire.client.plugins.fw.Task;
import gg.squire.client.plugins.fw.TaskDesc;
import gg.squire.client.util.Log;
import gg.squire.combat.SquireBlueDragonKiller;
import gg.squire.combat.SquireBlueDragonKillerConfig;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import javax.inject.Inject;

import lombok.AllArgsConstructor;
import net.runelite.api.ChatMessageType;
import net.runelite.api.NPC;
import net.runelite.api.events.ChatMessage;
import net.runelite.client.eventbus.Subscribe;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.movement.Movement;

@TaskDesc(name = "Attacking Blue Dragon", priority = 5, register = true)
@AllArgsConstructor(onConstructor = @__(@Inject))
public class BlueDragonAttackTask extends Task {

    // [0]: text looked for in game messages, [1]: text logged when it is seen
    private static final String[] STRINGS = new String[2];

    static {
        STRINGS[0] = xorDecode("", "");
        STRINGS[1] = xorDecode("", "");
    }

    private final SquireBlueDragonKiller killer;
    private final SquireBlueDragonKillerConfig config;

    private final DragonTaskState dragonHelper;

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
        if (killer.isBusy()) {
            return false;
        }
        if (killer.shouldBank()) {
            killer.setBanking(true);
            return false;
        }
        if (cannotAttackDragon()) {
            return false;
        }
        walkToDragon();
        return true;
    }

    @Subscribe
    private void onChatMessage(ChatMessage message) {
        if (message.getType() != ChatMessageType.GAMEMESSAGE) {
            return;
        }
        if (message.getMessage().contains(STRINGS[0])) {
            Log.info(STRINGS[1]);
            killer.setBanking(true);
        }
    }

    private boolean cannotAttackDragon() {
        return !(!isTargetAvailable()
                && killer.getPendingLoot().isEmpty()
                && dragonHelper.isReady()
                && dragonHelper.getTarget() != null
                && !isInCombat());
    }

    private boolean isTargetAvailable() {
        List<NPC> dragons = NPCs.getAll(n -> n.getInteracting() == Players.getLocal());
        boolean notAttacking = !dragons.isEmpty() && dragons.get(0).distanceTo(Players.getLocal()) == 0;
        return isNotMeleeStyle() && !isAtDragonLocation() && notAttacking;
    }

    private void walkToDragon() {
        if (isNotMeleeStyle() && dragonHelper.shouldWalkToDragon() && !isAtDragonLocation()) {
            Movement.walkTo(config.dragonLocation().getWorldPoint());
        }
        if (!Movement.shouldWalk()) {
            return;
        }
        dragonHelper.attackTarget();
    }

    private boolean isAtDragonLocation() {
        return Players.getLocal().getWorldLocation().equals(config.dragonLocation().getWorldPoint());
    }

    private boolean isNotMeleeStyle() {
        return config.attackStyle() != CombatStyle.MELEE;
    }

    private boolean isInCombat() {
        return Players.getLocal().getInteracting() != null
                && (isNotMeleeStyle() && isAtDragonLocation() || !isNotMeleeStyle());
    }

}
