/*
 * Marks a Quick Settings tile as active with a stop icon and pushes the change to the system
 * through the tile service.
 */
package app.recorder.tile;

import android.graphics.drawable.Icon;
import android.service.quicksettings.Tile;

import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tile.ScreenRecorderTileService;

import java.util.function.Consumer;

public final class ActiveTileConsumer implements Consumer<Tile> {

  public final ScreenRecorderTileService tileService;

  public ActiveTileConsumer(ScreenRecorderTileService tileService) {
    this.tileService = tileService;
  }

  @Override public void accept(Tile tile) {
    tile.setState(Tile.STATE_ACTIVE);
    tile.setIcon(Icon.createWithResource(tileService, R.drawable.ic_stop_black_24dp));
    // The changes made by the Tile setters appear only after updateTile, so this call must come
    // after them.
    tileService.updateTile(tile);
  }
}
