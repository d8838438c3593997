package app.common.base.mvp;

/** A ViewAction that sets what a screen shows. */
public interface ViewStateAction extends ViewAction {
}
