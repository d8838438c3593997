/*
 * Guava predicate that returns true for the preference whose tool id equals the stored one,
 * running that preference's tool actions before answering.
 */
package recorder.ui;

import com.tools.screenshot.screenrecorder.tools.RecordingToolSwitchPreference;

public final class CheckedToolPredicate implements com.google.common.base.Predicate
{
  public final int toolId;

  public CheckedToolPredicate(final int toolId) {
    this.toolId = toolId;
  }

  @Override public final boolean apply(final Object object)
  {
    final int toolId = this.toolId;
    // Input of any other type throws ClassCastException here.
    final RecordingToolSwitchPreference preference = (RecordingToolSwitchPreference) object;

    if (preference.getToolId() == toolId)
    {
      preference.toolActions.actions.run();

      return true;
    }

    return false;
  }
}
