/*
 * Looks up two hidden platform methods once by reflection at class load:
 * JobScheduler.scheduleAsPackage(JobInfo, String, int, String) and UserHandle.myUserId(). Each is
 * kept in a static field that is null when its lookup fails, so users of either field must check
 * for null.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.os.UserHandle;
import android.util.Log;

import java.lang.reflect.Method;

public abstract class JobSchedulerReflection {

    public static final Method scheduleAsPackageMethod;

    public static final Method myUserIdMethod;

    static {
        Method method;
        String str = "JobSchedulerCompat";
        Method method2 = null;
        try {
            method = JobScheduler.class.getDeclaredMethod("scheduleAsPackage", new Class[]{JobInfo.class, String.class, Integer.TYPE, String.class});
        } catch (NoSuchMethodException e) {
            // Only Log.isLoggable is called, with level 6 (ERROR), so nothing is actually logged
            // and the method field stays null.
            Log.isLoggable(str, 6);
            method = null;
        }
        scheduleAsPackageMethod = method;
        try {
            method2 = UserHandle.class.getDeclaredMethod("myUserId", new Class[0]);
        } catch (NoSuchMethodException e) {
            Log.isLoggable(str, 6);
        }
        myUserIdMethod = method2;
    }
}
