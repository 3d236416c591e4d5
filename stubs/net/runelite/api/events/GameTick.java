// Stand-in for the game client: the game-tick event.
package net.runelite.api.events;

public class GameTick {
}
