/*
 * Queries on the dragon area for the tasks. Every call reads the config and the live NPC and
 * player lists, so nothing is cached between ticks. shouldWalkToDragon and attackTarget each
 * repeat the search in getTarget.
 */
package app.squire.bluedragon;

import gg.squire.combat.SquireBlueDragonKillerConfig;

import java.util.Comparator;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.AllArgsConstructor;
import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;

@Singleton
@AllArgsConstructor(onConstructor = @__(@Inject))
public class DragonTaskState {

    private final SquireBlueDragonKillerConfig config;

    // the nearest blue dragon in the dragon area that fights nobody or the local player
    public NPC getTarget() {
        Player local = Players.getLocal();
        // Ties in distance keep the earlier NPC in list order. For example, from (2902, 9799) a
        // dragon at (2906, 9803) is max(4, 4) = 4 tiles away.
        return NPCs.getAll(npc -> "Blue dragon".equals(npc.getName())
                        && config.dragonLocation().getArea().contains(npc)
                        && (npc.getInteracting() == null || npc.getInteracting() == local))
                .stream()
                .min(Comparator.comparingInt(npc -> npc.distanceTo(local)))
                .orElse(null);
    }

    public boolean isReady() {
        return config.dragonLocation().getArea().contains(Players.getLocal());
    }

    public boolean shouldWalkToDragon() {
        return getTarget() != null;
    }

    public void attackTarget() {
        getTarget().interact("Attack");
    }
}
