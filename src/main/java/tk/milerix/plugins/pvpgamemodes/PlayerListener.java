package tk.milerix.plugins.pvpgamemodes;

/**
 * Handles hits on players; it is always registered.
 */
public class PlayerListener extends MobListener{
}
