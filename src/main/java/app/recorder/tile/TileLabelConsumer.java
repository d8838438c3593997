/*
 * Sets a tile's label to the given duration formatted by UiHelpers.formatDuration. Unlike
 * ActiveTileConsumer, it does not call updateTile itself.
 */
package app.recorder.tile;

import android.service.quicksettings.Tile;

import e.j.a.UiHelpers;

import java.util.function.Consumer;

public final class TileLabelConsumer implements Consumer<Tile> {

  public final long durationMillis;

  public TileLabelConsumer(long durationMillis) {
    this.durationMillis = durationMillis;
  }

  @Override
  public void accept(Tile tile) {
    tile.setLabel(UiHelpers.formatDuration(durationMillis));
  }
}
