// Stand-in for the analytics library's screen-session calls (a = screen paused, b = screen
// resumed). No analytics service is reached; each call is logged.
package b.d.a;

import android.app.Activity;
import android.util.Log;

public class b_2 {
    public static void a(Activity activity) {
        Log.d("Analytics", "pause " + activity.getLocalClassName());
    }

    public static void b(Activity activity) {
        Log.d("Analytics", "resume " + activity.getLocalClassName());
    }
}
