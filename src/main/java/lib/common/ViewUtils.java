/*
 * Static helpers used around the UI: Android version checks, visibility and toasts, leaving or
 * navigating from a fragment's screen, the app label and a one-line app and device description,
 * permission checks, and reading a bolts Task's result. Several methods are aliases that forward
 * to one other helper, so changing that helper changes all of them.
 */
package lib.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import java.util.Collection;

import core.permission.PermissionItem;
import bolts.Task;
import java.time.ZonedDateTime;
import java.util.Optional;
import timber.log.Timber;

/**
 * Small helpers for views, screens, versions, permissions and task results.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    //region versions
    public static boolean isSdkAtLeast(int sdk) {
        return Build.VERSION.SDK_INT >= sdk;
    }

    public static boolean isAtLeastMarshmallow() {
        return isSdkAtLeast(Build.VERSION_CODES.M);
    }

    public static boolean isAtLeastOreo() {
        return isSdkAtLeast(Build.VERSION_CODES.O);
    }

    /**
     * Android Q is the first release with scoped storage.
     */
    public static boolean isScopedStorage() {
        return isSdkAtLeast(Build.VERSION_CODES.Q);
    }

    public static boolean isScopedStorageSupported() {
        return isScopedStorage();
    }
    //endregion

    //region views and messages
    public static void setVisible(View view, boolean visible) {
        // Uses GONE rather than INVISIBLE, so a hidden view takes no layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void showToast(Context context, int messageId) {
        Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, int messageId) {
        Toast.makeText(context, messageId, Toast.LENGTH_LONG).show();
    }

    public static void showMessage(Context context, int messageId) {
        showToast(context, messageId);
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /** Width over height. */
    public static double getAspectRatio(Size size) {
        // For example, 1080 x 1920 gives 0.5625. A zero height gives Infinity or NaN, because the
        // division is done in double.
        return (double) size.getWidth() / size.getHeight();
    }

    public static int makeEven(int value) {
        // Rounds toward zero to an even number: 1081 becomes 1080 and 1080 stays. For negatives,
        // -3 % 2 is -1, so -3 becomes -2.
        return value - value % 2;
    }
    //endregion

    //region screens
    public static void finish(Fragment fragment) {
        // requireActivity throws when the fragment is not attached to an activity.
        fragment.requireActivity().finish();
    }

    public static void closeScreen(Fragment fragment) {
        finish(fragment);
    }

    public static void navigateUp(Fragment fragment) {
        // Moves to the parent destination in the fragment's navigation graph without finishing the
        // activity.
        NavHostFragment.findNavController(fragment).navigateUp();
    }

    public static void close(Fragment fragment) {
        navigateUp(fragment);
    }

    /** Back on a screen that handles it itself (its back callback is registered): it closes. */
    public static void handleBackPressed(Fragment fragment) {
        // Finishes the whole activity rather than popping the navigation back stack.
        finish(fragment);
    }

    public static void dismiss(DialogFragment fragment) {
        fragment.dismiss();
    }

    /** The back-stack entry of the destination, if the owner's NavController has it. */
    public static Optional<NavBackStackEntry> findBackStackEntry(Fragment owner, int destinationId) {
        try {
            // getBackStackEntry throws IllegalArgumentException when the destination is not on the
            // back stack, and that case becomes an empty Optional.
            return Optional.of(NavHostFragment.findNavController(owner).getBackStackEntry(destinationId));
        } catch (IllegalArgumentException e) {
            return Optional.empty();
        }
    }
    //endregion

    //region app and permissions
    public static CharSequence getAppLabel(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager());
    }

    public static String getAppDetails(Context context) {
        // The version part stays empty if the package info can't be read, so the result then
        // starts with ", Android".
        String version = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Formats the version as the name followed by the code in parentheses.
            version = info.versionName + " (" + info.versionCode + ")";
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e, "no package info");
        }
        // The pieces are joined with commas: the version, the Android release, then the
        // manufacturer and model.
        return version + ", Android " + Build.VERSION.RELEASE + ", " + Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static boolean hasPermission(Context context, String permission) {
        // Checks the permission for the calling app through ContextCompat.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPermissions(Context context, Collection<PermissionItem> permissions) {
        // Stops at the first missing permission; an empty collection yields true.
        for (PermissionItem permission : permissions) {
            if (!permission.hasPermission(context)) {
                return false;
            }
        }
        return true;
    }
    //endregion

    //region values
    public static ZonedDateTime now() {
        return ZonedDateTime.now();
    }

    public static String describe(Intent intent) {
        // Gives "null" for a missing intent; otherwise the intent's URI form followed by its
        // extras bundle, which prints as null when there are none.
        return intent == null ? "null" : intent.toUri(0) + " extras=" + intent.getExtras();
    }

    /** The task's result, or null when it failed or was cancelled. */
    public static Object getResult(Task<?> task) {
        // Checking isFaulted and isCancelled first keeps a failure from being read as a result,
        // though a caller can't tell a null result from a failure.
        return task.isFaulted() || task.isCancelled() ? null : task.getResult();
    }

    /**
     * This and the three methods below forward to getResult unchanged.
     */
    public static Object getResultOrNull(Task<?> task) {
        return getResult(task);
    }

    public static Object resultOrNull(Task<?> task) {
        return getResult(task);
    }

    public static Object getTaskResult(Task<?> task) {
        return getResult(task);
    }

    public static Object resultOf(Task<?> task) {
        return getResult(task);
    }

    public static Object valueOrNull(d.h_2<?> task) {
        return getResult(task.task);
    }
    //endregion
}
