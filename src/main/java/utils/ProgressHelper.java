package utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A progress dialog that is made at show() time, since the helper may be built before its
 * screen has a context; it then falls back to ContextHolder.context.
 */
public class ProgressHelper {
    private final Context context;
    private ProgressDialog dialog;

    public ProgressHelper(Context context) {
        this.context = context;
    }

    public void show(String title, String message, boolean cancelable) {
        // Any earlier dialog is closed first, so at most one dialog from this helper is showing.
        dismiss();
        // The context is resolved now, not at construction, so a later ContextHolder.init still
        // takes effect.
        dialog = new ProgressDialog(context != null ? context : ContextHolder.context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public void dismiss() {
        // Safe to call before show or after the dialog has closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void hide() {
        // Same as dismiss; the dialog is not kept for reuse.
        dismiss();
    }
}
