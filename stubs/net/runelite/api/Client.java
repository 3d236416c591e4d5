// Stand-in for the game client: the game, which ticks.
package net.runelite.api;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.RequiredArgsConstructor;
import net.runelite.api.events.GameTick;
import net.runelite.client.eventbus.EventBus;
import net.unethicalite.api.entities.Players;

@Singleton
@RequiredArgsConstructor(onConstructor = @__(@Inject))
public class Client {

    private final EventBus eventBus;

    // One game tick: a walking player arrives, then the tick is posted.
    public void tick() {
        Player player = Players.getLocal();
        if (player.getDestination() != null) {
            player.setWorldLocation(player.getDestination());
            player.setDestination(null);
        }
        eventBus.post(new GameTick());
    }
}
