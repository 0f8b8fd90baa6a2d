package app.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.appcompat.view.ContextThemeWrapper;

/**
 * A helper class to load a {@link Drawable}, using the AppCompat loader while its classes are
 * available.
 */
public final class DrawableLoader {
    /**
     * Cleared once a NoClassDefFoundError shows the AppCompat classes are missing; volatile so
     * every thread then goes straight to the plain resources path.
     */
    public static volatile boolean appCompatAvailable = true;

    /**
     * Loads the drawable {@code resId} from {@code context}, applying {@code theme} when one is
     * given.
     */
    public static Drawable loadDrawable(
            Context client, Context context, int resId, Resources.Theme theme) {
        try {
            if (appCompatAvailable) {
                // A given theme is applied by wrapping the context; with a null theme the context
                // is used as is.
                return AppCompatResources.getDrawable(
                        theme != null ? new ContextThemeWrapper(context, theme) : context, resId);
            }
        } catch (NoClassDefFoundError e) {
            // The app compat classes are not available.
            appCompatAvailable = false;
        } catch (IllegalStateException e) {
            // Re-throw when both contexts belong to the same package, otherwise load via ContextCompat.
            if (client.getPackageName().equals(context.getPackageName())) {
                throw e;
            }
            return ContextCompat.getDrawable(context, resId);
        } catch (Resources.NotFoundException e) {
            // Fall back to the context's own resources below.
        }

        // With no theme given, the context's own theme is used so themed attributes still resolve.
        if (theme == null) {
            theme = context.getTheme();
        }
        Resources resources = context.getResources();
        return ResourcesCompat.getDrawable(resources, resId, theme);
    }
}
