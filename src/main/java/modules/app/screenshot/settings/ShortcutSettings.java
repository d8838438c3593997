package modules.app.screenshot.settings;

/** The app shortcuts' settings, handed to the drawer; it reads none of them yet. */
public class ShortcutSettings {
}
