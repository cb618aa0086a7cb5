/*
 * Read-only view of a shot's flash mode, implemented by ShotSettingsImpl.
 */
package unnamed;

public interface ShotSettings {
  FlashMode getFlashMode();
}
