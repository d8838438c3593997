package lib.commons.app.ui.host;

/** A screen hosted in an activity. */
public interface ScreenHost {
}
