// Replacement: the permission helper library is not served here.
package permission.auron.com.marshmallowpermissionhelper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

public class ActivityManagePermission extends Activity {

    PermissionResult permissionResult;

    public boolean isPermissionsGranted(Context context, String[] permissions) {
        for (String permission : permissions)
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) return false;
        return true;
    }

    public void askCompactPermissions(String[] permissions, PermissionResult permissionResult) {
        this.permissionResult = permissionResult;
        requestPermissions(permissions, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < grantResults.length; i++)
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                if (shouldShowRequestPermissionRationale(permissions[i])) permissionResult.permissionDenied();
                else permissionResult.permissionForeverDenied();
                return;
            }
        if (grantResults.length > 0) permissionResult.permissionGranted();
    }
}
