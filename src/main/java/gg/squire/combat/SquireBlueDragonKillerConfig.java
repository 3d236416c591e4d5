/*
 * Config interface whose default methods give each setting's value until one is set. Most defaults
 * pick the only or first option or leave a feature off, and the config manager supplies the
 * implementing instance.
 */
package gg.squire.combat;

import app.squire.bluedragon.BankLocation;
import app.squire.bluedragon.CombatStyle;
import app.squire.bluedragon.DragonLocation;

import net.runelite.client.plugins.squire.bankloadouts.LoadoutSelection;

public interface SquireBlueDragonKillerConfig {

    default BankLocation bankLocation() {
        return BankLocation.FALADOR_EAST;
    }

    default DragonLocation dragonLocation() {
        return DragonLocation.TAVERLEY_DUNGEON;
    }

    // none chosen
    default LoadoutSelection loadout() {
        return new LoadoutSelection(null);
    }

    // health percent at which to eat
    default int eatAt() {
        return 50;
    }

    default boolean flickPrayer() {
        return false;
    }

    default CombatStyle attackStyle() {
        return CombatStyle.MELEE;
    }
}
