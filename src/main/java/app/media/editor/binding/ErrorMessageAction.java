/*
 * Adds nothing to MessageResult: applying it shows the same toast.
 */
package app.media.editor.binding;

public class ErrorMessageAction extends MessageResult {

    public ErrorMessageAction(int messageId) {
        super(messageId);
    }
}
