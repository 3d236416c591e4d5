/*
 * The attack styles the config can pick, melee by default.
 */
package app.squire.bluedragon;

public enum CombatStyle {
    MELEE,
    RANGE,
    MAGIC
}
